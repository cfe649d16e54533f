/*
 * Drives a RecyclerView list that always shows one extra footer row after the data items, and that
 * footer displays load-more status. getItemCount adds one row for the footer. getItemViewType
 * gives the last position the footer type, and onCreateViewHolder then inflates either the footer
 * layout or the subclass's item layout. onBindViewHolder either refreshes the footer from the
 * shared state field or wires the click listeners and passes the item to bindView. The caller
 * supplies rows through setData and sets state; binding the footer while state is LOADING calls
 * onLoadMore.
 */
package net.ralterio.kit.ui.adapter.base

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import net.ralterio.kit.R

abstract class BaseAutoLoadMoreAdapter<T>(context: Context, @LayoutRes itemLayoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class LoadMoreState {
        LOADING,
        COMPLETE,
        NO_DATA,
        NET_ERROR
    }

    var onItemLongClick: ((View, Int) -> Boolean)? = null
    var onItemClick: ((View, Int) -> Unit)? = null
    var onLoadMore: (() -> Unit)? = null
    /**
     * Read each time the footer is bound. Starting at COMPLETE keeps the footer hidden, and
     * onLoadMore is not called until a caller sets LOADING.
     */
    var state: LoadMoreState = LoadMoreState.COMPLETE

    /**
     * Every other position gets the type from super, which is 0 in RecyclerView.Adapter, so 2
     * keeps the footer apart from item rows.
     */
    private val VIEW_TYPE_BOTTOM = 2

    /**
     * Built on first use, in the first onCreateViewHolder call, from the context given to the
     * constructor.
     */
    private val layoutInflater: LayoutInflater by lazy {
        createLayoutInflater(context)
    }

    private var list: List<T> = emptyList()

    private val itemLayoutId = itemLayoutId

    private fun createLayoutInflater(context: Context): LayoutInflater {
        return LayoutInflater.from(context)
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the load-more footer
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_BOTTOM
        }

        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadMoreViewHolder) {
            holder.updateState(state)
            // Runs on every bind of the footer in LOADING, such as each time it scrolls back into
            // view, so onLoadMore can fire again until the caller changes state.
            if (state == LoadMoreState.LOADING) {
                onLoadMore?.invoke()
            }
            // After a network error, the next bind of the footer retries loading
            if (state == LoadMoreState.NET_ERROR) {
                // This happens after updateState, so the error text stays on screen now. Only the
                // next bind shows the loading view and calls onLoadMore.
                state = LoadMoreState.LOADING
            }

        } else if (holder is ItemViewHolder) {
            // The position is kept in the tag so the listeners below read the position from the
            // latest bind when the click happens.
            holder.itemView.tag = position

            holder.itemView.setOnClickListener { view ->
                onItemClick?.let {
                    val tag = view.tag as Int
                    it.invoke(view, tag)
                }
            }
            // Returns the callback's result; with no callback it returns false, which leaves the
            // long press unconsumed.
            holder.itemView.setOnLongClickListener { view ->
                onItemLongClick?.let {
                    val tag = view.tag as Int
                    it.invoke(view, tag)
                } ?: false
            }

            // Only item holders reach here, so position always falls within list.
            bindView(holder.itemView, list[position], position, list)
        }
    }

    abstract fun bindView(itemView: View, data: T, position: Int, list: List<T>)

    override fun getItemCount(): Int {
        // The extra row is the footer, so the count is never zero, even for an empty list.
        return list.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_BOTTOM) {
            val view = layoutInflater.inflate(R.layout.layout_load_more, parent, false)
            holder = LoadMoreViewHolder(view)

        } else {
            val view = layoutInflater.inflate(itemLayoutId, parent, false)
            holder = ItemViewHolder(view)
        }
        return holder
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Only swaps the list reference; nothing here tells RecyclerView to redraw.
     */
    fun setData(data: List<T>) {
        this.list = data
    }

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * LOADING shows the image, starts its animation when it is an AnimationDrawable, and shows
         * the loading text. COMPLETE stops the animation and hides both views. NO_DATA and
         * NET_ERROR hide the image and show their message.
         */
        fun updateState(state: LoadMoreState) {
            itemView.apply {
                when (state) {
                    LoadMoreState.LOADING -> {
                        findViewById<ImageView>(R.id.iv_loading).visibility = View.VISIBLE
                        (findViewById<ImageView>(R.id.iv_loading).drawable as? AnimationDrawable)?.start()
                        findViewById<TextView>(R.id.tv_loading_text).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_loading_text).text = resources.getString(R.string.loading_desc)
                    }
                    LoadMoreState.COMPLETE -> {
                        (findViewById<ImageView>(R.id.iv_loading).drawable as? AnimationDrawable)?.stop()
                        findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_loading_text).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_loading_text).text = resources.getString(R.string.loading_complete)
                    }
                    LoadMoreState.NO_DATA -> {
                        (findViewById<ImageView>(R.id.iv_loading).drawable as? AnimationDrawable)?.stop()
                        findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_loading_text).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_loading_text).text = resources.getString(R.string.loading_no_data)
                    }
                    LoadMoreState.NET_ERROR -> {
                        (findViewById<ImageView>(R.id.iv_loading).drawable as? AnimationDrawable)?.stop()
                        findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_loading_text).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_loading_text).text = resources.getString(R.string.loading_net_error)
                    }
                }
            }
        }
    }
}
