/*
 * Shows three reward tasks next to a feed ad. On every resume it fetches a MobDyShopConfig through
 * ApiService and fills the task rows from the config's list. On the first config that has data, it
 * also loads a list-flow ad for that config's positionId into binding.b. Each row's status picks
 * its icon, colors, pulse animation and click action. A claim goes through
 * requestRecordTaskReward, which shows a toast or a DouYinRewardCommonDialog and then fetches the
 * config again so the rows redraw.
 */
package net.ralterio.kit.mob.ui.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
import com.mitabex.basic.bean.MobDyShopConfig
import com.mitabex.basic.bean.MobDyShopRedTask
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.net.e
import com.mitabex.basic.util.BreatheInterpolator
import com.mitabex.basic.util.a
import com.renrezo.base.BaseFragment
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthLogger
import com.talrovan.reader.R
import com.talrovan.reader.databinding.FragmentMobDouyinShopBinding
import com.youth.mob.basic.helper.aa
import net.ralterio.kit.mob.loader.MobListFlowMediaLoaderHelper
import net.ralterio.kit.mob.ui.dialog.DouYinRewardCommonDialog

class MobDYShopFragment : BaseFragment() {

    /**
     * Counts the automatic ad retries made by this fragment. It only counts up, so with
     * retryCountMax at 2 the first two failures retry and the third does not.
     */
    private var retryCount: Int = 0

    /**
     * Pulse animators for task rows one to three (binding.g, binding.h, binding.i). They are kept
     * so initView can cancel the old infinite animator before starting another on each refresh.
     */
    private var breatheScaleAnim1: ObjectAnimator? = null
    private var breatheScaleAnim2: ObjectAnimator? = null
    private var breatheScaleAnim3: ObjectAnimator? = null

    /**
     * Read only in onViewCreated, so it must be set before the view is created for binding.c to be
     * hidden.
     */
    var isShowInHome = false

    private var listFlowMediaRequestSuccess: Boolean = false

    /**
     * Lazy, so onCreateView and every later callback use the same inflated layout for the
     * fragment's lifetime.
     */
    private val binding by lazy { FragmentMobDouyinShopBinding.c(layoutInflater) }

    private val classTarget = MobDYShopFragment::class.java.simpleName

    /**
     * Overwritten from the first config that has data; the ad request falls back to "718" when it
     * is null.
     */
    var positionId: String? = null

    private val mobListFlowMediaLoaderHelper by lazy { MobListFlowMediaLoaderHelper() }

    /**
     * Holds the task at list index 1. It stays null until a config with at least two tasks
     * arrives; until then binding.e's reward callback does nothing.
     */
    private var currentMobDyShopRedTask: MobDyShopRedTask? = null

    /**
     * Cleared after the first config with data, so the ad is requested once rather than on every
     * resume.
     */
    private var isFirstInit = true

    private var retryCountMax = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Reloads the config on each resume so the task counts and statuses follow the server after
     * the user comes back.
     */
    override fun onResume() {
        super.onResume()
        refreshConfig()
    }

    /**
     * binding.e's reward callback claims task index 1 through the stored second task, and its
     * refresh callback reloads the config.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.c.visibility = if (isShowInHome) View.GONE else View.VISIBLE
        binding.c.setOnClickListener { finish() }
        binding.f.ad()
        binding.e.setRequestRewardCallback {
            currentMobDyShopRedTask?.let { bean ->
                requestRecordTaskReward(1, bean)
            }
        }
        binding.e.setRefreshCallback {
            refreshConfig()
        }
    }

    /**
     * A reply with null data and a failed call both end in binding.f.ab(). A reply with data
     * redraws every row through initView and, only the first time, starts the ad request.
     */
    private fun refreshConfig() {
        ApiService.c().cf().e(
            success = {
                if (it.data != null) {
                    if (isFirstInit) {
                        positionId = it.data!!.positionId
                        requestListFlowMedia(positionId ?: "718")
                        isFirstInit = false
                    }
                    initView(it.data!!)
                } else {
                    binding.f.ab()
                }
            },
            error = {
                binding.f.ab()
            }
        )
    }

    /**
     * Loads one list-flow ad for positionId through MobListFlowMediaLoaderHelper and puts the
     * result into binding.b. The method can call itself again: automatically from the error path,
     * and from the backup view on click.
     */
    private fun requestListFlowMedia(positionId: String) {
        mobListFlowMediaLoaderHelper.requestListFlowMedia(requireActivity(), "", positionId,
            errorCallback = { errorCode, errorMessage ->
                listFlowMediaRequestSuccess = false
                YouthLogger.t(classTarget, "中青看点信息流广告请求失败: PositionId=$positionId, Code=$errorCode, Message=$errorMessage")
                val view = TTAdSdk.getEcMallBackUpView()
                view.setOnClickListener {
                    requestListFlowMedia(positionId)
                }
                binding.b.removeAllViews()
                binding.b.addView(view)
                binding.f.x()
                if (retryCount < retryCountMax) {
                    retryCount ++
                    aa(200) {
                        requestListFlowMedia(positionId)
                    }
                }
            },
            successCallback = {
            aa(300) {
                listFlowMediaRequestSuccess = true
                val list = arrayListOf<View>()
                if (it.originalObject is TTFeedAd) {
                    binding.f.x()
                    val ttFeedAd = it.originalObject as TTFeedAd
                    binding.b.visibility = View.VISIBLE
                    // The listener only logs ad events; code 2 gets one extra log line before the
                    // general one.
                    ttFeedAd.setAdInteractionListener { code, map ->
                        if (code == 2) {
                            YouthLogger.e(classTarget, "倒计时结束回调 map" + a(map))
                        }
                        YouthLogger.e(classTarget, "onAdEvent code=" + code + " map" + a(map))
                    }
                    val iTTMediationManager: MediationNativeManager? = ttFeedAd.mediationManager
                    // The ad counts as express only when a mediation manager exists and reports
                    // it; a null manager takes the material branch.
                    val isExpress: Boolean = iTTMediationManager != null && iTTMediationManager.isExpress()
                    if (isExpress) {
                        // Express ads register the template interaction on the emptied container
                        // instead of adding adView.
                        binding.b.removeAllViews()
                        it.registerTemplateInteraction(binding.b) // 设置广告互动
                    } else {
                        // Material ads register binding.b as both container and clickable view,
                        // with an empty creative list. binding.b is then cleared and the ad's own
                        // view is added.
                        it.registerMaterialInteraction(binding.b, binding.b, binding.b, list)
                        binding.b.removeAllViews()
                        binding.b.addView(ttFeedAd.adView) // 添加广告布局
                    }
                } else {
                    val view = TTAdSdk.getEcMallBackUpView()
                    view.setOnClickListener {
                        requestListFlowMedia(positionId)
                    }
                    binding.b.removeAllViews()
                    binding.b.addView(view)
                    binding.f.x()
                }
            }
        })
    }

    /**
     * Fills up to three task rows from config.list indices 0, 1 and 2; with a shorter list, the
     * missing rows keep what they showed before. Each row first resets to the ij icon and a white
     * title, so a row leaving status 2 does not keep the ik icon and red text.
     */
    private fun initView(config: MobDyShopConfig) {
        binding.d.text = "${config.score}"
        if ((config.list?.size ?: 0) > 0) {
            val task = config.list?.get(0)
            task?.let {
                binding.m.text = "${task.titleNum}/${task.titleTotal}"
                binding.p.text = "${task.title}"
                binding.j.setImageResource(R.drawable.ij)
                binding.p.setTextColor(Color.parseColor("#FFFFFF"))
                // Stopping the previous pulse first keeps repeated refreshes from stacking
                // infinite animators on binding.g.
                breatheScaleAnim1?.cancel()
                // Status 1 pulses the row and claims index 0 on click. Status 2 switches to the ik
                // icon and a red title. Other values keep the reset look.
                when (task.status) {
                    1 -> {
                        breatheScaleAnim1 = startAnimBreatheScaleAnim(binding.g)
                        binding.g.setOnClickListener {
                            requestRecordTaskReward(0, task)
                        }
                    }
                    2 -> {
                        binding.j.setImageResource(R.drawable.ik)
                        binding.p.setTextColor(Color.parseColor("#E13B4E"))
                    }
                    else -> {}
                }
            }
        }
        if ((config.list?.size ?: 0) > 1) {
            // The second task is stored here, before the third block reads its time for the browse
            // duration.
            currentMobDyShopRedTask = config.list?.get(1)
            val task = currentMobDyShopRedTask
            task?.let {
                binding.q.text = "${task.title}"
                binding.n.text = "${task.titleNum}/${task.titleTotal}"
                binding.q.setTextColor(Color.parseColor("#FFFFFF"))
                binding.k.setImageResource(R.drawable.ij)
                breatheScaleAnim2?.cancel()
                when (task.status) {
                    // Status 0 shows binding.e and starts its progress. A click opens a dialog
                    // giving the browse seconds needed and the score they earn, showing 0 when
                    // time is null.
                    0 -> {
                        binding.e.visibility = View.VISIBLE
                        binding.e.startProgress()
                        binding.h.setOnClickListener {
                            DouYinRewardCommonDialog.showDialog(requireActivity(), "不满足领取条件", "浏览商城${task.time?:"0"}s可领取${task.score}金币", "", "")
                        }
                    }
                    // Status 1 replaces the title with the score in coins and the count with a
                    // claimable label, and claims index 1 on click.
                    1 -> {
                        binding.e.visibility = View.VISIBLE
                        binding.e.checkChangeRewardUi()
                        breatheScaleAnim2 = startAnimBreatheScaleAnim(binding.h)
                        binding.q.text ="${task.score}金币"
                        binding.n.text ="可领取"
                        binding.h.setOnClickListener {
                            requestRecordTaskReward(1, task)
                        }
                    }
                    2 -> {
                        // Status 2 hides binding.e as well as restyling the row.
                        binding.e.visibility = View.GONE
                        binding.k.setImageResource(R.drawable.ik)
                        binding.q.setTextColor(Color.parseColor("#E13B4E"))
                    }
                    else -> {}
                }
            }
        }
        if ((config.list?.size ?: 0) > 2) {
            val task = config.list?.get(2)
            // The browse task's seconds to milliseconds. A null time gives 60 s = 60000 ms, and 30
            // gives 30000.
            binding.e.setRewardTimeDuration((currentMobDyShopRedTask?.time ?: 60) * 1000L)
            task?.let {
                binding.r.text = "${task.title}"
                binding.o.text = "${task.titleNum}/${task.titleTotal}"
                binding.l.setImageResource(R.drawable.ij)
                binding.r.setTextColor(Color.parseColor("#FFFFFF"))
                breatheScaleAnim3?.cancel()
                // Third row: status 0 only opens a dialog with the order score, status 1 pulses
                // the row and claims index 2, and status 2 uses the ik icon and a red title.
                when (task.status) {
                    0 -> {
                        binding.i.setOnClickListener {
                            DouYinRewardCommonDialog.showDialog(requireActivity(), "暂未查到下单记录", "下单后可获得${task.score?:"0"}金币", "", "下单会有一定延迟，可稍后查看")
                        }
                    }
                    1 -> {
                        breatheScaleAnim3 = startAnimBreatheScaleAnim(binding.i)
                        binding.o.text = "可领取"
                        binding.i.setOnClickListener {
                            requestRecordTaskReward(2, task)
                        }
                    }
                    2 -> {
                        binding.l.setImageResource(R.drawable.ik)
                        binding.r.setTextColor(Color.parseColor("#E13B4E"))
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * 任务领取
     */
    private fun requestRecordTaskReward(index: Int, task: MobDyShopRedTask) {
        // Claims through the task's rewardAction, or an empty string when it is null. On success,
        // waitToGetReward is cleared and index picks the feedback. Index 0 toasts the score: score
        // 50 gives +50 coins, and a null score gives +0. Indexes 1 and 2 show a dialog that
        // reloads the config when dismissed. refreshConfig also runs at once for every successful
        // reply, even one with null data.
        ApiService.c().bu(task.rewardAction?:"").e(
            success = {
                binding.e.waitToGetReward = false
                if (it.data != null) {
                    when (index) {
                        0 -> {
                            val rewardData = it.data as CommonReward?
                            val rewardNum = rewardData?.score ?: "0"
                            ToastUtil.g("+${rewardNum}金币")
                        }

                        1 -> {
                            // The browse text uses the stored second task's time, or 60 when it is
                            // null, matching the duration set in initView.
                            DouYinRewardCommonDialog.showDialog(requireActivity(), "恭喜你获得",
                                "成功浏览商城${currentMobDyShopRedTask?.time?:60}s奖励",
                                (it.data as CommonReward?)?.score ?: "0", ""
                            )
                                .setOnDismissListener {
                                    refreshConfig()
                                }
                        }

                        2 -> {
                            DouYinRewardCommonDialog.showDialog(requireActivity(), "恭喜你获得",
                                "成功下单奖励", (it.data as CommonReward?)?.score?:"0", ""
                            ).setOnDismissListener {
                                refreshConfig()
                            }
                        }

                        else -> {}
                    }
                }
                refreshConfig()
            }
        )
    }

    /**
     * Builds and starts a pulse that scales X and Y from 1.0 to 1.12 and back every 2000 ms,
     * repeating forever. Callers keep the returned animator because only cancel() stops it.
     */
    private fun startAnimBreatheScaleAnim(view: View): ObjectAnimator {
        val scaleXValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.12f, 1.0f)
        val scaleYValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.12f, 1.0f)
        val breatheScaleAnim = ObjectAnimator.ofPropertyValuesHolder(
            view, scaleXValuesHolder, scaleYValuesHolder
        )
        breatheScaleAnim.duration = 2000L
        breatheScaleAnim.repeatCount = ValueAnimator.INFINITE
        breatheScaleAnim.interpolator = BreatheInterpolator()
        breatheScaleAnim.start()
        return breatheScaleAnim
    }
}
