/*
 * Behaves as a DrawerLayout but logs, at info level, every descendant invalidation, every
 * invalidation passing through this parent and every layout request. Each log carries a fresh
 * Exception, so it records the calling stack trace, and every override still calls the superclass.
 */
package com.torbebex.basic.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout

class CheckMessageLayout(context: Context, attributeSet: AttributeSet?): DrawerLayout(
    context, attributeSet){

    companion object{
        const val TAG = "CheckMessageLayout"
    }


    override fun onDescendantInvalidated(child: View, target: View) {
        super.onDescendantInvalidated(child, target)


        // Prints a TextView child's text, or otherwise its id, to show which child triggered the
        // redraw.
        Log.i(TAG, "onDescendantInvalidated: " + child + " _ " + (if(child is TextView) child.text else child.getId()) + " : " + target, Exception())
    }

    override fun requestLayout() {
        Log.i(TAG, "requestLayout: ", Exception())

        super.requestLayout()
    }

    override fun invalidateChildInParent(location: IntArray?, dirty: Rect?): ViewParent? {
        Log.i(TAG, "invalidateChildInParent: ", Exception())

        return super.invalidateChildInParent(location, dirty)
    }
}
