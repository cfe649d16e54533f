/*
 * Nested grid adapter for one withdrawal category, showing each WithdrawItemConfig as a cell with
 * its topTitle and title. The category's drawType is fixed at construction and sent, together with
 * the tapped config, to the onItemClick callback handed down from the outer adapter. cateList is a
 * mutable reference, so replacing it requires notifying the adapter.
 */
package com.calmeno.novel.ui.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.WithdrawItemConfig
import com.talrovan.reader.databinding.ItemWithdrawVipTimeBinding

class WithdrawVipTimeItemAdapter(
    var cateList: List<WithdrawItemConfig>,
    val drawType: String,
    val onItemClick: (
        itemConfig: WithdrawItemConfig,
        drawType: String
    ) -> Unit
) : RecyclerView.Adapter<WithdrawVipTimeItemAdapter.InnerItemHolder>() {


    override fun onBindViewHolder(holder: InnerItemHolder, position: Int) {
        holder.bind(cateList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerItemHolder {
        return InnerItemHolder(
            ItemWithdrawVipTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return cateList.size
    }

    inner class InnerItemHolder(val binding: ItemWithdrawVipTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            itemConfig: WithdrawItemConfig
        ) {
            // The listener is set again on every bind, so a recycled cell reports the config it
            // now shows rather than the one it first displayed.
            binding.root.setOnClickListener {
                onItemClick(itemConfig, drawType)
            }
            // Both texts are rewritten on each bind, so no value from a previous config remains on
            // a reused cell.
            binding.name.text = itemConfig.topTitle.toString()
            binding.tvMessage.text = itemConfig.title.toString()
        }
    }
}
