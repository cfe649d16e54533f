/*
 * Shows the splash ad that MobMediaParams holds, full screen. onCreate checks the container and
 * the ad, and closes at once if either is missing or invalid. onResume adds a global layout
 * listener that calls showSplash once the container is on screen. showSplash wires listeners so
 * the ad's close callback ends the screen, hands the container to the ad, and posts a delayed
 * message. After that message arrives, back press may close the screen. closeSplash is the shared
 * exit: it clears pending messages and finishes with no animation.
 */
package com.youth.mob.basic.media.splash.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.youth.mob.basic.MobMediaHelper
import com.youth.mob.basic.R
import com.youth.mob.basic.constants.MobMediaParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.media.splash.SplashMediaProxy
import com.youth.mob.basic.property.PrivateMobLogger

/**
 * @desc : 开屏
 */
internal class MobMediaSplashActivity : Activity() {

    /**
     * 布局容器
     */
    private var container: RelativeLayout? = null

    /**
     * 多平台广告
     */
    private var splashMedia: SplashMediaProxy? = null

    /**
     * msg
     */
    private var splashHandler: SplashHandler? = null

    /**
     * 广告展示
     */
    @Volatile
    private var shown = false

    /**
     * 广告倒计时结束
     */
    private var closable = false

    /**
     * log
     */
    private val tag: String = MobMediaSplashActivity::class.java.simpleName

    /**
     * 布局监听
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Layout callbacks fire again on every layout pass, so the shown flag lets showSplash run
        // only once. isShown waits until the container is actually visible.
        if (null != container && container!!.isShown && !shown) {
            shown = true
            //展示广告
            showSplash()
        }
    }

    companion object {

        @JvmStatic
        fun startSplash(activity: Activity) {
            activity.startActivity(Intent(activity, MobMediaSplashActivity::class.java))
            // A zero animation pair makes the screen appear with no transition.
            activity.overridePendingTransition(0, 0)
        }

        /**
         * 关闭开页面
         */
        private fun closeSplash(activity: MobMediaSplashActivity) {
            // Both the ad's close listener and back press lead here, so this check keeps a second
            // call from finishing twice.
            if (activity.isFinishing) return
            activity.splashHandler?.removeCallbacksAndMessages(null)
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mob_activity_media_splash)

        container = findViewById(R.id.splash_container)
        //获取需要展示的广告
        splashMedia = MobMediaParams.getSplashMedia()
        MobMediaLogger.log(tag, "SplashMedia: Platform=${splashMedia?.getPlatform()}, Validity=${splashMedia?.isValid() ?: false}")

        //校验广告实例，创建状态
        if (container == null || null == splashMedia || !splashMedia!!.isValid()) {
            MobMediaHelper.reportError("开屏广告展示失败! \n${container == null} : ${null == splashMedia} : ${null != splashMedia && !splashMedia!!.isValid()}")
            closeSplash(this)
            return
        }
        splashHandler = SplashHandler(this)
    }

    override fun onResume() {
        super.onResume()
        //监听布局状态
        container?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * 展示闪屏广告
     */
    private fun showSplash() {
        //设置监听回调
        splashMedia?.apply {
            // The listeners are attached before show, so callbacks the ad fires during show reach
            // them.
            setShowListener {
                PrivateMobLogger.log(tag, "开屏广告展示")
            }
            setClickListener {
                PrivateMobLogger.log(tag, "开屏广告点击")
            }
            setCloseListener {
                PrivateMobLogger.log(tag, "开屏广告关闭")
                // The ad's close callback is the normal way this screen ends.
                closeSplash(this@MobMediaSplashActivity)
            }
        }
        //展示
        container?.let { splashMedia?.show(it) }
        //控制关闭
        splashHandler?.sendEmptyMessageDelayed(128, 4 * 1000)
    }

    override fun onBackPressed() {
        // super is not called, so a press before closable is true does nothing at all, not even
        // the default finish.
        if (closable) {
            closeSplash(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //防止内存泄漏
        if (shown) {
            container?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        // Destroying the ad clears its actions, and dropping the reference lets it be collected
        // along with the screen.
        splashMedia?.destroy()
        splashMedia = null
        splashHandler?.removeCallbacksAndMessages(null)
    }

    private class SplashHandler(mobMediaSplashActivity: MobMediaSplashActivity) : Handler(Looper.getMainLooper()) {

        private var activity: MobMediaSplashActivity = mobMediaSplashActivity

        override fun handleMessage(msg: Message) {
            // Message 128 is the only one handled. It runs on the main looper, so it sets closable
            // on the same thread that reads it in onBackPressed.
            if (msg.what == 128) {
                getActivity().closable = true
            }
        }

        fun getActivity() = activity

        fun setActivity(activity: MobMediaSplashActivity) {
            this.activity = activity
        }

    }

}
