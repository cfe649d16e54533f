/*
 * RecyclerView that exposes, through isSupport, whether a touch gesture is in progress.
 */
package net.ralterio.kit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * False while a finger is down or moving, and true after any other action such as up or
     * cancel. It is updated before super dispatches, so code reached from that dispatch already
     * sees the new value.
     */
    var isSupport = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        isSupport = false
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> isSupport = false
            MotionEvent.ACTION_MOVE -> isSupport = false
            else -> {
                isSupport = true
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
