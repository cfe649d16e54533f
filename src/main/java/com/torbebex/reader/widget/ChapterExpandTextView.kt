/*
 * Shows chapter text clipped to a line limit, with a toggle row that expands and collapses it.
 * bindContent sets the text and the limit, then registers a layout listener. On the first layout
 * the listener compares the real line count with the limit and either shows the toggle or hides it
 * for good. Clicks then flip between the collapsed and expanded states, changing the label, the
 * line limit and the arrow rotation.
 */
package com.torbebex.reader.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitabex.basic.ext.onClick
import com.talrovan.reader.databinding.ViewChapterExpandBinding

class ChapterExpandTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding = ViewChapterExpandBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * -2 means not yet measured, -1 means the text fits and has no toggle, 0 means collapsed and 1
     * means expanded. Only the initializer sets -2, so the fit check runs once per instance.
     */
    var ellipseStatus = -2
    var maxLines = 6
    var layoutChangedListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (ellipseStatus == -2) {
            if (binding.chapterContent.lineCount > maxLines) {
                ellipseStatus = 0
                binding.chapterExpandText.text = "展开阅读第一章"
                binding.chapterExpand.visibility = View.VISIBLE
            } else {
                ellipseStatus = -1
                binding.chapterExpand.visibility = View.GONE
            }
        }
    }
    init {
        binding.chapterExpand.onClick {
            // Clicks do nothing while the status is -2 or -1.
            when (ellipseStatus) {
                0 -> {
                    ellipseStatus = 1
                    binding.chapterExpandText.text = "收起"
                    binding.chapterContent.maxLines = Int.MAX_VALUE
                    binding.chapterExpandArrow.animate().rotation(180f).setDuration(100).start()
                }
                1 -> {
                    ellipseStatus = 0
                    binding.chapterExpandText.text = "展开阅读第一章"
                    binding.chapterContent.maxLines = maxLines
                    binding.chapterExpandArrow.animate().rotation(0f).setDuration(100).start()
                }
            }
        }
    }

    fun bindContent(content: String, maxLines: Int) {
        this.maxLines = maxLines
        binding.chapterContent.text = content
        binding.chapterContent.maxLines = maxLines
        binding.chapterContent.addOnLayoutChangeListener(layoutChangedListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This removal is paired with the add in bindContent, so a reattached view has no listener
        // until bindContent runs again.
        binding.chapterContent.removeOnLayoutChangeListener(layoutChangedListener)
    }
}
