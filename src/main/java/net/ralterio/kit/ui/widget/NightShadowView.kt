/*
 * Black overlay view that is visible only in night mode. It is drawn with alpha 0.55 unless a
 * value in 0..1 was given, and it is shaped either by a background drawable or by per-corner radii
 * from XML attributes. setMode applies the current state; it runs in each constructor, on every
 * attach and on each EventModeChange while enabled. Because the constructors call setMode before
 * parsing attributes or storing alpha, those values first take effect at the next attach or mode
 * event.
 */
package net.ralterio.kit.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.renrezo.base.event.EventModeChange
import com.renrezo.base.utils.isNightMode
import net.ralterio.kit.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NightShadowView : View {

    private var topLeftRadius: Float = 0f

    private var topRightRadius: Float = 0f

    private var bottomRightRadius: Float = 0f

    private var bottomLeftRadius: Float = 0f

    private var backgroundDrawable: Drawable? = null

    // Values outside 0..1 fall back to the default shadow alpha
    private var alpha: Float = -1.0f

    private var enabled = true

    /**
     * Walks only the attributes actually set in XML. context must not be null, and the typed array
     * is recycled after reading.
     */
    private fun parseAttributes(context: Context?, attrs: AttributeSet?) {
        val typedArray =
            context!!.obtainStyledAttributes(attrs, R.styleable.r0)
        val length = typedArray.indexCount
        for (i in 0 until length) {
            val index = typedArray.getIndex(i)
            if (index == R.styleable.v0) {
                topLeftRadius = typedArray.getDimension(index, 0f)
            }
            if (index == R.styleable.w0) {
                topRightRadius = typedArray.getDimension(index, 0f)
            }
            if (index == R.styleable.t0) {
                bottomRightRadius = typedArray.getDimension(index, 0f)
            }
            if (index == R.styleable.s0) {
                bottomLeftRadius = typedArray.getDimension(index, 0f)
            }
            // Because of the break, any attribute after this one in the typed array, including the
            // background drawable, is not read.
            if (index == R.styleable.u0) {
                // One radius for all corners ends the parsing
                topLeftRadius = typedArray.getDimension(index, 0f)
                topRightRadius = typedArray.getDimension(index, 0f)
                bottomRightRadius = typedArray.getDimension(index, 0f)
                bottomLeftRadius = typedArray.getDimension(index, 0f)
                break
            } else if (index == R.styleable.x0) {
                backgroundDrawable = typedArray.getDrawable(index)
            }
        }
        typedArray.recycle()
    }

    /**
     * A given drawable wins over the radii. cornerRadii takes an x and a y value per corner,
     * starting top left and going clockwise, so a top left radius of 8 with the rest at 0 gives
     * 8,8,0,0,0,0,0,0.
     */
    private fun setMode(flag: Boolean) {
        if (flag) {
            visibility = View.VISIBLE
            if (backgroundDrawable != null) {
                setBackgroundDrawable(backgroundDrawable)
            } else {
                if (topLeftRadius == 0f && topRightRadius == 0f && bottomRightRadius == 0f && bottomLeftRadius == 0f) {
                    setBackgroundColor(Color.BLACK)
                } else {
                    val drawable = GradientDrawable()
                    drawable.cornerRadii = floatArrayOf(
                        topLeftRadius,
                        topLeftRadius,
                        topRightRadius,
                        topRightRadius,
                        bottomRightRadius,
                        bottomRightRadius,
                        bottomLeftRadius,
                        bottomLeftRadius
                    )
                    drawable.shape = GradientDrawable.RECTANGLE
                    drawable.setColor(Color.BLACK)
                    setBackgroundDrawable(drawable)
                }
            }
            // For example, alpha 0.3 is used as is, while the initial -1 or a value of 1.5 gives
            // 0.55.
            setAlpha(if (alpha in 0f..1f) alpha else 0.55f)
        } else {
            visibility = View.GONE
        }
    }

    constructor(context: Context?) : super(context) {
        setMode(isNightMode())
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setMode(isNightMode())
        parseAttributes(context, attrs)
    }

    constructor(context: Context?, alpha: Float) : super(context) {
        setMode(isNightMode())
        this.alpha = alpha
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setMode(isNightMode())
        parseAttributes(context, attrs)
    }

    /**
     * Runs setMode regardless of enabled, so a disabled view still updates when it is reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setMode(isNightMode())
        if (!EventBus.getDefault().o(this)) {
            EventBus.getDefault().v(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().A(this)
    }

    /**
     * Delivered on the main thread, which the visibility and background changes in setMode need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(modeChange: EventModeChange) {
        if (enabled) {
            setMode(isNightMode())
        }
    }

    fun isEnable(): Boolean {
        return enabled
    }

    /**
     * Only controls whether the view reacts to EventModeChange; it is separate from View's own
     * enabled state.
     */
    fun setEnable(enable: Boolean) {
        enabled = enable
    }

}
