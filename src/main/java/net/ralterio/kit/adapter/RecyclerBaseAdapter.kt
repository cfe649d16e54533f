/*
 * Base RecyclerView adapter for a single item layout. onCreateViewHolder inflates layoutRes, and
 * onBindViewHolder stores the position in the view tag, wires the click and long-click listeners,
 * then hands the view and item to the subclass's bindItem. Items live in one list that setData or
 * setItems replaces, and neither method calls a notify method on the adapter.
 */
package net.ralterio.kit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.ralterio.kit.utils.onClick

/**
 * @param T Item type
 */
abstract class RecyclerBaseAdapter<T>(ctx: Context, private val layoutRes: Int) : RecyclerView.Adapter<RecyclerBaseAdapter.ViewHolder>() {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(ctx) }

    /**
     * The list starts empty, so getItemCount returns 0 until data is set.
     */
    private var items = emptyList<T>()

    private var onItemClickListener: OnItemClickListener? = null

    private var onItemLongClickListener: OnItemLongClickListener? = null

    protected fun getItems(): List<T> {
        return items
    }

    protected fun setItems(items: List<T>) {
        this.items = items
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        this.onItemClickListener = l
    }

    fun setOnItemLongClickListener(l: OnItemLongClickListener) {
        this.onItemLongClickListener = l
    }

    fun setData(data: List<T>) {
        this.items = data
    }

    abstract fun bindItem(view: View, item: T, position: Int)

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val view = holder.itemView
        // the position is kept in the tag so the listeners can report it
        view.tag = i
        // The listener field is read when the click happens, so a listener set after binding still
        // applies.
        view.onClick { onItemClickListener?.onItemClick(it, it.tag as Int) }
        // With no long-click listener the handler returns false, so the event is not consumed.
        view.setOnLongClickListener { onItemLongClickListener?.onItemLongClick(it, it.tag as Int) ?: false }
        bindItem(view, items[i], i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = inflater.inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int): Boolean
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
