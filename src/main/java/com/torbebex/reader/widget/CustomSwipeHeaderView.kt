/*
 * Header shown above a pull-to-refresh list, with three looks: a pull hint with the arrow at rest,
 * a release hint with the arrow turned 180 degrees, and a refreshing state with a progress
 * indicator in place of the arrow. release and updateHint switch between the two hints using the
 * released flag. showRefreshing clears that flag, so the next updateHint shows the pull hint
 * again. View animation start and end are forwarded to an optional listener, and attaching the
 * view runs a bounce.
 */
package com.torbebex.reader.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.torbebex.basic.BasicAnimations
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ViewCommonRefreshHeaderBinding

class CustomSwipeHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * First accessed in init, so the header content is inflated during construction.
     */
    private val binding by lazy { ViewCommonRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true) }
    private var released = false
    private var animationListener: Animation.AnimationListener? = null

    init {
        binding.refreshText.text = "下拉刷新"
        binding.refreshArrow.visibility = View.VISIBLE
        binding.refreshArrow.setImageResource(R.drawable.ic_refresh_arrow)
        binding.refreshProgress.visibility = View.GONE
    }

    override fun getBackground(): Drawable? {
        // Callers asking for this view's background get the inner layout's background instead.
        return binding.refreshLayout.background
    }

    fun release() {
        released = true
        updateHint()
    }

    fun showRefreshing() {
        released = false
        binding.refreshText.text = "正在刷新"
        binding.refreshArrow.visibility = View.GONE
        binding.refreshProgress.visibility = View.VISIBLE
    }

    fun updateHint() {
        binding.refreshProgress.visibility = View.GONE
        binding.refreshText.text = if (released) {
            "松开刷新"
        } else {
            "下拉刷新"
        }
        binding.refreshArrow.visibility = View.VISIBLE
        binding.refreshArrow.rotation = if (released) {
            180f
        } else {
            0f
        }
    }

    fun setAnimationListener(listener: Animation.AnimationListener?) {
        animationListener = listener
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        // Passes the view's current animation, which is null when none is set.
        animationListener?.onAnimationEnd(animation)
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        animationListener?.onAnimationStart(animation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears any leftover offset so the bounce starts from 0.
        setTranslationY(0f)
        BasicAnimations.startBounce(this, 12f)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
    }
}
