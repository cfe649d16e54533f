/*
 * TextView that draws its solid color background as a round dot while FirstUseManager reports
 * first use for the view's id, and makes the background transparent otherwise. A ConsumeEvent
 * carrying the same id clears the dot at once.
 */
package net.ralterio.kit.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FirstUsePointView : TextView {


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().v(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().A(this)
    }

    /**
     * Matches by view id, so every FirstUsePointView sharing that id clears together.
     */
    @Subscribe
    fun onEvent(consumeEvent: ConsumeEvent) {
        if (consumeEvent.viewId == getId()) {
            this.setBackgroundColor(0)
        }
    }

    override fun onPreDraw(): Boolean {
        if (FirstUseManager.getInstance(getContext()).isFirstUse(getId())) {
            // Turn a plain color background into a round dot
            if (getBackground() is ColorDrawable) {
                val gd = GradientDrawable()
                gd.setColor((getBackground() as ColorDrawable).getColor())
                // Radius is half the shorter side, so a 20 by 12 view gets 6 and is drawn as a
                // pill, while a square becomes a circle. Once replaced, the background is no
                // longer a ColorDrawable, so later passes leave it alone.
                gd.setCornerRadius((Math.min(getWidth(), getHeight()) / 2).toFloat())
                this.setBackgroundDrawable(gd)
            }
        } else {
            this.setBackgroundColor(0)
        }
        return super.onPreDraw()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }
}
