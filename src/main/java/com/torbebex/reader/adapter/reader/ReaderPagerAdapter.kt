/*
 * Turns a list of ChapterPager items into reader pages in a RecyclerView, choosing one of six
 * holder kinds per item from the page's own predicates. getItemViewType maps each item to a type
 * code, onCreateViewHolder inflates the matching binding, and onBindViewHolder wires the holder's
 * actions to onActionListener and records the holder in holderCache under its position.
 * attachPageListener later looks up a bound holder there to start page callbacks for media, splash
 * and draw-feed pages, which report through onPageListener. onViewRecycled drops the cache entry
 * and releases the holder, and clearListeners detaches both callbacks so bound holders stop
 * reporting.
 */
package com.torbebex.reader.adapter.reader

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.Chapter
import com.torbebex.reader.adapter.reader.holder.ReaderCoverHolder
import com.torbebex.reader.adapter.reader.holder.ReaderDetailHolder
import com.torbebex.reader.adapter.reader.holder.ReaderDrawFeedHolder
import com.torbebex.reader.adapter.reader.holder.ReaderMediaHolder
import com.torbebex.reader.adapter.reader.holder.ReaderPagerHolder
import com.torbebex.reader.adapter.reader.holder.ReaderSplashHolder
import com.torbebex.reader.bean.reader.ChapterPager
import com.talrovan.reader.databinding.ItemReaderCoverBinding
import com.talrovan.reader.databinding.ItemReaderDetailBinding
import com.talrovan.reader.databinding.ItemReaderDrawFeedBinding
import com.talrovan.reader.databinding.ItemReaderMediaBinding
import com.talrovan.reader.databinding.ItemReaderPagerBinding
import com.talrovan.reader.databinding.ItemReaderSplashBinding

/**
 * chapterPagerList is held by reference and getItemCount reads its size directly, so changes to
 * the list must be followed by a notify call before the RecyclerView lays out again.
 */
class ReaderPagerAdapter(val context: Context, val chapterPagerList: ArrayList<ChapterPager>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Type codes returned by getItemViewType and matched in onCreateViewHolder; the adapter
         * only compares them for equality.
         */
        const val VIEW_TYPE_MEDIA = 0x0080
        const val VIEW_TYPE_RESERVED = 0x0081
        const val VIEW_TYPE_COVER = 0x0082
        const val VIEW_TYPE_PAGER = 0x0083
        const val VIEW_TYPE_DETAIL = 0x0084
        const val VIEW_TYPE_SPLASH = 0x0085
        const val VIEW_TYPE_DRAW_FEED = 0x0086
    }


    /**
     * Receives action strings from every bound holder; each holder's lambda reads this property
     * when an action fires, so replacing or clearing it also affects holders already bound.
     */
    var  onActionListener: ((action: String) -> Unit)? = null
    /**
     * Receives page indexes from holders started through attachPageListener.
     */
    var  onPageListener: ((index: Int) -> Unit)? = null
    var  chapters: ArrayList<Chapter>? = null
    // Bound holders keyed by adapter position
    private val holderCache = SparseArray<RecyclerView.ViewHolder>()

    override fun getItemCount(): Int {
        return this.chapterPagerList.size
    }

    /**
     * Predicates are tested in order and the first true one wins, so an item that is both a media
     * page and a cover page gets VIEW_TYPE_MEDIA; an item matching none becomes VIEW_TYPE_PAGER.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            this.chapterPagerList[position].isMediaPage() -> VIEW_TYPE_MEDIA
            this.chapterPagerList[position].isSplashPage() -> VIEW_TYPE_SPLASH
            this.chapterPagerList[position].isDrawFeedPage() -> VIEW_TYPE_DRAW_FEED
            this.chapterPagerList[position].isCoverPage() -> VIEW_TYPE_COVER
            this.chapterPagerList[position].isDetailPage() -> VIEW_TYPE_DETAIL
            else -> VIEW_TYPE_PAGER
        }
    }

    /**
     * Marks every item as changed so visible pages rebind and reapply their colors and texts.
     */
    fun refreshAll() {
        this.notifyItemRangeChanged(0, this.chapterPagerList.size)
    }

    /**
     * Does nothing when no cached holder currently sits at position i, or when that holder is a
     * cover, detail or plain text page.
     */
    fun attachPageListener(i : Int){
        // Matched by the holder's current position: pages inserted or removed before it move it
        // away from the position it was cached under.
        val holder = (0 until this.holderCache.size()).map { this.holderCache.valueAt(it) }
            .firstOrNull { it.bindingAdapterPosition == i }
        // Each callback forwards through onPageListener as it is at report time, so clearListeners
        // also silences callbacks started earlier.
        if(holder is ReaderMediaHolder){
            holder.bindPageCallback {
                index -> onPageListener?.invoke(index)
            }
        }else if(holder is ReaderSplashHolder){
            holder.startCountdown {
                index -> onPageListener?.invoke(index)
            }
        }else if(holder is ReaderDrawFeedHolder){
            holder.startCountdown {
                index -> onPageListener?.invoke(index)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReaderCoverHolder -> {
                holder.bindCover {
                    onActionListener?.invoke(it)
                }
            }
            is ReaderDetailHolder -> {
                holder.bind(context){
                    onActionListener?.invoke(it)
                }
            }
            is ReaderPagerHolder -> {
                // Only text pages receive their ChapterPager; the other holders get just the
                // action callback, with the detail page also getting the context.
                holder.bind(chapterPagerList[position]){
                    onActionListener?.invoke(it)
                }
            }
            is ReaderMediaHolder -> {
                holder.bind {
                    onActionListener?.invoke(it)
                }
            }
            is ReaderSplashHolder -> {
                holder.bind{
                    onActionListener?.invoke(it)
                }
            }
            is ReaderDrawFeedHolder -> {
                holder.bind{
                    onActionListener?.invoke(it)
                }
            }
        }
        // Stored after binding under this position, replacing any holder previously cached there,
        // so attachPageListener can find it.
        this.holderCache.put(position, holder)
    }

    /**
     * The else branch covers VIEW_TYPE_PAGER and any code not listed, so every type yields a
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_MEDIA -> {
                return ReaderMediaHolder(
                    ItemReaderMediaBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_COVER -> {
                return ReaderCoverHolder(
                    ItemReaderCoverBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_DETAIL -> {
                return ReaderDetailHolder(
                    ItemReaderDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_SPLASH -> {
                return ReaderSplashHolder(
                    ItemReaderSplashBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_DRAW_FEED -> {
                return ReaderDrawFeedHolder(
                    ItemReaderDrawFeedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                return ReaderPagerHolder(
                    ItemReaderPagerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Runs before the holder is reused for another item: its cache entry is removed so
     * attachPageListener cannot pick up a holder that no longer shows its page, then releaseHolder
     * frees what that holder type holds.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Searched by value because the cache is keyed by the position the holder had when bound,
        // which may no longer be its position.
        val index = this.holderCache.indexOfValue(holder)
        if (index >= 0 && index < this.itemCount) {
            this.holderCache.removeAt(index)
        }
        this.releaseHolder(holder)
    }

    /**
     * Holders keep their lambdas, but after this those lambdas invoke nothing.
     */
    fun clearListeners(){
        this.onPageListener = null
        this.onActionListener = null
    }

    /**
     * Only media, splash and draw-feed holders are released; the draw-feed holder uses
     * releaseMedia, and other holder types are left as they are.
     */
    fun releaseHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ReaderMediaHolder) {
            holder.release()
        } else if (holder is ReaderSplashHolder) {
            holder.release()
        } else if (holder is ReaderDrawFeedHolder) {
            holder.releaseMedia()
        }
    }
}
