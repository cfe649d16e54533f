/*
 * Lists TypefaceData items in a RecyclerView using one holder type, TypefaceHolder. A row click
 * reaches onItemClickListener, which callers set after construction. items is a var, so replacing
 * it needs a notify call.
 */
package com.torbebex.reader.adapter.typeface

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.reader.bean.TypefaceData
import com.talrovan.reader.databinding.ItemTypefaceBinding

class TypefaceAdapter(
    var items: ArrayList<TypefaceData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((position: Int, data: TypefaceData) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typefaceData = items[position]
        if (holder is TypefaceHolder) {
            // The lambda reads onItemClickListener when the click happens, so a listener set after
            // binding still receives clicks.
            holder.bind(position, typefaceData) { itemPosition, itemData ->
                onItemClickListener?.invoke(itemPosition, itemData)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TypefaceHolder(
            ItemTypefaceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
