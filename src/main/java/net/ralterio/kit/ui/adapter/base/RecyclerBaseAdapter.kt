/*
 * Drives a RecyclerView list in which every row is inflated from the one layout passed to the
 * constructor and filled by the subclass through bindView. Each bind stores the row's position in
 * the view tag. It then forwards clicks and long clicks, with that position, to optional listener
 * interfaces. setData and the protected setList both replace the backing list; neither notifies
 * RecyclerView.
 */
package net.ralterio.kit.ui.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import net.ralterio.kit.utils.setPreventShakeClickCallback

abstract class RecyclerBaseAdapter<T>(ctx: Context, @LayoutRes layoutId: Int) :
        RecyclerView.Adapter<RecyclerBaseAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    private var list: List<T> = emptyList()

    private val itemLayoutId = layoutId

    private val layoutInflater: LayoutInflater by lazy {
        createLayoutInflater(ctx)
    }

    private fun createLayoutInflater(ctx: Context): LayoutInflater {
        return LayoutInflater.from(ctx)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // The listeners below read this tag when the event happens, so they get the position from
        // the latest bind.
        holder.itemView.tag = i

        // Clicks go through setPreventShakeClickCallback, not setOnClickListener, and reach
        // onItemClickListener only when one is set.
        holder.itemView.setPreventShakeClickCallback { v ->
            onItemClickListener?.let {
                val tag = v.tag as Int
                it.onItemClick(v, tag)
            }
        }

        // Returns the listener's answer; without a listener, false leaves the long press
        // unconsumed.
        holder.itemView.setOnLongClickListener { v ->
            onItemLongClickListener?.let {
                val tag = v.tag as Int
                return@setOnLongClickListener it.onItemLongClick(v, tag)
            }
            return@setOnLongClickListener false
        }

        bindView(holder.itemView, list[i], i)
    }

    abstract fun bindView(itemView: View, data: T, position: Int)

    /**
     * There is no extra row, so an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The view type i is ignored; every row uses itemLayoutId.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = layoutInflater.inflate(itemLayoutId, parent, false)

        return ViewHolder(view)
    }

    protected fun getList(): List<T> {
        return list
    }

    protected fun setList(list: List<T>) {
        this.list = list
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        onItemClickListener = l
    }

    fun setOnItemLongClickListener(l: OnItemLongClickListener) {
        onItemLongClickListener = l
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(itemView: View, pos: Int): Boolean
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Public counterpart of setList that does the same thing: it only replaces the reference.
     */
    fun setData(data: List<T>) {
        this.list = data
    }
}
