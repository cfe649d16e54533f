package com.talrovan.reader.view.login

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** "获取验证码" button: after a tap it counts down 60 s, disabled, before a new code can be asked. */
class FetchCodeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    init {
        text = "获取验证码"
    }

    fun startCountdown() {
        stopCountDown()
        isEnabled = false
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                text = "重新获取(${(millisUntilFinished + 999) / 1000}s)"
            }

            override fun onFinish() {
                text = "重新获取"
                isEnabled = true
            }
        }.start()
    }

    fun stopCountDown() {
        timer?.cancel()
        timer = null
    }
}
