/*
 * Shows a full-screen loading screen that ignores the back key and can reveal a close button after
 * a delay. start2 launches it with a ShowCloseable flag. onCreate themes the screen for day or
 * night and hides the button; if the flag is true, it starts a countdown whose end shows the
 * button. A click runs the static closeCallback, which callers set through setCloseCallback, and
 * then finishes the screen.
 */
package com.zalratec.calmeno.common.loader

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import com.mitabex.basic.common.CommonResource
import com.mitabex.basic.util.ReaderParamsUtil
import com.renrezo.base.BaseActivity
import com.talrovan.reader.databinding.ActivityReaderMediaLoadingBinding
import net.ralterio.kit.R
import net.ralterio.kit.mob.config.ModuleMediaConfigHelper

class ReaderMediaLoadingActivity : BaseActivity() {
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * The callback is static, so all instances share it. Nothing here clears it, so it
         * outlives each screen until it is replaced.
         */
        private var closeCallback: (() -> Unit)? = null

        fun start2(context: Context, showCloseable: Boolean) {
            val intent = Intent(context, ReaderMediaLoadingActivity::class.java)
            intent.putExtra("ShowCloseable", showCloseable)
            context.startActivity(intent)
        }

        fun getCloseCallback(): (() -> Unit)? {
            return closeCallback
        }

        fun setCloseCallback(callback: (() -> Unit)?) {
            closeCallback = callback
        }
    }

    private val binding: ActivityReaderMediaLoadingBinding by lazy {
        ActivityReaderMediaLoadingBinding.inflate(layoutInflater)
    }


    private fun initialCountDownTimer() {
        countDownTimer?.cancel()
        // The configured seconds become milliseconds, ticking once a second; for example, 3 gives
        // 3000 ms. onTick is empty, so only onFinish matters. A value of zero or less makes
        // CountDownTimer call onFinish at once.
        val closeCount = ModuleMediaConfigHelper.loadingCloseSeconds() * 1000L
        countDownTimer = object : CountDownTimer(closeCount, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.closeView.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()
    }


    private fun onCloseClick(v: View) {
        closeCallback?.invoke()
        finish()
    }

    override fun finish() {
        super.finish()
        // Zero animation resources remove the exit transition.
        overridePendingTransition(0, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The screen draws edge to edge behind transparent bars. On Android P and later, it also
        // extends into a short-edge display cutout.
        window.decorView.systemUiVisibility = BaseActivity.immersiveUiVisibility()
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (ReaderParamsUtil.isNightMode()) {
            binding.loadingAnimationView.setAnimation("loading_data_night.json")
            binding.contentLayout.setBackgroundResource(R.drawable.bg_media_loading_night)
            binding.loadingTextView.setTextColor(CommonResource.nightTextColor())
        } else {
            binding.loadingAnimationView.setAnimation("loading_data_day.json")
            binding.contentLayout.setBackgroundResource(R.drawable.bg_media_loading_day)
            binding.loadingTextView.setTextColor(CommonResource.dayTextColor())
        }
        binding.loadingAnimationView.setIgnoreDisabledSystemAnimations(true)
        binding.loadingAnimationView.F()
        // INVISIBLE keeps the button's space in the layout, so showing it later does not shift the
        // content.
        binding.closeView.visibility = View.INVISIBLE

        binding.closeView.setOnClickListener {
            onCloseClick(it)
        }
        // If the extra is missing, the screen is treated as closeable.
        val showCloseable = intent.getBooleanExtra("ShowCloseable", true)
        if (showCloseable) {
            initialCountDownTimer()
        } else {
            binding.closeView.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here keeps onFinish from touching the binding after the screen is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Back presses are swallowed, so the screen closes only through finish, for example from the
     * close button.
     */
    override fun onBackPressed() {
        // 禁掉Loading Activity
    }
}
