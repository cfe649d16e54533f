/*
 * Shows a three-column grid of reward tasks loaded from the server and lets the user claim them in
 * order by watching a rewarded media. `fetchTasks` stores `config` and the task list. A tap on the
 * current claimable item goes to `showRewardAd`, which loads media through
 * `ReaderMediaLoaderHelper`. A fully watched media leads through `onAdRewarded` to `submitReward`,
 * which animates the item open and then calls `fetchTasks` again. `rewardInProgress` links the ad
 * flow to the lifecycle: it is set when an ad starts and cleared only after a successful fetch.
 */
package com.calmeno.mob

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.mitabex.basic.model.SimpleMobRoi12Config
import com.mitabex.basic.model.SimpleMobRoi12Item
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.util.toJson
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.AndroidSound
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthLogger
import com.renrezo.base.view.statusbar.ImmersiveBarInfo
import com.talrovan.reader.R
import com.talrovan.reader.databinding.FragmentSimpleMobRoi12Binding
import com.talrovan.reader.util.RunUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import net.ralterio.kit.app.core.SensorsUtils
import net.ralterio.kit.app.core.sensors.IFragmentSensorsTrackerListener
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * Supplies `pageName` and `pageTitle` to the sensors tracker through the listener getters, and
 * uses `pageName` again for the click event in `showRewardAd`.
 */
class SimpleMobRoi12Activity : BaseActivity(), IFragmentSensorsTrackerListener {
    private val binding by lazy { FragmentSimpleMobRoi12Binding.inflate(layoutInflater) }
    private val barInfo: ImmersiveBarInfo? = ImmersiveBarInfo(false, true, R.color.v)
    private val pageName = "new_user_browse_red_page"
    private val pageTitle = "新人浏览红包页面"
    private val logTag = "SimpleMobRoi10Activity"
    private val adapter by lazy { SimpleMobRoi12Adapter(this) }
    private var mediaLoader: ReaderMediaLoaderHelper? = null
    private var config: SimpleMobRoi12Config? = null
    private var currentItem: SimpleMobRoi12Item? = null
    /**
     * While true, `onResume` leaves the adapter countdown paused, so returning from the media
     * screen does not restart the timer before the task list is refreshed.
     */
    private var rewardInProgress = false

    override fun getImmersiveBarInfo(): ImmersiveBarInfo? {
        return barInfo
    }

    override fun getSensorsPageName() = pageName
    override fun getSensorsPageTitle() = pageTitle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        fetchTasks()
        // Set right after the fetch is started, so the flag is stored whether or not the request
        // later succeeds.
        SPUtils.newUserRedPageOpened().value = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's countdown so its timer does not keep running after the screen is
        // gone.
        adapter.cancelCountDown()
    }

    override fun onPause() {
        super.onPause()
        adapter.pauseCountDown()
    }

    override fun onResume() {
        super.onResume()
        if (!rewardInProgress) {
            adapter.resumeCountDown()
        }
    }

    private fun initView() {
        binding.backBtn.setOnClickListener {
            finish()
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        // For example, with `currentIndex` 2, tapping the item with index 2 and status 1 starts an
        // ad. Tapping index 3 with status 1 shows the in-order toast. Items with any other status
        // are ignored.
        adapter.setOnItemClickListener { retry, item ->
            val currentIndex = adapter.currentIndex()
            when {
                //满足以下条件弹出广告：当前是需要领取的item且状态可领取
                (item.index != null && currentIndex == item.index && item.status == 1) -> {
                    showRewardAd(retry, item)
                }
                item.status == 1 -> ToastUtil.showToast("请按顺序依次领取")
                else -> {}
            }
        }
        recyclerView.adapter = adapter
    }

    /**
     * Does nothing beyond the flag and tracking until `fetchTasks` has stored `config`. The
     * previous loader is destroyed before a new one is created, so at most one loader is held at a
     * time.
     */
    private fun showRewardAd(retry: Boolean, item: SimpleMobRoi12Item) {
        rewardInProgress = true
        config?.run {
            val mediaSceneId = youthMediaConfig?.mediaSceneId ?: ""
            val taskSimplePositionConfig = getTaskSimplePositionConfig(item)

            if (taskSimplePositionConfig == null || taskSimplePositionConfig.isEmpty()) {
                ToastUtil.showToast("红包信息配置异常，请联系客服")
            }

            taskSimplePositionConfig?.let {
                currentItem = item
                mediaLoader?.destroy()
                mediaLoader = null
                mediaLoader = ReaderMediaLoaderHelper(false).also { mediaLoader ->
                    mediaLoader.loadMedia(this@SimpleMobRoi12Activity,
                        mediaSceneId,
                        taskSimplePositionConfig,
                        true,
                        { adCode: Int, adMsg: String ->
                            YouthLogger.error(
                                logTag,
                                "乐活混合类型广告请求失败: PositionId=$taskSimplePositionConfig, Code=$adCode, Message=$adMsg"
                            )
                            // With `retry` true, a failed load reposts this method after 1000 ms
                            // with `retry` still true, so it keeps retrying until a load succeeds.
                            // Each retry also sends the click tracking event again.
                            if (retry) {
                                ToastUtil.showToast("本次广告请求失败，正在重试！\nPositionId=$taskSimplePositionConfig")
                                binding.recyclerView.postDelayed({
                                    showRewardAd(true, item)
                                },1000)
                            } else {
                                ToastUtil.showToast("本次广告请求失败，请您稍后再试！\nPositionId=$taskSimplePositionConfig")
                            }
                        },
                        { isFinished: Boolean, extra: YouthMediaExtra ->
                            onAdRewarded(item, isFinished, extra)
                        })
                }
            }
        }

        SensorsUtils.trackElementClickEvent(pageName, "new_user_browse_red_icon", "新人浏览红包点击", "${item.index ?: 0}")
    }

    /**
     * Depends on `currentItem` having been set by `showRewardAd`. Without it, the reward is not
     * submitted at all.
     */
    private fun submitReward(extra: YouthMediaExtra, item: SimpleMobRoi12Item) {
        val currentItem = currentItem
        if (currentItem == null) return
        // Sends the reward action together with the media extra serialized to JSON. The
        // subscription is held with the activity's other disposables.
        insertDisposable(
            ApiService.getInstance().requestReward(
                config?.rewardAction ?: "",
                toJson(extra)
            ).compose(SchedulerHelper.ioToMainFlowable())
                .subscribeBy(
                    onError = {
                        fetchTasks(false);ToastUtil.showToast("网络异常，请重新尝试~")
                    },
                    onNext = { result ->
                        AndroidSound.getInstance().play(R.raw.b)
                        //领取完成 打开状态后修改item
                        adapter.getItemOrNull(adapter.currentPosition())?.let {
                            // Marks the item at the adapter's current position as opened and shows
                            // the returned score, then triggers the open animation.
                            it.status = 1
                            it.score = result.data?.score.toString()
                            it.totalScoreShow = result.data?.score.toString()
                            it.showOpenAnimation = true
                            // Clicks are blocked during the animation. They are enabled again only
                            // by the following `fetchTasks` call, or by its error path.
                            adapter.setItemsClickable(false)
                            adapter.notifyDataSetChanged()
                            // When the animation ends, the flag is cleared and the list is
                            // reloaded without a loading dialog. The animation task itself starts
                            // 1200 ms later.
                            adapter.setOnOpenAnimationEnd {
                                currentItem.showOpenAnimation = false
                                fetchTasks(false)
                            }
                            RunUtils.runDelayed(adapter.openAnimationTask(), 1200)
                        }
                    }
                )
        )
    }

    /**
     * Runs the request on the IO scheduler and delivers results on the main thread. The loading
     * dialog is shown only when `isShowLoading` is true, and reloads after a reward pass false.
     */
    private fun fetchTasks(isShowLoading: Boolean = true) {
        ApiService.getInstance().getSimpleMobRoi12Config()
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isShowLoading) showLoading()
            }
            .doOnSubscribe {
                // Registering the subscription here lets the activity's `compositeDisposable`
                // dispose it along with other requests.
                compositeDisposable.add(it)
            }
            .subscribeBy(
                onError = {
                    hideLoading()
                    adapter.setItemsClickable(true)
                    ToastUtil.showToast("网络异常，请重新尝试~")
                },
                onNext = { result ->

                    hideLoading()
                    config = result.data
                    val thumbImg = binding.thumbImg
                    Coil.imageLoader(thumbImg.context).enqueue(
                        ImageRequest.Builder(thumbImg.context)
                            .data(result.data?.thumb)
                            .target(thumbImg)
                            .build()
                    )

                    rewardInProgress = false
                    adapter.setItemsClickable(true)
                    val data = result.data?.tasks
                    //把第一个可领取的index写入adapter
                    data?.firstOrNull { it.status == 1 }?.let {
                        // The first task with status 1 becomes the claimable one. When no task has
                        // status 1, the adapter's index is left as it was.
                        adapter.updateCurrentIndex(it.index ?: -1)
                    }
                    //显示倒计时
                    var countCompletedDate = 0
                    data?.forEach {
                        if (it.status != 1) {
                            countCompletedDate++
                        }
                        // The countdown shows when `autoOpenMob` is 1, or when the config does not
                        // provide it.
                        it.showCountDown = (config?.autoOpenMob ?: 1) == 1
                    }
                    if (countCompletedDate == data?.size) {
                        SPUtils.getInstance().markRedPacketsFinished()
                    }
                    if (adapter.currentIndex() == -1) {
                        ToastUtil.showToast("今日奖励已领完，明天继续来领红包哦~")
                    }
                    adapter.setIntervalTime(result.data?.intervalTime ?: 5)
                    adapter.cancelCountDown()

                    adapter.replaceAll(data)
                    binding.recyclerView.postDelayed({
                        // The wait of 150 ms gives the new list time to lay out. Position 0 is
                        // skipped because it is already at the top.
                        if (adapter.currentPosition() > 0) {
                            binding.recyclerView.scrollToPosition(adapter.currentPosition())
                        }
                    }, 150)
                }
            )
    }
    /**
     * Only a media that was watched to the end submits the reward. Otherwise the user is told to
     * watch the full video.
     */
    private fun onAdRewarded(it: SimpleMobRoi12Item, isFinished: Boolean, extra: YouthMediaExtra) {
        if (isFinished) {
            submitReward(extra, it)
        } else {
            ToastUtil.showToast("完整观看视频即可获得奖励哦~")
        }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SimpleMobRoi12Activity::class.java))
            // Passing 0 for both animations opens the screen with no transition.
            activity.overridePendingTransition(0, 0)
        }
    }
}
