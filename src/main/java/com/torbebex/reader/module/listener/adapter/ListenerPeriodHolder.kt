/*
 * Draws one ListenerPeriod row. bind shows the trimmed text in the argb8FFFFFFF color with
 * scrolling stopped, so a recycled holder never shows as highlighted. highlight switches to
 * argbFFFFFFFF and starts scrolling, and resetHighlight returns the row to the bound look.
 */
package com.torbebex.reader.module.listener.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.talrovan.reader.databinding.ItemListenerPeriodBinding

class ListenerPeriodHolder(val binding: ItemListenerPeriodBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(listenerPeriod: ListenerPeriod) {
        binding.periodText.text = listenerPeriod.content.trim()
        binding.periodText.setTextColor(BasicResource.argb8FFFFFFF)
        binding.periodText.stopScroll()
    }

    fun highlight() {
        binding.periodText.setTextColor(BasicResource.argbFFFFFFFF)
        binding.periodText.startScroll()
    }

    fun resetHighlight() {
        binding.periodText.setTextColor(BasicResource.argb8FFFFFFF)
        binding.periodText.stopScroll()
    }

}
