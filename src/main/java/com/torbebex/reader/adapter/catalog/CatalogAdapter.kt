/*
 * Shows a list of chapters, one row per chapter, and passes each row's click up to a single
 * listener that the owner sets.
 */
package com.torbebex.reader.adapter.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.Chapter
import com.talrovan.reader.databinding.ItemCatalogBinding

class CatalogAdapter(
    val chapterList: ArrayList<Chapter>,
    val from: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner; while it is null, row clicks do nothing. It is read when the click
     * happens, so it can be set after the rows are bound.
     */
    var clickListener: ((Chapter) -> Unit)? = null

    override fun getItemCount(): Int {
        return chapterList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CatalogHolder) {
            // The from tag chooses the holder's colouring rules. The holder also gets the chapter
            // at this position.
            holder.bind(from, chapterList[position]) {
                clickListener?.invoke(it)
            }
        }
    }
}
