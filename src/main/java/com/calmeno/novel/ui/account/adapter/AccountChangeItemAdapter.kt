/*
 * Binds IncomeItem records into ItemMiniCashRecordBinding rows through the base adapter's convert
 * hook. Each row gets its title, time and score, and the score is coloured by the record's type.
 */
package com.calmeno.novel.ui.account.adapter

import android.graphics.Color
import com.mitabex.basic.model.IncomeItem
import com.renrezo.base.view.BaseViewBindingAdapter
import com.renrezo.base.view.ViewBindingViewHolder
import com.talrovan.reader.databinding.ItemMiniCashRecordBinding

class AccountChangeItemAdapter :
    BaseViewBindingAdapter<IncomeItem, ItemMiniCashRecordBinding>(ItemMiniCashRecordBinding::inflate) {
    var selectedPosition = -1
    override fun convert(holder: ViewBindingViewHolder<ItemMiniCashRecordBinding>, item: IncomeItem) {
        val binding = holder.binding
        binding.tvTitle.text = item.title.toString()
        binding.tvTime.text = item.time.toString()
        // Type 0 gets one score colour and every other type value gets the second. The score text
        // is the same in both branches.
        if (item.type == 0) {
            binding.tvScore.text = item.score.toString()
            binding.tvScore.setTextColor(Color.parseColor("#FFFF3B05"))
        } else {
            binding.tvScore.text = item.score.toString()
            binding.tvScore.setTextColor(Color.parseColor("#FFFFA45B"))
        }

    }
}
