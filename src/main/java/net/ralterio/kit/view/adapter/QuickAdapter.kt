/*
 * Wraps BaseQuickAdapter so that subclasses only create holders and bind items. The base adapter
 * creates rows through onCreateDefViewHolder, which forwards to createItemHolder, and binds them
 * through convert, which forwards to bindItem with a position. Most list methods forward to the
 * base addData, setList, setData or removeAt, which change the data and notify the view. The mode,
 * columnCount, enabled and reset fields are public flags for callers and subclasses, and
 * setMode(0) turns enabled and reset back on.
 */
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

    fun setMode(mode: Int) {
        this.mode = mode

        // Only mode 0 touches the flags; any other mode leaves enabled and reset unchanged.
        if (mode == 0) {
            enabled = true;
            reset = true;
        }
    }

    override fun convert(holder: QuickViewHolder, item: T) {
        // The index is the holder's adapterPosition, which counts every row the adapter shows, so
        // it can differ from the item's index in data when the base adds rows before the items.
        bindItem(holder, item, holder.adapterPosition)
    }

    abstract fun createItemHolder(viewType: Int, parent: ViewGroup?): QuickViewHolder

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        return createItemHolder(viewType, parent);
    }

    companion object {
        const val TAG = "QuickAdapter"
    }

    protected fun setInflater(inflater: LayoutInflater) {
        this.inflater = inflater;
    }

    open fun appendItem(item: T) {
        super.addData(item)
    }

    override fun removeAt(index: Int) {
        super.removeAt(index)
    }

    fun appendList(items: List<T>?) {
        // A null list throws at the non-null assertion; the same holds for the other list-taking
        // add methods.
        super.addData(items!!)
    }

    fun replaceItems(items: List<T>?) {
        super.setList(items)
    }

    fun replaceItem(oldItem: T, newItem: T) {
        // indexOf finds the first item equal to oldItem, so only that one is replaced.
        super.setData(super.data.indexOf(oldItem), newItem)
    }

    override fun remove(item: T) {
        super.remove(item)
    }

    fun appendCollection(items: List<T>?) {
        super.addData(items!!)
    }

    fun addItemToEnd(item: T) {
        super.addData(item)
    }

    fun insertItems(index: Int, items: ArrayList<T>?) {
        super.addData(index, items!!)
    }

    fun prependItem(item: T) {
        // Inserting at 0 shifts every existing item down by one.
        super.addData(0, item)
    }

    fun appendItemList(items: ArrayList<T>?) {
        super.addData(items!!)
    }

    fun appendItemArray(items: ArrayList<T>?) {
        super.addData(items!!);
    }

    fun clearItems() {
        super.setList(null)
    }

    fun containsItem(item: T): Boolean {
        return data.contains(item)
    }

    fun countItems(): Int {
        // Returns the base adapter's row count, which is not necessarily data.size.
        return super.getItemCount()
    }

    protected fun getInflater(): LayoutInflater {
        return inflater
    }

    fun refreshItems() {
        notifyDataSetChanged()
    }

    fun removeItemAt(index: Int) {
        super.removeAt(index);
    }

    fun setColumnCount(count: Int) {
        this.columnCount = count;
    }

    override fun setData(index: Int, item: T) {
        super.setData(index, item)
    }

    fun setItemAt(index: Int, item: T) {
        super.setData(index, item);
    }
}
