/*
 * Runs the launch splash: it either shows a slogan image or requests a platform splash ad while a
 * progress bar animates, then opens the home or teen-mode screen. The view model delivers the book
 * detail and the self-built ad config through LiveData observers into bookDetail and customConfig.
 * The self-built ad from customConfig replaces the platform ad when the position id is missing,
 * the request fails, the timeout callback runs, or its price beats the ad's eCPM. Messages 128,
 * 129 and 130 on the inherited splashHandler are scheduled and cancelled to bound each phase, and
 * the exits converge on onSplashDone.
 */
package com.torbebex.reader.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BasalBookDetail
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.module.splah.BaseSplashMediaActivity
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.teen.TeenModeListActivity
import com.torbebex.reader.viewModel.SplashMediaViewModel
import com.torbebex.reader.widget.splash.SplashMediaView
import com.mitabex.basic.bean.SplashMediaConfig
import com.mitabex.basic.net.rx.SchedulerHelper
import com.mitabex.basic.util.toJsonString
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.px2dp
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ActivitySplashMediaBinding
import com.orhanobut.logger.Logger
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.splash.MobSplashMedia

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import net.ralterio.kit.utils.loadUrl

class SplashMediaActivity : BaseSplashMediaActivity() {

    private val tag = SplashMediaActivity::class.java.simpleName

    /** ViewModel */
    val viewModel by lazy {
        ViewModelProvider(this).get(SplashMediaViewModel::class.java)
    }

    /** Media请求 */
    private var splashMedia: MobSplashMedia? = null

    /** Media请求PositionId */
    val positionId by lazy {
        ModuleMediaConfigHelper.getSplashPositionId()
    }

    /** 全面屏模式:底部行为条高度 */
    val bottomBarHeight by lazy {
        BasicResource.px(100)
    }

    /** 全面屏时行为条是否隐藏 */
    val bottomBarHidden by lazy {
        ModuleMediaConfigHelper.isSplashFullScreen()
    }

    /** 全面屏模式止有效点击区域 */
    val limitClickArea by lazy {
        ModuleMediaConfigHelper.isSplashRegionClick()
    }

    /** Media请求进度动画 */
    private var progressSubscription: Disposable? = null

    /** Media请求进度 */
    private var progress = 0

    /** 当前屏幕实际显示高度 */
    private var screenHeight = -1

    /** 是否正在展示Slogan开屏 */
    private var sloganShown = false

    /** 开屏书籍详情 */
    private var bookDetail: BasalBookDetail? = null

    /** Media请求挂载视图 */
    val binding by lazy {
        ActivitySplashMediaBinding.inflate(layoutInflater)
    }

    /** Media请求超时时长 */
    private var fetchDelay = 2000L

    /** PositionId缺失 */
    private var positionMissing = false

    /** 自定义开屏广告:竞价用 */
    private var customConfig: SplashMediaConfig? = null

    /** 进度超过90后的递增量 */
    var progressBoost = 0

    /**
     * Observers are registered before any loading starts, so values posted later still reach
     * bookDetail and customConfig.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.book.observe(this@SplashMediaActivity) {
            bookDetail = it
        }
        viewModel.mediaConfig.observe(this@SplashMediaActivity) {
            customConfig = it
            // This observer is the only place the self-built ad is shown for a missing position
            // id; setupAdRequest only sets the flag.
            if (positionMissing && it != null) {
                Logger.t(tag).e("开屏广告配置异常，展示自定义开屏广告: PositionId=${positionId}, SplashMediaConfig=${toJsonString(it)}")
                resetSplashView()
                binding.media.removeAllViews()
                // Drops any pending 128 message so it cannot fire once the self-built ad is on
                // screen.
                splashHandler.removeMessages(128)
                showCustomSplash(it)
            }
        }
        viewModel.loadSplashBook()
        // The slogan path never calls startMediaLoading, so no ad is requested and fetchDelay
        // keeps its 2000 ms default.
        if (viewModel.isSloganSplashNeeded()) {
            sloganShown = true
            binding.slogan.visibility = View.VISIBLE
            showSloganSplash()
        } else {
            sloganShown = false
            binding.slogan.visibility = View.GONE
            startMediaLoading()
        }
    }

    /**
     * Ad views are detached and the progress timer is stopped before the ad object is destroyed
     * and released.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.media.removeAllViews()
        cancelSubscription()
        splashMedia?.destroy()
        splashMedia = null
    }

    /**
     * resetSplashView runs even while finishing, so the timer always stops; the isFinishing check
     * makes later calls after finish() return early.
     */
    override fun onSplashDone() {
        resetSplashView()
        if (isFinishing) return
        // Passing null clears every pending message, so no 128, 129 or 130 message fires during
        // the hand-off.
        splashHandler.removeCallbacksAndMessages(null)
        if (CommonParamsUtil.teenModeStatus.value == 1) {
            val intent = Intent(this@SplashMediaActivity, TeenModeListActivity::class.java)
            intent.data = this@SplashMediaActivity.intent.data
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this@SplashMediaActivity, HomeActivity::class.java)
            // Either the book extras or the launching intent's data is forwarded, never both; the
            // extras are used only when checkParamsAvailable passes.
            bookDetail?.takeIf { it.checkParamsAvailable() }?.let {
                intent.putExtra("from", "Splash")
                intent.putExtra("author", it.author)
                intent.putExtra("book_id", it.bookId)
                intent.putExtra("book_name", it.name)
                intent.putExtra("catalog_id", it.catalogId)
            } ?: run {
                intent.data = this@SplashMediaActivity.intent.data
            }
            intent.putExtra("navPosition", 1)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    /**
     * If a self-built config is loaded, it is shown instead of leaving; without one the splash
     * ends.
     */
    override fun onSplashTimeout() {
        customConfig?.let {
            resetSplashView()
            binding.media.removeAllViews()
            Logger.t(tag).e("开屏广告请求超时，展示自定义开屏广告: SplashMediaConfig=${toJsonString(it)}")
            showCustomSplash(it)
        } ?: run {
            if (!isFinishing) onSplashDone()
        }
    }

    /** 请求开屏Media */
    fun setupAdRequest() {
        // A visible bottom bar shortens the ad area and screenHeight by the same amount, e.g. a
        // 2400 px display and a 300 px bar request 2100 px.
        if (!bottomBarHidden) {
            (binding.media.layoutParams as ConstraintLayout.LayoutParams?)?.let { p ->
                p.bottomMargin = bottomBarHeight
            }
            screenHeight -= bottomBarHeight
        } else {
            (binding.media.layoutParams as ConstraintLayout.LayoutParams?)?.let { p ->
                p.bottomMargin = 0
            }
        }
        // The self-built config is requested before the ad request, so it can act as bidding rival
        // or as fallback.
        releaseViewModel()
        if (!positionId.isNullOrEmpty()) {
            positionId?.let { requestSplashMedia(it) }
        } else {
            // No request is made; the mediaConfig observer in onCreate reads this flag when the
            // config arrives.
            positionMissing = true
        }
    }

    /** 解决竞价策略 */
    fun resolveBidding(splashMediaConfig: SplashMediaConfig?, media: MobSplashMedia?) {
        // A null media counts as eCPM 0, and a tie goes to the platform ad: price 50 against eCPM
        // 40 shows the self-built ad, but 40 against 40 shows the platform one, through the
        // splashMedia field.
        if (splashMediaConfig != null && splashMediaConfig.price > (media?.eCPM ?: 0)) {
            Logger.t(tag).e("开屏广告竞价失败，展示自定义开屏广告: eCPM=${media?.eCPM}, SplashMediaConfig=${toJsonString(splashMediaConfig)}")
            showCustomSplash(splashMediaConfig)
        } else {
            splashMedia?.show(binding.media)
        }
    }

    /** 加载自定义开屏广告配置 */
    private fun releaseViewModel() {
        // Only triggers the view model request; the result reaches customConfig through the
        // observer in onCreate.
        viewModel.requestSplashMediaConfig()
    }

    /** 展示自定义开屏广告 */
    fun showCustomSplash(splashMediaConfig: SplashMediaConfig) {
        Logger.t(tag).e("展示自定义开屏广告: SplashMediaConfig=${toJsonString(splashMediaConfig)}")
        // Cancels a pending 130 message so it cannot fire while the self-built ad is displayed.
        splashHandler.removeMessages(130)
        val mediaView = SplashMediaView(this).apply {
            insertMediaConfig(splashMediaConfig)
            // Show and Click are only logged and reported, Close and Skip end the splash, and any
            // other status string is ignored.
            statusCallback = {
                when (it) {
                    "Show" -> {
                        Logger.t(this@SplashMediaActivity.tag).e("自定义开屏广告展示: SplashMediaConfig=${toJsonString(splashMediaConfig)}")
                        ReportManager.reportSplashMedia("show", splashMediaConfig.mediaName)
                    }
                    "Click" -> {
                        Logger.t(this@SplashMediaActivity.tag).e("自定义开屏广告点击: SplashMediaConfig=${toJsonString(splashMediaConfig)}")
                        ReportManager.reportSplashMedia("click", splashMediaConfig.mediaName)
                    }
                    "Close", "Skip" -> {
                        if(!isFinishing) onSplashDone()
                    }
                }
            }
        }
        // Clears earlier children so only this view remains in the container.
        binding.media.removeAllViews()
        binding.media.addView(mediaView)
    }

    /** 展示Slogan */
    fun showSloganSplash() {
        // With no configured image an empty URL is passed, and the drawable resource is the
        // placeholder.
        binding.slogan.loadUrl(ModuleMediaConfigHelper.getSplashConfig()?.image
                ?: "", R.drawable.aap)
        // Scheduled with fetchDelay's current value, which on this path is still 2000 ms.
        splashHandler.sendEmptyMessageDelayed(130, fetchDelay)
        CommonParamsUtil.splashConfigShowCount.apply {
            // The shared counter grows by one for each slogan display.
            setValue(value + 1)
        }
    }

    /** 重置开屏Media视图 */
    fun resetSplashView() {
        // Setting 100 first is what lets updateProgress show a full bar, since it never lowers
        // progress.
        progress = 100
        updateProgress(progress)
        binding.progressBar.visibility = View.INVISIBLE
        binding.progressText.visibility = View.INVISIBLE
        cancelSubscription()
    }

    /** 停止计时 */
    fun cancelSubscription() {
        // Disposes only a live subscription, then clears the field so a later call is a no-op.
        progressSubscription?.takeIf { !it.isDisposed }?.dispose()
        progressSubscription = null
    }

    /** 请求开屏Media */
    fun requestSplashMedia(positionId: String) {
        // Removing first keeps a single 128 deadline, one second past fetchDelay, e.g. 3000 ms for
        // 2000.
        splashHandler.removeMessages(128)
        splashHandler.sendEmptyMessageDelayed(128, fetchDelay+1000)
        Logger.t(tag).e("开屏广告请求: PositionId=$positionId")
        splashMedia = MobSplashMedia(positionId).apply {
            // Both deadlines are cancelled before bidding, so neither fires after an ad is chosen.
            requestSuccessListener = {
                Logger.t(tag).e("开屏广告请求成功: PositionId=$positionId")
                resetSplashView()
                binding.media.removeAllViews()
                splashHandler.removeMessages(128)
                splashHandler.removeMessages(130)
                resolveBidding(customConfig, splashMedia)
            }
            // Falls back to the self-built ad when a config is loaded, otherwise ends the splash.
            requestFailedListener = {code, message ->
                Logger.t(tag).e("开屏广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
                customConfig?.let {
                    resetSplashView()
                    binding.media.removeAllViews()
                    splashHandler.removeMessages(128)
                    splashHandler.removeMessages(130)
                    Logger.t(tag).e("开屏广告请求失败，展示自定义开屏广告: SplashMediaConfig=${toJsonString(it)}")
                    showCustomSplash(it)
                } ?: run {
                    if (!isFinishing) onSplashDone()
                }
            }
            mediaCloseListener = {
                Logger.t(tag).e("开屏广告关闭: PositionId=$positionId, Finishing=$isFinishing")
                if (!isFinishing) onSplashDone()
            }

        }

        // Images get pixel sizes and the view gets px2dp sizes; screenHeight here already excludes
        // the bottom bar when setupAdRequest kept it.
        val params = SlotRequestParams().apply {
            setSplashFetchDelay(fetchDelay)
            setSplashLimitClickArea(limitClickArea)
            setImageAcceptedWidth(ResUtils.getScreenWidth())
            setImageAcceptedHeight(screenHeight)
            setSplashViewAcceptedWidth(px2dp(ResUtils.getScreenWidth()))
            setSplashViewAcceptedHeight(px2dp(screenHeight))
        }
        splashMedia?.loadSplashMedia(this, params)
    }

    /** 开始进度条度时&视图重置 */
    fun startMediaLoading() {
        binding.progressText.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        // Assigned directly because updateProgress alone could not lower an earlier value to 0.
        progress = 0
        updateProgress(progress)

        // The full display height is read here; setupAdRequest may then subtract the bar.
        screenHeight = BasicResource.getDisplayMetrics().heightPixels
        fetchDelay = ModuleMediaConfigHelper.getSplashRequestTimeout()
        // 初始动画进度
        progress = 10
        updateProgress(progress)
        Logger.t(tag).e("RequestSplashMedia: PositionId=$positionId")
        // An empty promote channel makes this method request nothing, with only message 129 and a
        // fetchDelay timer. Otherwise the request has fetchDelay plus 6500 ms before message 130,
        // and the timer spans the same time.
        if (ModuleMediaConfigHelper.isPromoteChannelEmpty()) {
            splashHandler.sendEmptyMessageDelayed(129, fetchDelay)
            startProgressTimer(fetchDelay)
        } else {
            setupAdRequest()
            splashHandler.sendEmptyMessageDelayed(130, fetchDelay+6500)
            startProgressTimer(fetchDelay+6500)
        }
    }

    /** 开始进度计时 */
    fun startProgressTimer(delay: Long) {
        cancelSubscription()
        // take(delay) limits the stream to delay ticks of 100 ms, not delay milliseconds; the
        // current > 100 check normally stops it first.
        progressSubscription = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .take(delay)
                .compose(SchedulerHelper.applySchedulers())
                .subscribe {
                    // Base is 10 plus tick*10000/delay. With delay 2000, tick 10 gives 60; since
                    // 60 + 17 is under 90, the 1.7-per-tick bonus makes 77. At tick 12, 70 + 20.4
                    // reaches 90 and the else branch takes over.
                    var current = (it * 10000 / delay).toInt()
                    current += 10
                    if (current + it * 1.7 < 90.0) {
                        progressBoost = 0
                        current += (it * 1.7).toInt()
                    } else if (current < 90 && progressBoost + 90 < 99) {
                        progressBoost++
                        current = 90 + progressBoost
                    }
                    updateProgress(current)
                    // With delay 2000 the base alone gives 100 at tick 18 and 105 at tick 19,
                    // which disposes the timer after about 1.9 s.
                    if (current > 100) {
                        cancelSubscription()
                    }
                }
    }

    /** 更新Media请求进度 */
    @SuppressLint("SetTextI18n")
    fun updateProgress(setProgress: Int) {
        // Progress only rises: a lower value, such as the raw base after the boost, leaves the bar
        // unchanged.
        if (progress < setProgress) {
            progress = setProgress
        }
        // Caps the value at 100, so a tick worth 105 shows as 100%.
        progress = 100.coerceAtMost(progress)
        binding.progressBar.progress = progress
        binding.progressText.text = "正在加载资源…$progress%"
    }

}
