/*
 * Feeds a RecyclerView with ListenerVoiceData rows. Each row view is inflated from
 * ItemListenerVoiceBinding and filled in by ListenerVoiceHolder, which gets the row index and
 * data. Row taps come back through a lambda that forwards them to itemClickCallback.
 */
package com.torbebex.reader.adapter.voice

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torbebex.reader.bean.ListenerVoiceData
import com.talrovan.reader.databinding.ItemListenerVoiceBinding

class ListenerVoiceAdapter(
    var list: ArrayList<ListenerVoiceData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * The bind lambda reads this property when a tap happens, not when the row is bound, so a
     * callback set after binding still takes effect; while it is null, taps do nothing.
     */
    var itemClickCallback: ((Int, ListenerVoiceData) -> Unit)? = null
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemListenerVoiceBinding.inflate(inflater, parent, false)
        return ListenerVoiceHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val voiceData = list[position]
        (holder as? ListenerVoiceHolder)?.bind(position, voiceData) { clickIndex, clickData ->
            itemClickCallback?.invoke(clickIndex, clickData)
        }
    }
}
