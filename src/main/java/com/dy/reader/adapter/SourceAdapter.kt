/*
 * Backs a RecyclerView with a list of Source items: each row gets a SourceHolder that is bound to
 * its position, its Source and the shared click callback, and the row count comes straight from
 * the list.
 */
package com.dy.reader.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.bean.Source
import com.dy.reader.holder.SourceHolder

class SourceAdapter(val sources: ArrayList<Source>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: ((Int) -> Unit)? = null

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val source = sources[position]
        if (source == null) {
            viewHolder.itemView.visibility = View.GONE
            return
        }
        viewHolder.itemView.visibility = View.VISIBLE

        if (viewHolder is SourceHolder) {
            // With no itemClickListener set, bind is skipped entirely and the holder keeps
            // whatever it showed before.
            itemClickListener?.let {
                viewHolder.bind(position, source, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SourceHolder(parent)
    }

    override fun getItemCount(): Int {
        return sources.size
    }
}
