/*
 * Shows, refreshes and hides a reader banner view whose height and vertical offset are animated by
 * this singleton. insertReaderBannerView registers the view and reads the start chapter and
 * refresh interval from config; once the reading position reaches that chapter it requests banner
 * media and posts refreshTask, which repeats every intervalMillis. A media callback arriving while
 * the banner has zero height grows it from 0 to dp2px(90), and closeBanner shrinks it back; both
 * then post a FONT_REFRESH event so the reader can lay out again. Enter and exit only slide an
 * already-active banner by translationY. isStarted is set on close and cleared when media arrives,
 * and while it is set onPageChanged requests nothing.
 */
package com.zalratec.calmeno.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.mitabex.basic.ext.postDelayedTask
import com.mitabex.basic.ext.removeDelayedTask
import com.renrezo.base.utils.dp2px
import com.dy.reader.event.EventReaderConfig
import com.dy.reader.setting.ReaderSettings
import com.dy.reader.setting.ReaderStatus
import com.zalratec.calmeno.manager.ReaderMediaManager
import com.zalratec.calmeno.widget.banner.ReaderBannerView
import net.ralterio.kit.mob.config.ModuleMediaConfigHelper
import net.ralterio.kit.model.AccountViewModel
import org.greenrobot.eventbus.EventBus

object ReaderBannerHelper {
    /**
     * Requests media and then posts itself again, so it repeats every intervalMillis until
     * removeDelayedTask cancels it; callers remove it before posting so only one copy is pending.
     */
    private val refreshTask = object : Runnable {
        override fun run() {
            handleRequestBannerMedia()
            scheduleRefresh()
        }
    }

    /**
     * Chapter number (chapterIndex + 1) from which banners are requested; replaced from config
     * whenever a new view is inserted.
     */
    private var minChapter = 2
    /**
     * Defaults to 60 000 ms until insertReaderBannerView loads the configured interval.
     */
    private var intervalMillis = 60 * 1000L

    /**
     * True from closeBanner until the next media callback, and onPageChanged does nothing while it
     * is set.
     */
    var isStarted = false

    @Volatile
    var isBannerActive = false

    var bannerHeight = dp2px(90)
    private lateinit var banner: ReaderBannerView

    /**
     * Whether the banner is at full height or slid into view; it is set before each animation
     * starts, so repeated calls during the 600 ms are ignored.
     */
    var isBannerExpanded = false

    private fun scheduleRefresh() {
        postDelayedTask(intervalMillis, refreshTask)
    }

    private fun checkBannerRequest() {
        if (!::banner.isInitialized) {
            return
        }
        // With minChapter = 2, chapterIndex 0 gives 1 < 2 and stops here, while chapterIndex 1
        // gives 2 and goes on to request.
        if (ReaderStatus.position.chapterIndex + 1 < minChapter) {
            return
        }
        handleRequestBannerMedia()
        scheduleRefresh()
    }

    private fun handleRequestBannerMedia() {
        if (ReaderMediaManager.isAdFreeValid()) {
            return
        }
        // The callback clears isStarted, and it runs the open animation only when the banner is
        // still collapsed, so a refresh of a visible banner does not replay it.
        banner.requestListFlowMedia {
            isStarted = false
            if (banner.height == 0) {
                handleBannerViewShow()
            }
        }
    }

    private fun handleBannerViewShow() {
        if (!::banner.isInitialized) {
            return
        }
        val heightDef = dp2px(90)
        isBannerExpanded = true
        isBannerActive = true
        // Grows the layout height from 0 to dp2px(90) over 600 ms, setting the height and
        // requesting layout on every frame.
        val valueAnimator = ValueAnimator.ofInt(0, heightDef)
        valueAnimator.duration = 600
        valueAnimator.repeatCount = 0
        valueAnimator.removeAllListeners()
        valueAnimator.addUpdateListener {
            val animHeight = it.animatedValue as Int
            val params = banner.layoutParams
            params?.height = animHeight
            banner.requestLayout()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val params = banner.layoutParams
                // Sets the final height exactly and assigns layoutParams back before the event, so
                // the reader re-measures against the full banner height.
                params.height = dp2px(90)
                banner.layoutParams = params
                EventBus.getDefault()
                    .post(EventReaderConfig(ReaderSettings.ConfigType.FONT_REFRESH, ReaderStatus.position))
            }
        })
        valueAnimator.start()
    }

    private fun handleBannerViewHide() {
        if (!::banner.isInitialized) {
            return
        }
        val heightDef = dp2px(90)
        isBannerExpanded = false
        isBannerActive = false
        // The reverse of the show animation: height goes from dp2px(90) to 0, and both flags are
        // cleared before it starts.
        val valueAnimator = ValueAnimator.ofInt(heightDef, 0)
        valueAnimator.duration = 600
        valueAnimator.repeatCount = 0
        valueAnimator.removeAllListeners()
        valueAnimator.addUpdateListener {
            val animHeight = it.animatedValue as Int
            val params = banner.layoutParams
            params.height = animHeight
            banner.requestLayout()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val params = banner.layoutParams
                params.height = dp2px(0)
                banner.layoutParams = params
                EventBus.getDefault()
                    .post(EventReaderConfig(ReaderSettings.ConfigType.FONT_REFRESH, ReaderStatus.position))
            }
        })
        valueAnimator.start()
    }

    fun insertReaderBannerView(view: ReaderBannerView) {
        // Inserting the same view again is ignored, so its timer and request are not restarted.
        if (::banner.isInitialized && banner == view) {
            return
        }
        // A new view starts inactive, so the page-change and slide guards treat it as not yet
        // shown.
        isBannerActive = false
        minChapter = ModuleMediaConfigHelper.getBannerStartChapter()
        intervalMillis = ModuleMediaConfigHelper.getBannerRefreshInterval()
        banner = view
        banner.closeListener = {
            closeBanner()
        }
        checkBannerRequest()
    }

    fun stopBanner() {
        // Cancels the pending refresh and releases the view; the flags and the view reference stay
        // as they are.
        removeDelayedTask(refreshTask)
        if (::banner.isInitialized) {
            banner.release()
        }
    }

    fun closeBanner() {
        // Blocks page-change requests, collapses the banner and schedules one refresh, so after
        // intervalMillis refreshTask requests media and the callback can reopen the banner.
        isStarted = true
        removeDelayedTask(refreshTask)
        handleBannerViewHide()
        scheduleRefresh()
    }

    fun onPageChanged() {
        if (!::banner.isInitialized) {
            return
        }
        // Does nothing while a banner is shown or while it is closed and waiting for the timed
        // refresh.
        if (isBannerActive || isStarted) {
            return
        }
        if (AccountViewModel.isAdFreeAccount() || ReaderMediaManager.isAdFreeActive()) {
            return
        }
        if (ReaderStatus.position.chapterIndex + 1 < minChapter) {
            return
        }
        // Removes the pending refresh first so the request below restarts the interval, leaving a
        // single pending task.
        removeDelayedTask(refreshTask)
        handleRequestBannerMedia()
        scheduleRefresh()
    }

    fun handleBannerViewEnter() {
        if (!::banner.isInitialized) {
            return
        }
        if (!isBannerActive) {
            return
        }
        if (isBannerExpanded) {
            return
        }
        val heightDef = dp2px(90)
        isBannerExpanded = true
        // Slides the banner up from an offset of dp2px(90) to 0; the layout height is left alone.
        val animator = ValueAnimator.ofFloat(heightDef.toFloat(), 0f)
        animator.duration = 600
        animator.repeatCount = 0
        animator.removeAllListeners()
        animator.addUpdateListener {
            banner.translationY = it.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                banner.translationY = 0f
            }
        })
        animator.start()
    }

    fun handleBannerViewExit() {
        if (!::banner.isInitialized) {
            return
        }
        if (!isBannerActive) {
            return
        }
        if (!isBannerExpanded) {
            return
        }
        val heightDef = dp2px(90)
        isBannerExpanded = false
        // Slides the banner down by dp2px(90) and pins it there at the end, while isBannerActive
        // stays true so a later enter can bring it back.
        val animator = ValueAnimator.ofFloat(0f, heightDef.toFloat())
        animator.duration = 600
        animator.repeatCount = 0
        animator.removeAllListeners()
        animator.addUpdateListener {
            banner.translationY = it.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                banner.translationY = heightDef.toFloat()
            }
        })
        animator.start()
    }
}
