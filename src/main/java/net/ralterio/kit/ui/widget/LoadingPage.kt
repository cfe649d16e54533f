package net.ralterio.kit.ui.widget

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A loading spinner laid over [container], [topMargin] dp from its top, until [dismiss].
 */
class LoadingPage(activity: Activity, private val container: ViewGroup, topMargin: Int) {

    private val view = FrameLayout(activity).apply {
        isClickable = true
        addView(ProgressBar(activity), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.TOP).apply {
            this.topMargin = (topMargin * activity.resources.displayMetrics.density).toInt()
        })
    }

    init {
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        container.removeView(view)
    }
}
