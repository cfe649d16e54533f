/*
 * Draws a task's coins and title as two centred lines of small text on a filled oval background.
 */
package com.torbebex.reader.widget.task

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.mitabex.basic.model.TaskCenterItem

/** A coin bubble in the task centre header: the task's coins over its title. */
class TaskHeaderBubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        textSize = 11f
        setTextColor(0xFFC20A00.toInt())
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFFFFE082.toInt())
        }
    }

    fun bindData(item: TaskCenterItem) {
        // A null score or title becomes an empty line, so the newline still keeps the title on the
        // second line.
        text = "${item.score ?: ""}\n${item.title ?: ""}"
    }
}
