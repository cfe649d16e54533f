/*
 * Shows a full-screen loading animation themed for dark or light reading, with a close button that
 * appears only after a configured delay. A loader starts it through start2 and sets the static
 * closeCallback. Tapping close runs that callback and then finishes the activity. The countdown
 * timer is owned by the activity and cancelled on destroy.
 */
package com.torbebex.reader.common.loader

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.torbebex.basic.BasicResource
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.renrezo.base.BaseActivity
import com.talrovan.reader.databinding.ActivityReaderMediaLoadingBinding

class ReaderMediaLoadingActivity : BaseActivity() {
    companion object {
        /**
         * Static and shared by every instance, so each showMediaLoadingView call replaces it.
         */
        var closeCallback: (() -> Unit)? = null

    fun start2(context: Context,showClose: Boolean){
            val intent = Intent(context, ReaderMediaLoadingActivity::class.java)
            // Read in onCreate with a default of true when the extra is absent.
            intent.putExtra("ShowCloseable",showClose)

        context.startActivity(intent)
        }
    }


    private var countDownTimer: CountDownTimer? = null


    private val bindingLazy = lazy { ActivityReaderMediaLoadingBinding.inflate(  layoutInflater ) }
    private val binding: ActivityReaderMediaLoadingBinding
        get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Picks the night or day animation file, background and text colour together so the
        // overlay matches the reader's theme.
        if(ReaderParamsUtil.isDarkBackdropMode){
            binding.loadingAnimation.setAnimation("loading_data_night.json")
            binding.contentLayout.setBackgroundResource(com.talrovan.reader.R.drawable.bg_reader_media_loading_night)
            binding.loadingText.setTextColor(BasicResource.argbFF000000)
        } else {
            binding.loadingAnimation.setAnimation("loading_data_day.json")
            binding.contentLayout.setBackgroundResource(com.talrovan.reader.R.drawable.bg_reader_media_loading_day)
            binding.loadingText.setTextColor(BasicResource.argbFFFFFFFF)
        }
        // Keeps the animation playing even when system animations are turned off.
        binding.loadingAnimation.setIgnoreDisabledSystemAnimations(true)
        binding.loadingAnimation.playAnimation()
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
            // With showClose false no timer is started, so the close view stays hidden for the
            // activity's whole life.
            binding.closeView.setVisibility(View.INVISIBLE)
        }
    }


    // Shows the close button once the configured duration has passed
    fun initialCountDownTimer(){
        // Cancels any earlier timer so that only one countdown is running.
        countDownTimer?.cancel()
        // The configured duration is in seconds; for example 5 gives 5000 ms.
        val s = ModuleMediaConfigHelper.getSplashDefaultDuration() * 1000L
        // Ticks every second but onTick does nothing; only onFinish matters.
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
        // Passing 0 for both animations makes the activity close with no transition.
        this.overridePendingTransition(0, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the base class's full-screen flags once the window exists, with transparent
        // system bars.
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
        // Cancels the timer so that onFinish never touches the views after the activity is gone.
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
