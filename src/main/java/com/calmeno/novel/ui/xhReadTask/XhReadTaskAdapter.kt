/*
 * Shows task-center entries as rows in a QuickAdapter list. newView wraps every inflated row in an
 * InnerHolder, and newConvert casts each holder back to that type and passes the item to bindItem.
 * bindItem uses the item's type and status to choose the reward text format, the reward icon, the
 * text colors and which optional views are visible.
 */
package com.calmeno.novel.ui.xhReadTask

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mitabex.basic.model.TaskCenterItem
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemWqReadTaskLayoutBinding

import net.ralterio.kit.view.adapter.QuickAdapter
import net.ralterio.kit.view.adapter.QuickViewHolder

class XhReadTaskAdapter(context: Context) : QuickAdapter<TaskCenterItem>(context, mutableListOf()) {

    /**
     * The cast holds because newView returns an InnerHolder for every view type.
     */
    override fun newConvert(holder: QuickViewHolder, item: TaskCenterItem, showIndex: Int) {
        (holder as InnerHolder).bindItem(item)
    }

    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        // The parent argument is not used, so the row is inflated without a parent and the root's
        // XML layout params are not applied.
        val binding = ItemWqReadTaskLayoutBinding.inflate(LayoutInflater.from(context))
        return InnerHolder(binding)
    }

    inner class InnerHolder(val binding: ItemWqReadTaskLayoutBinding) : QuickViewHolder(binding.root) {
        fun bindItem(item: TaskCenterItem) {
            // Type 3 shows the score through its own toString. Every other type passes it through
            // toInt first, so those rows show a whole number.
            if (item.type == 3) {
                binding.rewardText.text = item.score.toString()
            } else {
                binding.rewardText.text = item.score.toInt().toString()
            }
            binding.titleText.text = item.title
            // All three optional views are hidden before the type checks, and only the type 3
            // branch shows any of them again. A recycled row therefore never keeps the visibility
            // left by its previous item.
            binding.rewardStatusText.visibility = View.GONE
            binding.mostMoney.visibility = View.GONE
            binding.rewardUnitText.visibility = View.GONE
            // The reward color and icon come from the type and from whether status is 0. Every
            // type other than 2 and 3 uses the last branch.
            if (item.type == 2) {
                if (item.status == 0) {
                    binding.rewardText.setTextColor(Color.parseColor("#FFBE5E01"))
                    binding.rewardIcon.setImageResource(R.drawable.lp)
                } else {
                    binding.rewardText.setTextColor(Color.parseColor("#FFFFB5B4"))
                    binding.rewardIcon.setImageResource(R.drawable.lq)
                }
            } else if (item.type == 3) {
                binding.rewardStatusText.visibility = View.VISIBLE
                binding.rewardUnitText.visibility = View.VISIBLE
                // mostMoney is visible only when type is 3 and status is 0.
                if (item.status == 0) {
                    binding.mostMoney.visibility = View.VISIBLE
                    binding.rewardStatusText.text = "微信打款"
                } else {
                    binding.mostMoney.visibility = View.GONE
                    binding.rewardStatusText.text = "已到账"
                }
                binding.rewardText.setTextColor(Color.parseColor("#FF03BD5A"))
                binding.rewardIcon.setImageResource(R.drawable.lj)
            } else {
                if (item.status == 0) {
                    binding.rewardText.setTextColor(Color.parseColor("#FFFFF1E3"))
                    binding.rewardIcon.setImageResource(R.drawable.lk)
                } else {
                    binding.rewardText.setTextColor(Color.parseColor("#FFFFB5B4"))
                    binding.rewardIcon.setImageResource(R.drawable.ll)
                }
            }
            // Status 0 keeps the item's own title. Any other status replaces that title with a
            // fixed label and uses the second set of colors for the title and the reward
            // background.
            if (item.status == 0) {
                binding.titleText.delegate.q(Color.parseColor("#FFF7DDB6"))
                binding.titleText.setTextColor(Color.parseColor("#FFA34708"))
                binding.rewardBackground.delegate.q(Color.parseColor("#FFF7DDB6"))
            } else {
                binding.titleText.text = "已获得"
                binding.titleText.delegate.q(Color.parseColor("#FFFF5757"))
                binding.titleText.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.rewardBackground.delegate.q(Color.parseColor("#FFFF5757"))
            }
        }
    }
}
