/*
 * A frame overlay that inflates a mask layout into itself, shows an icon and runs a
 * once-per-second countdown while attached to a window. Taps on the next button and on the mask
 * layer both reach clickCallback only while the counting flag is false; timer ticks set the flag
 * and the finish callback clears it. Attaching to a window starts the countdown. Detaching,
 * reset() or a new start cancels the running timer.
 */
package com.youth.mob.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.youth.mob.basic.R
import com.youth.mob.basic.databinding.MobMediaViewMaskBinding
import com.youth.mob.basic.helper.setClickListener
import com.youth.mob.basic.helper.resource.MobResource

class MobMediaMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Lazy, but the init block reads it, so the layout is inflated and attached to this view
     * during construction.
     */
    private val binding by lazy { MobMediaViewMaskBinding.inflate(LayoutInflater.from(context), this, true) }
    private var counting = false
    var clickCallback: (() -> Unit)? = null

    /**
     * 遮罩颜色
     */
    var displayColor: Int = MobResource.colorFFF5E2C9
        set(value) {
            // The property initializer does not run this setter, so the mask layer keeps its
            // layout color until a value is assigned.
            field = value
            binding.maskLayer.setMaskColor(value)
        }

    /**
     * 展示时长(秒)
     */
    var displayDuration = 5

    /**
     * Day/Night
     */
    var displayMode = "Day"

    /**
     * 倒计时文案
     */
    var countDownPrompt = "点击或滑动关闭"

    init {
        binding.next.setClickListener {
            if (!counting) {
                clickCallback?.invoke()
            }
        }

        binding.maskLayer.setClickCallback {
            if (!counting) {
                clickCallback?.invoke()
            }
        }
        // This runs once during construction, when displayMode still holds its initializer, and
        // later assignments do not swap the icon.
        if (displayMode == "Day") {
            binding.iconImage.setImageResource(R.drawable.v)
        } else {
            binding.iconImage.setImageResource(R.drawable.w)
        }
    }

    fun reset() {
        cancelCountDown()
        clickCallback = null
    }

    /**
     * 取消倒计时
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 开启倒计时
     */
    @SuppressLint("SetTextI18n")
    fun startCountDown() {
        // Cancelling first keeps a second start, such as a reattach, from leaving two timers
        // writing the same text.
        cancelCountDown()
        countDownTimer = object : CountDownTimer((displayDuration * 1000).toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                counting = true
                // Integer division floors the remainder, and adding 1 counts down from
                // displayDuration to 1; at 4990 ms left this gives 4, shown as 5.
                val second = (millisUntilFinished / 1000).toInt()
                binding.countDownText.text = "${second + 1}秒后，${countDownPrompt}"
            }

            override fun onFinish() {
                // Re-opens the click gate and drops the seconds from the prompt.
                counting = false
                binding.countDownText.text = countDownPrompt
                cancelCountDown()
            }
        }
        countDownTimer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountDown()
    }

}
