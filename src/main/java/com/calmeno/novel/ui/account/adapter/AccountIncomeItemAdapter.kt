/*
 * Shows IncomeItem records in a RecyclerView, with one ItemAccountIncomeBinding row per entry. The
 * adapter-wide type, fixed at construction, picks the unit suffix after the amount. Each item's
 * own type picks the sign and the colour, so the two flags give four display forms. items is a
 * mutable reference, so whoever swaps it must notify the adapter.
 */
package com.calmeno.novel.ui.account.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.IncomeItem
import com.talrovan.reader.databinding.ItemAccountIncomeBinding

class AccountIncomeItemAdapter(
    var items: List<IncomeItem>,
    val type: Int
) : RecyclerView.Adapter<AccountIncomeItemAdapter.InnerItemHolder>() {

    override fun onBindViewHolder(holder: InnerItemHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerItemHolder {
        return InnerItemHolder(
            ItemAccountIncomeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder is an inner class because bindItem reads the outer adapter's type.
     */
    inner class InnerItemHolder(val binding: ItemAccountIncomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(
            item: IncomeItem
        ) {
            binding.tvTitle.text = item.title.toString()
            binding.tvLabel.text = item.time.toString()
            // Adapter type 0 appends 币 to the amount, and any other value appends 元.
            if (type == 0) {
                // Item type 0 gets a plus sign and one colour, and any other item type gets a
                // minus sign and the second colour. For example, score 5 with item type 1 in an
                // adapter of type 0 shows "-5币".
                if (item.type == 0) {
                    binding.tvMoney.text = "+" + item.score.toString() + "币"
                    binding.tvMoney.setTextColor(Color.parseColor("#FFFF3B05"))
                } else {
                    binding.tvMoney.text = "-" + item.score.toString() + "币"
                    binding.tvMoney.setTextColor(Color.parseColor("#FFFFA45B"))
                }
            } else {
                if (item.type == 0) {
                    binding.tvMoney.text = "+" + item.score.toString() + "元"
                    binding.tvMoney.setTextColor(Color.parseColor("#FFFF3B05"))
                } else {
                    binding.tvMoney.text = "-" + item.score.toString() + "元"
                    binding.tvMoney.setTextColor(Color.parseColor("#FFFFA45B"))
                }
            }
        }
    }
}
