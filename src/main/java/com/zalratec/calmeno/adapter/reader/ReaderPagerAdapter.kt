/*
 * Feeds a RecyclerView of reader pages from one flat list, pages, and also records each inserted
 * batch in pageGroups so a whole batch can be dropped later. setPagesData starts with a single
 * group. prependPages and appendPages then add batches through insertPages, which splices pages,
 * shifts the position-keyed holder map and notifies the inserted range. trimPages removes a batch
 * at the end away from the reading direction. Bound holders are remembered by position so
 * attachMediaCallback can start a countdown on the media holder at a given position. setPagesData
 * must come first, since inserts are ignored while pages is empty.
 */
package com.zalratec.calmeno.adapter.reader

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.model.TaskCenterItem
import com.dy.reader.mode.NovelPageBean
import com.talrovan.reader.databinding.ItemReaderCoverBinding
import com.talrovan.reader.databinding.ItemReaderMediaBinding
import com.talrovan.reader.databinding.ItemReaderPageBinding
import com.talrovan.reader.databinding.ItemReaderTaskBinding
import com.zalratec.calmeno.adapter.reader.holder.ReaderCoverHolder
import com.zalratec.calmeno.adapter.reader.holder.ReaderMediaHolder
import com.zalratec.calmeno.adapter.reader.holder.ReaderPagerHolder
import com.zalratec.calmeno.adapter.reader.holder.ReaderTaskHolder
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import net.ralterio.kit.bean.ReadViewEnums

class ReaderPagerAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives action strings from every holder type; the media holder always sends "Next".
     */
    var actionCallback: ((String) -> Unit)? = null
    var indexCallback: ((Int) -> Unit)? = null
    var taskCallback: ((Int, String, TaskCenterItem) -> Unit)? = null

    /**
     * setPagesData stores the caller's list itself rather than a copy, so the caller and this
     * adapter change the same list.
     */
    var pages = CopyOnWriteArrayList<NovelPageBean>()
        private set
    var chapterList: ArrayList<Chapter>? = null

    /**
     * Keys are adapter positions; a position is absent until it is bound, and absent again once
     * its holder is recycled.
     */
    private val holders = SparseArray<RecyclerView.ViewHolder>()
    /**
     * Groups run in page order: the head holds the earliest pages and the tail the latest.
     */
    private val pageGroups = LinkedList<ArrayList<NovelPageBean>>()

    fun setPagesData(data: CopyOnWriteArrayList<NovelPageBean>) {
        pageGroups.clear()
        pages = data
        pageGroups.add(arrayListOf<NovelPageBean>().apply { addAll(data) })
        notifyDataSetChanged()
    }

    /**
     * A sequence of -1 inserts the pages without recording a group, so trimPages never removes
     * them as a batch; the result is the inserted count, or -1 from insertPages.
     */
    fun prependPages(sequence: Int, data: ArrayList<NovelPageBean>): Int {
        if (sequence != -1)
            pageGroups.add(0, data)
        return insertPages(0, data)
    }

    fun appendPages(data: ArrayList<NovelPageBean>): Int {
        pageGroups.add(data)
        return insertPages(pages.size, data)
    }

    // Returns -1 when there is no page list to insert into yet.
    private fun insertPages(index: Int, data: ArrayList<NovelPageBean>): Int {
        if (pages.isEmpty()) return -1

        val size = data.size
        // Inserting 4 pages at 0 into 10 moves the old positions 0..9 to 4..13, which shiftHolders
        // mirrors.
        pages.addAll(index, data)
        shiftHolders(index, size)
        notifyItemRangeInserted(index, size)
        return size
    }

    /**
     * Holders at 2 and 5, with 3 pages inserted at index 3: key 2 stays and key 5 becomes 8. The
     * keys go into a fresh array first, because re-keying holders while looping over it could
     * overwrite entries not yet moved.
     */
    private fun shiftHolders(index: Int, size: Int) {
        val shifted = SparseArray<RecyclerView.ViewHolder>()
        for (i in 0 until holders.size()) {
            val key = holders.keyAt(i)
            shifted.put(if (key >= index) key + size else key, holders.valueAt(i))
        }
        holders.clear()
        for (i in 0 until shifted.size()) holders.put(shifted.keyAt(i), shifted.valueAt(i))
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Does nothing if the position was never bound, was recycled or holds another holder type;
     * each countdown tick is forwarded to indexCallback.
     */
    fun attachMediaCallback(adapterPos: Int) {
        val itemViewHolder = holders[adapterPos]
        if (itemViewHolder is ReaderMediaHolder) {
            itemViewHolder.startCountdown { secondsRemaining ->
                indexCallback?.invoke(secondsRemaining)
            }
        }

    }

    fun clearPages() {
        if (!pages.isNullOrEmpty()) pages.clear()
        pageGroups.clear()
        notifyDataSetChanged()
    }

    // Keeps at most six page groups, dropping the group farthest from the reading direction.
    fun trimPages(type: ReadViewEnums.PageIndex) {
        // A seventh group triggers removal of exactly one, bringing the count back to six.
        if (pageGroups.size > 6) {
            if (type == ReadViewEnums.PageIndex.previous) {
                // After the tail group is removed, pages.size is where its range began; 30 pages
                // with an 8-page last group leaves 22 and reports 22..29 removed.
                val first = pageGroups.removeLast()
                pages.removeAll(first)
                notifyItemRangeRemoved(pages.size, first.size)
            } else {
                // Reading forwards drops the oldest group at the head; the removed range starts
                // where that group's first page sits, after any ungrouped pages.
                val first = pageGroups.removeFirst()
                val start = first.firstOrNull()?.let { pages.indexOf(it) } ?: 0
                pages.removeAll(first)
                notifyItemRangeRemoved(start, first.size)
            }
        }
    }

    companion object {
        const val TYPE_MEDIA = 128
        const val TYPE_TASK = 129
        const val TYPE_COVER = 130
        const val TYPE_PAGE = 131
    }

    /**
     * The checks run in order, so a page with a non-empty m() is media even when r() is also set.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            pages[position].m()
                .isNotEmpty() -> TYPE_MEDIA
            pages[position].r() != null -> TYPE_TASK
            pages[position].u() -> TYPE_COVER
            else -> TYPE_PAGE
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // indexOfValue matches the holder by reference, not by equals.
        val indexOfValue = holders.indexOfValue(holder)
        if (indexOfValue in 0 until itemCount) {
            holders.removeAt(indexOfValue)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReaderTaskHolder -> {
                // The task type is only chosen when r() is non-null, so this check normally
                // passes.
                if (pages[position].r() != null) {
                    holder.bindData(
                        position, pages[position].r()!!,
                        callback = { index, event, item ->
                            taskCallback?.invoke(index, event, item)
                        },
                        clickListener = { action -> actionCallback?.invoke(action) }
                    )
                }
            }
            is ReaderCoverHolder -> {
                (holder as ReaderCoverHolder).bindData {
                    actionCallback?.invoke(it)
                }
            }
            is ReaderPagerHolder -> {
                (holder as ReaderPagerHolder).bindData(pages[position]) { action ->
                    actionCallback?.invoke(action)

                }
            }
            is ReaderMediaHolder -> {
                (holder as ReaderMediaHolder).bindData {
                    actionCallback?.invoke("Next")
                }
            }
        }
        // Holders are kept by their position, shifted when pages are inserted, which is the key
        // attachMediaCallback looks up.
        holders.put(position, holder)

    }

    /**
     * Any view type other than the three named ones gets the plain page holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_MEDIA -> {
                ReaderMediaHolder(
                    ItemReaderMediaBinding.d(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_TASK -> {
                ReaderTaskHolder(
                    ItemReaderTaskBinding.d(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_COVER -> {
                ReaderCoverHolder(
                    ItemReaderCoverBinding.d(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                ReaderPagerHolder(
                    ItemReaderPageBinding.d(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The count follows pages directly, so each notify call must come after pages has already
     * changed.
     */
    override fun getItemCount(): Int {
        return pages.size
    }
}
