/*
 * Forwards the scroll changes of a NestedScrollView to at most one listener. The overridden
 * callback lets the base class handle the change first, then hands on only the vertical offsets.
 */
package net.ralterio.kit.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** A NestedScrollView that reports each vertical scroll change (new and old top) to its [ScrollChangedListener]. */
class MyNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface ScrollChangedListener {
        fun onScrollChanged(top: Int, oldTop: Int)
    }

    private var scrollChangedListener: ScrollChangedListener? = null

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    fun setScrollChangedListener(listener: ScrollChangedListener?) {
        scrollChangedListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrollChanged(t, oldt)
    }
}
