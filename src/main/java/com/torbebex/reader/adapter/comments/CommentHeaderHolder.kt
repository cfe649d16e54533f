/*
 * Binds a book's rating summary into the comment list header: the formatted score, the number of
 * raters, five progress bars and the total comment count. It also forwards changes on the filter
 * radio group to a caller callback as 0 or 1. Each call to bind replaces the group's listener, so
 * a recycled header reports only to the callback from its latest bind.
 */
package com.torbebex.reader.adapter.comments

import android.annotation.SuppressLint
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.response.actual.BookComment
import com.torbebex.basic.utils.CommonMethodUtil
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemCommentHeaderBinding

class CommentHeaderHolder(val binding: ItemCommentHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Maps R.id.aib to 1 and R.id.aia to 0; any other id, or a null callback, produces no
         * call.
         */
        private fun onRadioChecked(function: ((Int) -> Unit)?, radioGroup: RadioGroup, id: Int) {
            if (id == R.id.aib) {
                function?.invoke(1)
            } else if (id == R.id.aia) {
                function?.invoke(0)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(bookComment: BookComment, function: ((Int) -> Unit)?) {
        binding.summaryText.text = CommonMethodUtil.formatScore(bookComment.bookScore)
        binding.countText.text = "${bookComment.scoreNumber}人评分"
        // Each bar's progress is its rating count's share of all ratings
        val size = bookComment.ragingMapping.values.sum().toFloat()
        // Bars are filled from rating "5" down to "1" in the order progressBar1, 3, 5, 4, 2. For
        // example, counts {"5":6, "4":2, "1":2} give size 10, so bar1 is 60, bar3 is 20, bar2 is
        // 20, and bars 5 and 4 are 0 because their keys are missing. If all counts are zero, size
        // is 0, so 0/0 is NaN, and toInt turns NaN into 0.
        binding.progressBar1.progress = ((bookComment.ragingMapping["5"] ?: 0) * 100.0f / size).toInt()
        binding.progressBar3.progress = ((bookComment.ragingMapping["4"] ?: 0) * 100.0f / size).toInt()
        binding.progressBar5.progress = ((bookComment.ragingMapping["3"] ?: 0) * 100.0f / size).toInt()
        binding.progressBar4.progress = ((bookComment.ragingMapping["2"] ?: 0) * 100.0f / size).toInt()
        binding.progressBar2.progress = ((bookComment.ragingMapping["1"] ?: 0) * 100.0f / size).toInt()
        binding.labelText.text = "全部书评（${bookComment.commentNumber}条）"
        binding.filterGroup.setOnCheckedChangeListener { group, id ->
            onRadioChecked(function, group, id)
        }
    }

}
