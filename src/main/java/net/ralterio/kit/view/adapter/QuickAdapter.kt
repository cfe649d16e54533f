package net.ralterio.kit.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.ArrayList

abstract class QuickAdapter<T> : BaseQuickAdapter<T, QuickViewHolder> {

    private var inflater: LayoutInflater
    @JvmField
    var mode: Int = 0
    @JvmField
    var columnCount: Int = 0
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var reset: Boolean = false

    @JvmOverloads
    constructor(context: Context?, data: MutableList<T>?, layoutResId: Int = 0) : super(layoutResId, data) {
        this.inflater = LayoutInflater.from(context);
        this.columnCount = 1;
        this.enabled = true;
    }

    protected abstract fun bindItem(holder: QuickViewHolder, item: T, index: Int)

    /**
     * Only mode 0 forces enabled and reset to true; any other mode leaves both flags as they were.
     */
    fun setMode(mode: Int) {
        this.mode = mode

        if (mode == 0) {
            enabled = true;
            reset = true;
        }
    }

    /**
     * The index is the holder's adapter position, which RecyclerView reports as -1 while the
     * position is unknown.
     */
    override fun C(holder: QuickViewHolder, item: T) {
        bindItem(holder, item, holder.adapterPosition)
    }

    abstract fun createItemHolder(viewType: Int, parent: ViewGroup?): QuickViewHolder

    override fun x0(parent: ViewGroup, viewType: Int): QuickViewHolder {
        return createItemHolder(viewType, parent);
    }

    companion object {
        const val TAG = "QuickAdapter"
    }

    protected fun setInflater(inflater: LayoutInflater) {
        this.inflater = inflater;
    }

    open fun appendItem(item: T) {
        super.l(item)
    }

    override fun B0(index: Int) {
        super.B0(index)
    }

    /**
     * A null list throws NullPointerException here, before anything is passed on.
     */
    fun appendList(items: List<T>?) {
        super.m(items!!)
    }

    fun replaceItems(items: List<T>?) {
        super.m1(items)
    }

    /**
     * indexOf matches by equals and takes the first duplicate, or gives -1 when oldItem is absent;
     * that index is passed on as is.
     */
    fun replaceItem(oldItem: T, newItem: T) {
        super.O0(super.L().indexOf(oldItem), newItem)
    }

    override fun C0(item: T) {
        super.C0(item)
    }

    fun appendCollection(items: List<T>?) {
        super.m(items!!)
    }

    fun addItemToEnd(item: T) {
        super.l(item)
    }

    fun insertItems(index: Int, items: ArrayList<T>?) {
        super.k(index, items!!)
    }

    fun prependItem(item: T) {
        super.j(0, item)
    }

    fun appendItemList(items: ArrayList<T>?) {
        super.m(items!!)
    }

    fun appendItemArray(items: ArrayList<T>?) {
        super.m(items!!);
    }

    /**
     * Passes null to the same call that replaceItems uses.
     */
    fun clearItems() {
        super.m1(null)
    }

    fun containsItem(item: T): Boolean {
        return L().contains(item)
    }

    fun countItems(): Int {
        return super.getItemCount()
    }

    protected fun getInflater(): LayoutInflater {
        return inflater
    }

    fun refreshItems() {
        notifyDataSetChanged()
    }

    fun removeItemAt(index: Int) {
        super.F0(index);
    }

    /**
     * Stored without checks, so zero or negative counts are kept as given.
     */
    fun setColumnCount(count: Int) {
        this.columnCount = count;
    }

    override fun O0(index: Int, item: T) {
        super.O0(index, item)
    }

    fun setItemAt(index: Int, item: T) {
        super.O0(index, item);
    }
}
