/*
 * Builds a full-size overlay holding a spinner and a hidden retry text, and adds it to the
 * container as soon as it is constructed. showError swaps the spinner for the text, adding the
 * overlay back if dismiss removed it. Tapping the text brings the spinner back and runs the reload
 * action. dismiss only removes the overlay, so the same instance can show an error later.
 */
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
        // Being clickable, the overlay takes taps instead of the container's views beneath it.
        isClickable = true
        addView(ProgressBar(activity), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.TOP).apply {
            // The margin is given in dp and turned into pixels by screen density: 50 at density 3
            // gives 150 px.
            this.topMargin = (topMargin * activity.resources.displayMetrics.density).toInt()
        })
    }

    init {
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private var reloadAction: (() -> Unit)? = null

    /**
     * At this point the spinner is the overlay's only child; the error text is added after it.
     */
    private val progress = view.getChildAt(0)

    private val error = android.widget.TextView(activity).apply {
        text = "加载失败，点击重试"
        textSize = 15f
        setTextColor(0xFF999999.toInt())
        gravity = Gravity.CENTER
        visibility = android.view.View.GONE
        // With no reload action set, a tap only brings the spinner back.
        setOnClickListener {
            visibility = android.view.View.GONE
            progress.visibility = android.view.View.VISIBLE
            reloadAction?.invoke()
        }
    }

    init {
        view.addView(error, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        container.removeView(view)
    }

    /** The request failed: the spinner gives way to a retry text, whose tap runs [setReloadAction]'s action. */
    fun showError() {
        // Adding a view that already has a parent throws, so the overlay is added only when
        // dismiss has taken it out.
        if (view.parent == null) container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        progress.visibility = android.view.View.GONE
        error.visibility = android.view.View.VISIBLE
    }

    fun setReloadAction(action: () -> Unit) {
        reloadAction = action
    }
}
