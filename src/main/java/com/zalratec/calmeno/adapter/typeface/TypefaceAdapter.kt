/*
 * Shows font entries in a RecyclerView with a single row layout, binding each row through
 * TypefaceHolder. The public list is read directly on each bind and count. Row taps are forwarded
 * to clickCallback.
 */
package com.zalratec.calmeno.adapter.typeface

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.databinding.ItemTypefaceBinding
import com.zalratec.calmeno.bean.TypefaceData

class TypefaceAdapter(
    var list: ArrayList<TypefaceData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickCallback: ((position: Int, typefaceData: TypefaceData) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typefaceData = list[position]
        if (holder is TypefaceHolder) {
            // The lambda reads clickCallback when the row is tapped, so a callback assigned after
            // binding still receives taps.
            holder.bind(position, typefaceData) { index, data ->
                clickCallback?.invoke(index, data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TypefaceHolder(ItemTypefaceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
