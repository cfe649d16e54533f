/*
 * Shows an amount and, when asked, counts from the shown number to the new one over 600 ms.
 */
package com.torbebex.reader.widget.task

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** An amount in the task centre header; a new whole number counts up to itself when animated. */
class TaskAmountTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    fun setAmount(amount: String?, animated: Boolean) {
        // A running count is stopped first, so it cannot overwrite the new amount.
        animator?.cancel()
        val value = amount ?: "0"
        val from = text?.toString()?.toIntOrNull()
        val to = value.toIntOrNull()
        // Null becomes "0". Text that is not a whole number, before or after, is set directly:
        // "120" to "150" animates, "1.5" does not.
        if (!animated || from == null || to == null || from == to) {
            text = value
            return
        }
        animator = ValueAnimator.ofInt(from, to).apply {
            duration = 600
            addUpdateListener { text = (it.animatedValue as Int).toString() }
            start()
        }
    }
}
