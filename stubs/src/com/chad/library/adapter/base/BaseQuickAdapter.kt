// Working replacement for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library.adapter.base),
// which Maven Central does not serve: a RecyclerView adapter over a mutable list. Subclasses bind an item
// in convert(); holders come from onCreateDefViewHolder(), which by default inflates layoutResId into the
// adapter's holder class (its (View) constructor). The data calls notify the RecyclerView of what changed.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var recyclerView: RecyclerView? = null

    /** The context of the RecyclerView this adapter is attached to. */
    val context: Context
        get() = checkNotNull(recyclerView) { "adapter is not attached to a RecyclerView" }.context

    protected abstract fun convert(holder: VH, item: T)

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null) { // the VH argument given where this adapter's class names BaseQuickAdapter
            val sup = type.genericSuperclass
            if (sup is ParameterizedType && sup.rawType == BaseQuickAdapter::class.java) {
                val vh = sup.actualTypeArguments[1]
                val cls = (if (vh is ParameterizedType) vh.rawType else vh) as? Class<*>
                if (cls != null && !java.lang.reflect.Modifier.isAbstract(cls.modifiers)) {
                    runCatching { return cls.getDeclaredConstructor(View::class.java).apply { isAccessible = true }.newInstance(view) as VH }
                }
                break
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    private var onItemClickListener: OnItemClickListener? = null

    /** A tap on a row reports the adapter, the row's view and its position. */
    fun setOnItemClickListener(listener: OnItemClickListener?) { onItemClickListener = listener }

    /** As the library does, rows made while a click listener is set report their taps to it. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateDefViewHolder(parent, viewType).also { holder ->
        if (onItemClickListener != null) holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, getItem(position))

    override fun getItemCount(): Int = data.size

    open fun getItem(position: Int): T = data[position]

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /** Replaces the whole list; null empties it. */
    open fun setList(list: Collection<T>?) {
        val copy = list?.toList()
        data.clear()
        if (copy != null) data.addAll(copy)
        notifyDataSetChanged()
    }

    open fun setData(index: Int, data: T) {
        if (index !in this.data.indices) return
        this.data[index] = data
        notifyItemChanged(index)
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(this.data.size - 1)
    }

    open fun addData(position: Int, data: T) {
        this.data.add(position, data)
        notifyItemInserted(position)
    }

    open fun addData(newData: Collection<T>) {
        this.data.addAll(newData)
        notifyItemRangeInserted(this.data.size - newData.size, newData.size)
    }

    open fun addData(position: Int, newData: Collection<T>) {
        this.data.addAll(position, newData)
        notifyItemRangeInserted(position, newData.size)
    }

    open fun removeAt(position: Int) {
        if (position !in data.indices) return
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    open fun remove(data: T) {
        val index = this.data.indexOf(data)
        if (index != -1) removeAt(index)
    }
}
