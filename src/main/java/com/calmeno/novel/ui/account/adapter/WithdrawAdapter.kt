/*
 * Outer list of withdrawal categories, each drawn as a titled section holding a three-column grid
 * of options. getItemViewType passes each item's item_type to RecyclerView, and onCreateViewHolder
 * turns it into one of two holder kinds. Each holder installs a nested adapter over the category's
 * items. Taps inside the nested grids reach the onItemClick passed in here, together with the
 * category's draw_type, so the caller learns both the chosen option and its category.
 */
package com.calmeno.novel.ui.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.WithdrawItemConfig
import com.mitabex.basic.model.WithdrawTypeItem
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.dpToPx
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemWithdrawTypeRecycleviewBinding

class WithdrawAdapter(
    var items: List<WithdrawTypeItem>,
    val onItemClick: (
        itemConfig: WithdrawItemConfig,
        drawType: String
    ) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Values of WithdrawTypeItem.item_type
        const val VIEW_TYPE_WECHAT = 128
        const val VIEW_TYPE_VIP_TIME = 129
    }

    /**
     * Each holder receives the item and that item's draw_type. A holder of neither class is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WithdrawWechatHolder) {
            holder.bindItem(items[position], items[position].draw_type)
        } else if (holder is WithdrawVipTimeHolder) {
            holder.bindItem(items[position], items[position].draw_type)
        }
    }

    /**
     * Only VIEW_TYPE_WECHAT selects the WeChat holder, while 129 and any other item_type get the
     * VIP-time holder. Both holders inflate the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_WECHAT) {
            WithdrawWechatHolder(
                ItemWithdrawTypeRecycleviewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            WithdrawVipTimeHolder(
                ItemWithdrawTypeRecycleviewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Item types are returned unchanged, so the constants above must match the values in the data.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].item_type
    }

    inner class WithdrawWechatHolder(val binding: ItemWithdrawTypeRecycleviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(
            bookCate: WithdrawTypeItem, drawType: String
        ) {
            binding.label.setText(bookCate.title.toString())
            // The layout manager and the nested adapter are replaced on every bind, so a recycled
            // section shows only the current category's items.
            val layoutManager = GridLayoutManager(
                binding.root.context,
                3
            )
            binding.recyclerView.setLayoutManager(layoutManager)
            val divider = DividerDecoration.builder(binding.recyclerView.getContext())
                .size(dpToPx(10))
                .color(ResUtils.resourcesWrap.color(R.color.withdraw_divider))
                .build()
            // The decoration-count guard keeps rebinding from stacking dividers. For example, a
            // holder bound three times still has one 10dp divider, and the dividers built on later
            // binds are dropped.
            if (binding.recyclerView.itemDecorationCount == 0) {
                divider.addTo(binding.recyclerView)
            }
            // The nested adapter receives the outer onItemClick, so clicks skip this adapter and
            // go straight to the caller.
            val adapter =
                WithdrawWechatItemAdapter(bookCate.items, drawType, onItemClick)
            binding.recyclerView.setAdapter(adapter)
        }
    }

    /**
     * Same setup as the WeChat holder, except that the nested grid uses
     * WithdrawVipTimeItemAdapter.
     */
    inner class WithdrawVipTimeHolder(val binding: ItemWithdrawTypeRecycleviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(
            bookCate: WithdrawTypeItem, drawType: String
        ) {
            binding.label.setText(bookCate.title.toString())
            val layoutManager = GridLayoutManager(
                binding.root.context,
                3
            )
            binding.recyclerView.setLayoutManager(layoutManager)
            val divider = DividerDecoration.builder(binding.recyclerView.getContext())
                .size(dpToPx(10))
                .color(ResUtils.resourcesWrap.color(R.color.withdraw_divider))
                .build()
            if (binding.recyclerView.itemDecorationCount == 0) {
                divider.addTo(binding.recyclerView)
            }
            val adapter =
                WithdrawVipTimeItemAdapter(bookCate.items, drawType, onItemClick)
            binding.recyclerView.setAdapter(adapter)
        }
    }
}
