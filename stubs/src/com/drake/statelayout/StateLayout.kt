// Working replacement for StateLayout (com.drake.statelayout), which Maven Central does not serve: a
// FrameLayout that shows either its content (the children from XML) or one of the loading, empty and
// error views. Those come from the layouts set by the loading_layout / empty_layout / error_layout
// attributes or the matching properties; without one, a plain spinner or message is shown.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.talrovan.reader.R

class StateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class Status { CONTENT, LOADING, EMPTY, ERROR }

    @LayoutRes var loadingLayout: Int = View.NO_ID
        set(value) { if (field != value) { field = value; drop(Status.LOADING) } }
    @LayoutRes var emptyLayout: Int = View.NO_ID
        set(value) { if (field != value) { field = value; drop(Status.EMPTY) } }
    @LayoutRes var errorLayout: Int = View.NO_ID
        set(value) { if (field != value) { field = value; drop(Status.ERROR) } }

    private val stateViews = HashMap<Status, View>()
    private var contentViews: List<View>? = null
    private var status = Status.CONTENT

    init {
        context.obtainStyledAttributes(attrs, R.styleable.StateLayout).apply {
            loadingLayout = getResourceId(R.styleable.StateLayout_loading_layout, View.NO_ID)
            emptyLayout = getResourceId(R.styleable.StateLayout_empty_layout, View.NO_ID)
            errorLayout = getResourceId(R.styleable.StateLayout_error_layout, View.NO_ID)
            recycle()
        }
    }

    fun showLoading() = show(Status.LOADING)
    fun showEmpty() = show(Status.EMPTY)
    fun showError() = show(Status.ERROR)
    fun showContent() = show(Status.CONTENT)

    private fun show(target: Status) {
        // the content is what the layout held before any state view was added
        val content = contentViews ?: (0 until childCount).map { getChildAt(it) }.also { contentViews = it }
        val shown = if (target == Status.CONTENT) null else stateViews.getOrPut(target) { create(target) }
        content.forEach { it.visibility = if (target == Status.CONTENT) View.VISIBLE else View.GONE }
        stateViews.values.forEach { it.visibility = if (it === shown) View.VISIBLE else View.GONE }
        shown?.bringToFront()
        status = target
    }

    private fun create(state: Status): View {
        val layout = when (state) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            else -> errorLayout
        }
        val view = if (layout != View.NO_ID) {
            LayoutInflater.from(context).inflate(layout, this, false)
        } else if (state == Status.LOADING) {
            ProgressBar(context).apply { layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        } else {
            TextView(context).apply {
                text = if (state == Status.EMPTY) "暂无数据" else "加载失败"
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            }
        }
        addView(view)
        return view
    }

    /** A state's layout was changed: its view is made anew the next time it is shown. */
    private fun drop(state: Status) {
        stateViews.remove(state)?.let { removeView(it) }
        if (status == state) show(state)
    }
}
