/*
 * Shows a full-screen loading screen for task media requests, with a close button that appears
 * only after a configured delay. A loader starts it through start3 and sets the static
 * closeCallback. Tapping close runs that callback and finishes the activity. The countdown timer
 * is owned by the activity and is cancelled on destroy.
 */
package com.torbebex.reader.common.loader

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.renrezo.base.BaseActivity
import com.talrovan.reader.databinding.ActivityTaskMediaLoadingBinding

class TaskMediaLoadingActivity : BaseActivity(){


    companion object {

            /**
             * Static and shared by every instance; each showMediaLoadingView call replaces it.
             */
            var closeCallback: (() -> Unit)? = null
        fun start3(context: Context,showClose: Boolean){
            val intent = Intent(context, TaskMediaLoadingActivity::class.java)
            // onCreate reads this with a default of true when it is absent.
            intent.putExtra("ShowCloseable",showClose)
            context.startActivity(intent)
        }
    }

    private val bindingLazy = lazy { ActivityTaskMediaLoadingBinding.inflate(  layoutInflater ) }
    private val binding: ActivityTaskMediaLoadingBinding
        get() = bindingLazy.value

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps the animation running even when system animations are turned off.
        binding.loadingAnimation.setIgnoreDisabledSystemAnimations(true)
        // Starts hidden; only the countdown's onFinish makes it visible.
        binding.closeView.setVisibility(View.INVISIBLE)
        binding.closeView.setOnClickListener {
             // Runs the loader's cancel handling before the activity closes.
             closeCallback?.invoke()
            finish()
        }
        if(intent.getBooleanExtra("ShowCloseable",true)){
            initialCountDownTimer()
        } else {
            // With showClose false, no timer runs and the close view stays hidden.
            binding.closeView.setVisibility(View.INVISIBLE)
        }
    }


    // Shows the close button once the configured duration has passed
    private fun initialCountDownTimer(){
        // Cancels any earlier timer so that only one countdown is running.
        countDownTimer?.cancel()
        // Converts the configured seconds to milliseconds; for example 3 gives 3000 ms.
        val s = ModuleMediaConfigHelper.getSplashDefaultDuration() * 1000L
        // Ticks every second with an empty onTick; only onFinish has an effect.
        countDownTimer = object : CountDownTimer(s, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                binding.closeView .setVisibility(View.VISIBLE)
            }
        }
        countDownTimer?.start()

    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen with no transition.
        this.overridePendingTransition(0, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the base class's full-screen flags once the window exists and makes the system
        // bars transparent.
        window.decorView.systemUiVisibility = fullScreenUiVisibility()
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = 1
            window.attributes = params
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so that onFinish cannot touch the views after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
    }
    /**
     * With back ignored, the screen closes only through the close view or an external
     * finishActivity call.
     */
    override fun onBackPressed() {
        // Back key is ignored while loading
    }

}
