/*
 * Shows a centered login prompt made of a lazily inflated binding wrapped in a lazily built
 * CustomDialog. A tap on the content starts WXEntryActivity and dismisses, while a tap on close
 * only dismisses. show() plays the animation view, and when it ends the close button appears,
 * followed by the hand hint.
 */
package com.torbebex.reader.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.Gravity
import android.view.View
import com.torbebex.base.CustomDialog
import com.torbebex.basic.BasicAnimations
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.mitabex.basic.ext.onClick
import com.talrovan.reader.databinding.DialogLoginPrmptBinding

class LoginPromptDialog(val activity: Activity) {

    /**
     * The binding must exist before the dialog, since createDialog reads binding.root; each getter
     * below forces its lazy on first use.
     */
    private val bindingLazy = lazy { createBinding() }
    private val dialogLazy = lazy { createDialog() }
    var listener: ((String) -> Unit)? = null

    val binding: DialogLoginPrmptBinding
        get() = bindingLazy.value

    private val dialog: CustomDialog
        get() = dialogLazy.value

    private fun createBinding(): DialogLoginPrmptBinding {
        return DialogLoginPrmptBinding.inflate(activity.layoutInflater)
    }

    private fun createDialog(): CustomDialog {
        return CustomDialog(activity, binding.root, Gravity.CENTER)
    }

    /**
     * Kotlin runs initializers in declaration order, so the lazy fields above are set before this
     * block reads binding; the dialog itself is built later, on the first tap or show().
     */
    init {
        binding.container.onClick { v: View ->
            WXEntryActivity.start(activity)
            dialog.dismiss()
        }
        binding.close.onClick { v: View ->
            dialog.dismiss()
        }
    }

    // Shows the close button, then the hand hint two seconds later
    private fun handleAnimationFinished() {
        binding.close.visibility = View.VISIBLE
        binding.container.postDelayed({
            binding.hand.visibility = View.VISIBLE
            BasicAnimations.startHandAnimation(binding.hand, 12f, 1000, 10) {
                binding.hand.visibility = View.GONE
                binding.hand.animation = null
            }
        }, 2000)
    }

    fun show(dismissListener: (() -> Unit)? = null) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener { dismissListener?.invoke() }
        dialog.show()
        // The close button is made visible only from this end callback, through
        // handleAnimationFinished.
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                handleAnimationFinished()
            }
        })
        // Lets the animation, and therefore its end callback, run even when system animations are
        // turned off.
        binding.animationView.setIgnoreDisabledSystemAnimations(true)
        binding.animationView.playAnimation()
    }

    val isShowing: Boolean
        get() = dialog.isShowing
}
