/*
 * Wraps a MyDialog around an inflated confirm layout with a title, a content text and two buttons,
 * sized to full width and wrap-content height. Callers set texts and listeners, then call show.
 * show resets the title and the visibilities before displaying, so setTitle only sticks when
 * called after show. The first button dismisses and then runs the cancel listener, while the
 * second only runs the confirm listener and leaves closing to the caller.
 */
package net.ralterio.kit.ui.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.renrezo.base.widget.dialog.MyDialog
import net.ralterio.kit.R
import net.ralterio.kit.databinding.DialogConfirmLayoutBinding

@Deprecated(" use BasicCenterDialog better ")
class ConfirmDialog(activity: Activity, gravity: Int = Gravity.BOTTOM) {

    val activity: Activity
    val gravity: Int

    private var confirmListener: (() -> Unit)? = null

    private var cancelListener: (() -> Unit)? = null

    private val dialog: MyDialog
    val binding: DialogConfirmLayoutBinding

    init {
        this.activity = activity
        this.gravity = gravity
        binding = DialogConfirmLayoutBinding.inflate(activity.layoutInflater)
        dialog = MyDialog(activity, binding.root, gravity)
        // Width fills the screen and height follows the content; attributes is read, changed and
        // assigned back so the window picks up the new values.
        dialog.window?.run {
            val layoutParams = attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
        // The window animation style is set only for bottom gravity; other gravities get no
        // explicit animation style here.
        if (gravity == Gravity.BOTTOM) {
            dialog.window?.setWindowAnimations(R.style.h)
        }
        // Runs on every layout pass of the frame, so the shadow view's height follows content
        // changes such as longer text.
        binding.frameLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                adjustLayoutHeight()
            }
        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        binding.secondButton.setOnClickListener { onConfirmClick(it) }
        binding.firstButton.setOnClickListener { onCancelClick(it) }
    }

    // Keeps the shadow view as tall as the content frame
    private fun adjustLayoutHeight() {
        binding.shadowView.layoutParams.height = binding.frameLayout.height
        binding.frameLayout.requestLayout()
    }

    /**
     * Does not dismiss; the confirm listener decides whether to call dismiss.
     */
    private fun onConfirmClick(view: View) {
        confirmListener?.invoke()
    }

    private fun onCancelClick(view: View) {
        dialog.dismiss()
        cancelListener?.invoke()
    }

    fun setConfirmText(name: String) {
        binding.secondButton.text = name
    }

    fun setContent(content: String) {
        binding.textView1.text = content
    }

    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    fun setCancelText(name: String) {
        binding.firstButton.text = name
    }

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    fun setTitle(title: String) {
        binding.textView2.text = title
    }

    fun show() {
        binding.textView2.text = activity.getString(R.string.N0)
        binding.textView1.visibility = View.VISIBLE
        binding.dividerView.visibility = View.VISIBLE
        binding.buttonLayout.visibility = View.VISIBLE
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
