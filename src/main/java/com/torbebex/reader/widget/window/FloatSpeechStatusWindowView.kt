/*
 * Shows a rounded label saying whether speech is paused or playing. FloatWindowContainer places it
 * near the bottom-left of the screen. updateStatus stores the status and picks the label text.
 */
package com.torbebex.reader.widget.window

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.calmeno.novel.window.impl.FloatWindowContainer
import com.talrovan.reader.R
import com.torbebex.basic.BasicResource

/**
 * The small window that tells, on pages other than the player, whether the book is being read
 * aloud. FloatWindowManager passes the speech engine's status: "Start" (speaking), "Stop"
 * (paused) and "Initial" (just started).
 */
class FloatSpeechStatusWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The label is the only child; its text changes, but its style is fixed here.
     */
    private val statusText = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 12f
        setTextColor(0xFFFFFFFF.toInt())
        setPadding(BasicResource.toPx(12), 0, BasicResource.toPx(12), 0)
        background = GradientDrawable().apply {
            setColor(0xCC333333.toInt())
            cornerRadius = BasicResource.toPx(16).toFloat()
        }
    }

    /**
     * Holds the last value given to updateStatus; other code can read it, but only updateStatus
     * writes it.
     */
    var status: String = "Initial"
        private set

    init {
        addView(statusText, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, BasicResource.toPx(32)))
        // The position lambda gets the screen height and safe area: x is toPx(12) from the left,
        // and y is toPx(120) above the bottom of the safe area.
        layoutParams = FloatWindowContainer.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            BasicResource.toPx(32)
        ) { _, screenHeight, safeArea ->
            FloatWindowContainer.Position(BasicResource.toPx(12), screenHeight - safeArea.bottom - BasicResource.toPx(120), false)
        }
        // Sets the label at creation, so it reads as playing for the initial status.
        updateStatus(status)
    }

    fun updateStatus(status: String) {
        this.status = status
        // Only "Stop" shows the paused text; every other value, "Initial" included, shows the
        // playing text.
        statusText.setText(if (status == "Stop") R.string.float_speech_status_paused else R.string.float_speech_status_playing)
    }
}
