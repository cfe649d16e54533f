/*
 * Shows a full-size overlay inside a parent container that switches between a loading state, an
 * empty state with a retry button and an error state, and detaches itself on success. Construction
 * inflates the three layouts, stacks them and adds the overlay to the parent. Every show or hide
 * call only swaps visibilities, wrapped in runOnMainThread.
 */
package com.zalratec.calmeno.widget.loading

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mitabex.basic.ext.runOnMainThread
import com.talrovan.reader.databinding.ViewLoadingBinding
import com.talrovan.reader.databinding.ViewLoadingEmptyBinding
import com.talrovan.reader.databinding.ViewLoadingErrorBinding
import java.lang.ref.WeakReference

/**
 * The lint suppression is needed because the class lacks the standard Context and AttributeSet
 * constructor used when inflating from XML.
 */
@SuppressLint("ViewConstructor")
class CustomLoadingView(activity: Activity, private val parentView:ViewGroup?, private val emptyPrompt:String? = "", private val errorPrompt:String? = "") : FrameLayout(activity){

    /**
     * A weak reference does not keep the activity from being garbage collected.
     */
    private var activityRef : WeakReference<Activity>
    /**
     * This is called when the empty state's retry button is tapped. While it is null, taps are
     * ignored.
     */
    var retryRequestAction : (() -> Unit)?  = null

    private lateinit var viewBinding : ViewLoadingBinding
    private lateinit var viewBindingError : ViewLoadingErrorBinding
    private lateinit var viewBindingEmpty : ViewLoadingEmptyBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 返回true表示消费事件
        return true
    }

    init {
        activityRef = WeakReference(activity)
        if (activityRef.get() != null){
            initViews()
        }
    }

    private fun initViews() {
        val activity = activityRef.get() ?: return

        // The layouts are inflated unattached so they can be added below with explicit
        // MATCH_PARENT parameters.
        viewBinding = ViewLoadingBinding.inflate(LayoutInflater.from(activity),this,false)
        viewBindingEmpty = ViewLoadingEmptyBinding.inflate(LayoutInflater.from(activity),this,false)
        viewBindingEmpty.retryButton.setOnClickListener {
            onRetryClicked(it)
        }
        viewBindingError = ViewLoadingErrorBinding.inflate(LayoutInflater.from(activity),this,false)

        // 替换文案
        if (!emptyPrompt.isNullOrEmpty()){
            viewBindingEmpty.emptyPromptText.text = emptyPrompt
        }
        if (!errorPrompt.isNullOrEmpty()){
            viewBindingError.errorPromptText.text = errorPrompt
        }

        // Only the loading layout starts visible, so a new overlay begins in the loading state.
        viewBindingEmpty.root.visibility = GONE
        viewBindingError.root.visibility = GONE

        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
        // Children added later draw on top, but only one layout is visible at a time.
        addView(viewBinding.root,layoutParams)
        addView(viewBindingEmpty.root,layoutParams)
        addView(viewBindingError.root,layoutParams)

        // With a null parent, the overlay is not attached here.
        parentView?.addView(this,layoutParams)
    }

    private fun onRetryClicked(it: View){
        // Copying the value to a local lets the null check smart-cast the mutable property.
        val action = retryRequestAction
        if (action != null){
            // The loading state is requested before the retry action runs.
            showLoadingView()
            action()
        }
    }

    private fun openWirelessSettings(){
        val activity = activityRef.get() ?: return

        try {
            val intent = Intent()
            intent.action = Settings.ACTION_WIRELESS_SETTINGS
            activity.startActivityForResult(intent,133)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Hides everything but stays in the parent, unlike showLoadingSuccess.
     */
    fun hideLoadingView() {
        runOnMainThread {
            visibility = GONE
            viewBinding.root.visibility = GONE
            viewBindingEmpty.root.visibility = GONE
            viewBindingError.root.visibility = GONE
        }
    }

    fun setRetryAction(retryAction : (() -> Unit)?){
        this.retryRequestAction = retryAction
    }

    fun showLoadingEmpty() {
        runOnMainThread {
            visibility = VISIBLE
            viewBinding.root.visibility = GONE
            viewBindingEmpty.root.visibility = VISIBLE
            viewBindingError.root.visibility = GONE
        }
    }

    /**
     * The exception is only printed and is not shown to the user.
     */
    fun showLoadingError(exception : Exception? = null) {
        runOnMainThread {
            exception?.printStackTrace()
            visibility = VISIBLE
            viewBinding.root.visibility = GONE
            viewBindingEmpty.root.visibility = GONE
            viewBindingError.root.visibility = VISIBLE
        }
    }

    fun showLoadingSuccess() {
        runOnMainThread {
            visibility = GONE
            // After removal, later show calls only toggle views that are no longer in the
            // hierarchy.
            parentView?.removeView(this)
            removeAllViews()
        }
    }

    fun showLoadingView() {
        runOnMainThread {
            visibility = VISIBLE
            viewBinding.root.visibility = VISIBLE
            viewBindingEmpty.root.visibility = GONE
            viewBindingError.root.visibility = GONE
        }
    }
}
