/*
 * Backs a ListView of past search words. getView inflates item_history rows or reuses them through
 * the tagged ViewHolder, sets the word, and routes row clicks and delete-icon clicks to the
 * optional OnHistoryItemClickListener. historyList must be non-null whenever the list asks for a
 * count, item or view, since each of those dereferences it with !!.
 */
package com.renrezo.searchbook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.renrezo.searchbook.R

class HistoryAdapter(
    var context: Context?,
    private var historyList: List<String>?,
    private var listener: OnHistoryItemClickListener?
) : BaseAdapter() {

    /**
     * onItemClick receives the whole list so the receiver can read the word at the index;
     * onDeleteClick receives only the index.
     */
    interface OnHistoryItemClickListener {
        fun onItemClick(position: Int, list: List<String>?)
        fun onDeleteClick(position: Int)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        // A null convertView means a fresh row. The two child views are looked up once and stored
        // in the tag so later binds skip findViewById.
        if (convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false)
            holder.wordText = view.findViewById<TextView>(R.id.tv_history_word)!!
            holder.clearImage = view.findViewById<ImageView>(R.id.iv_history_clear)!!
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        holder.wordText.text = historyList!![position]
        // Both listeners are set again on every bind, so a recycled row reports its current
        // position rather than the one it was built for.
        view.setOnClickListener {
            handleItemClick(
                this,
                position,
                it
            )
        }
        holder.clearImage.setOnClickListener {
            handleDeleteClick(
                this,
                position,
                it
            )
        }
        return view
    }

    /**
     * The view argument is unused. With no listener set, the call does nothing and returns null.
     */
    private fun handleItemClick(adapter: HistoryAdapter, i: Int, view: View): Unit? {
        return adapter.listener?.onItemClick(i, adapter.historyList)
    }

    private fun handleDeleteClick(adapter: HistoryAdapter, i: Int, view: View): Unit? {
        return adapter.listener?.onDeleteClick(i)
    }

    override fun getCount(): Int {
        return historyList!!.size
    }

    override fun getItem(position: Int): Any {
        return historyList!![position]
    }

    /**
     * Ids are just positions, so they do not stay with a word when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder {
        lateinit var wordText: TextView
        lateinit var clearImage: ImageView
    }
}
