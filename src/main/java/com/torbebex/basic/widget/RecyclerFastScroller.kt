/*
 * Draws a draggable fast-scroll handle over a RecyclerView and keeps the two in step in both
 * directions. inflateHandle creates the handle and setRecyclerView attaches scrollListener. List
 * scrolls move the handle through syncHandleToRecycler, while a press on the handle sets dragging,
 * so dispatchTouchEvent turns later moves into handle positions and list jumps. The handle fades
 * in when scrolling or a drag starts and fades out HIDE_DELAY ms after it stops, using one shared
 * animator. viewHeight, set in onSizeChanged, is the reference for all position maths.
 */
package com.torbebex.basic.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicVariable

class RecyclerFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val HIDE_DELAY = 2000
        const val ANIMATION_DURATION = 500
        const val EDGE_MARGIN = 5
    }
    /**
     * When true, pressing and releasing the handle sends drawer_lock_mode_changed events, locked
     * true and then false, through the app-wide event handler.
     */
    private var locked = false
    private var handleView: View? = null
    private var recyclerView: RecyclerView? = null
    private var dragging: Boolean = false
    private var viewHeight: Int = 0
    private var clipInitialized: Boolean = false
    private var animator: ObjectAnimator? = null

    /**
     * Turns off child clipping so the handle can draw past this layout's bounds.
     */
    init {
        if (!clipInitialized) {
            clipChildren = false
        }
        clipInitialized = true
    }
    private val hideRunnable = Runnable {
        fadeOut()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While a handle drag is active, moves and releases are consumed here before any child
        // sees them; y is in this layout's coordinates.
        if (dragging) {
            when (ev.action) {
                MotionEvent.ACTION_MOVE -> {
                    val y = ev.y
                    moveHandle(y)
                    scrollRecyclerToTouch(y)
                    return true
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // Schedules the fade-out instead of hiding at once, so the handle stays
                    // visible for two seconds after release.
                    postDelayed(hideRunnable, HIDE_DELAY.toLong())
                    dragging = false

                    if(locked){
                        BasicVariable.instance.eventHandler?.invoke("drawer_lock_mode_changed",
                            hashMapOf("locked" to false))
                    }
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sets the handle top to y minus the handle height, clamped to 0..viewHeight minus 1.5 handle
     * heights; with viewHeight 1000 and handle 100 the range is 0..850, so y 500 gives 400 and y
     * 50 gives 0.
     */
    private fun moveHandle(y: Float) {
        if (handleView == null) return
        //需要考虑handle的高度，用户拿住的位置是手指按住的位置在handle内的中间。
        var calculatedY = y - handleView!!.height
        val maxY = viewHeight - (handleView!!.height * 1.5).toInt()
        calculatedY = clamp(maxY, calculatedY.toInt()).toFloat() //TODO: 丝滑滚动
        handleView!!.y = calculatedY
    }

    // Limits the value to the range 0..max
    private fun clamp(max: Int, value: Int): Int {
        return 0.coerceAtLeast(value).coerceAtMost(max)
    }

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            syncHandleToRecycler()
        }

        // A user drag of the list cancels a pending hide and shows the handle; going idle while
        // the handle is shown and not held restarts the two-second hide timer.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                removeCallbacks(hideRunnable)
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && handleView != null &&
                handleView!!.visibility == GONE
            ) {
                fadeIn()
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && handleView != null &&
                handleView!!.visibility == VISIBLE && !dragging
            ) {
                removeCallbacks(hideRunnable)
                postDelayed(hideRunnable, HIDE_DELAY.toLong())
            }
        }
    }

    /**
     * Unregisters the listener and removes the inflated handle, so inflateHandle must run again
     * before the scroller works.
     */
    fun detach() {
        if (recyclerView != null) {
            recyclerView!!.removeOnScrollListener(scrollListener)
        }
        recyclerView = null
        removeAllViews()
        handleView = null
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        // The identity check keeps the listener from being added twice to the same list; passing
        // null only detaches the old one.
        if (this.recyclerView !== recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView!!.removeOnScrollListener(scrollListener)
            }
            this.recyclerView = recyclerView
            if (this.recyclerView == null) {
                return
            }
            this.recyclerView!!.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Requires the list's layout manager to be a LinearLayoutManager, because the cast below
     * throws otherwise.
     */
    fun scrollRecyclerToTouch(y: Float) {
        if (recyclerView == null || handleView == null) return
        val adapter = recyclerView!!.adapter
        val itemCount = (adapter?.itemCount ?: 0)
        // Calculate the scroll wanted
        // 这个算法是获取滚动条初始位置+滚动条高度
        var proportion = if (handleView!!.y == 0.0f) 0.0f
        else {
            // A handle at the very top forces the first item, and a handle bottom within
            // EDGE_MARGIN pixels of the view's end forces the last.
            val handleBottom = handleView!!.y + handleView!!.height
            if (handleBottom >= viewHeight - EDGE_MARGIN) {
                1.0f
            } else {
                //如果不是顶部或底部就用实际位置除一下高度
                y / viewHeight
            }
        }

        // Turns the proportion into an item index: 50 items with y 300 in a 1000-tall view give
        // 0.3, so item 15 scrolls to the top, and a proportion of 1.0 gives 50, which is clamped
        // to the last index, 49.
        if (itemCount > 0) {
            val targetPos = clamp(itemCount - 1, (proportion * itemCount).toInt())
            (recyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                targetPos,
                0
            )
        }
    }

    /**
     * Records the height used by every position calculation and re-places the handle for the new
     * size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        syncHandleToRecycler()
    }

    fun syncHandleToRecycler() {
        if (recyclerView == null) return
        val offset = recyclerView!!.computeVerticalScrollOffset()
        val extent = recyclerView!!.computeVerticalScrollRange().toFloat()
        //拿到实际滚动的值，用与整个滚动范围(extent - viewHeight)比一下，就能获得Handle应该的位置
        // 这里如果handle一样高并且只在里面移动的话，拿到的offset应该等于初始offset加上当前的，减去handle的高度
        // 最大滚动范围是整个高度减去handle的高度， 所以offset / (extent - viewHeight)可以拿到一个百分比
        val verticalScrollFactor = offset / (extent - viewHeight.toFloat())
        // Passes the scrolled fraction of the range, times viewHeight, as a touch y. With range
        // 5000, viewHeight 1000 and offset 2000 the fraction is 0.5, so moveHandle(500) puts the
        // handle top at 500 minus its height. When the range is no larger than the view, the
        // divisor is zero or negative, and the clamp in moveHandle pins the handle to the top or
        // bottom.
        moveHandle(viewHeight * verticalScrollFactor)
    }

    /**
     * Fades alpha from 1 to 0 over 500 ms, cancelling any running fade first; on end or cancel the
     * handle becomes GONE and the shared animator is cleared.
     */
    fun fadeOut() {
        if (handleView == null || handleView!!.visibility == GONE) return
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(handleView, "alpha", 1.0f, 0.0f)
            .setDuration(ANIMATION_DURATION.toLong())
        animator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (handleView != null) {
                    handleView!!.visibility = GONE
                }
                animator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                if (handleView != null) {
                    handleView!!.visibility = GONE
                }
                animator = null
            }
        })
        animator!!.start()
    }

    /**
     * Returns early when the handle is already visible, so repeated scroll-state changes do not
     * restart the fade; otherwise it shows the handle and fades alpha from 0 to 1.
     */
    fun fadeIn() {
        if (handleView == null || handleView!!.visibility == VISIBLE) return
        removeCallbacks(hideRunnable)
        handleView!!.visibility = VISIBLE
        if (animator != null) {
            animator!!.cancel()
        }
        animator = ObjectAnimator.ofFloat(handleView, "alpha", 0.0f, 1.0f)
            .setDuration(ANIMATION_DURATION.toLong())
        animator!!.start()
    }

    /**
     * Replaces any previous children with the inflated layout and keeps the view with the given id
     * as the handle, hidden until the first scroll or press. Its touch listener returns true for
     * every event, and ACTION_DOWN starts a drag that dispatchTouchEvent then handles.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun inflateHandle(@LayoutRes layoutRes: Int, @IdRes id: Int) {
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutRes, this, true)
        handleView = findViewById(id)
        if (handleView != null) handleView!!.visibility = View.GONE
        handleView?.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(hideRunnable)
                fadeIn()
                dragging = true
                if(locked){
                    BasicVariable.instance.eventHandler?.invoke("drawer_lock_mode_changed",
                        hashMapOf("locked" to true))
                }
            }
            true
        }
    }

    /**
     * Read at each handle press and release to decide whether the drawer lock events are sent.
     */
    fun setLocked(locked: Boolean) {
        this.locked = locked
    }
}
