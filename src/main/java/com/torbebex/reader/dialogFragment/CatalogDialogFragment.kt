/*
 * Shows the listening catalogue in a full-screen dialog. Its adapter reads ListenerStatus.chapters
 * on every count and bind, so the rows follow that shared list rather than a copy taken earlier.
 * The caller supplies the callback, the book detail and group through setters. refreshCatalog
 * redraws the title, the chapter count and the rows and scrolls to group, but only once the view
 * binding exists. onViewCreated calls refreshCatalog again, so values set before the view was
 * built still show.
 */
package com.torbebex.reader.dialogFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.base.BaseDialogFragment
import com.torbebex.reader.listener.ListenerStatus
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogCatalogBinding
import com.talrovan.reader.databinding.ItemCatalogDialogBinding

/**
 * The catalogue of the book being listened to, with the chapter at the listening position marked.
 * A tap reports ("Chapter", chapter); the outside area reports ("Close", null). The dialog does not
 * dismiss itself.
 */
class CatalogDialogFragment : BaseDialogFragment() {

    /**
     * Receives "Chapter" with the tapped chapter, or "Close" with null; while it is unset, taps do
     * nothing.
     */
    private var callback: ((String, Chapter?) -> Unit)? = null
    private var source = ""
    private var bookDetail: BookDetail? = null
    /**
     * Catalogue index of the highlighted row; it stays 0 until setGroup, so the first chapter is
     * marked by default.
     */
    private var group = 0
    /**
     * Non-null only between onCreateView and onDestroyView; refreshCatalog returns early outside
     * that window.
     */
    private var binding: DialogCatalogBinding? = null

    private val chapters: List<Chapter>
        get() = ListenerStatus.chapters

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = ItemCatalogDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun getItemCount(): Int = chapters.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Wraps the row's existing views on each bind, since the plain holder keeps no binding
            // of its own.
            val item = ItemCatalogDialogBinding.bind(holder.itemView)
            val chapter = chapters[position]
            item.nameText.text = chapter.name
            // Only the row whose position equals group takes the highlight colour; after group
            // changes, notifyDataSetChanged in refreshCatalog recolours the rows.
            item.nameText.setTextColor(if (position == group) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
            // A fresh listener is set on every bind, so a recycled row reports the chapter it now
            // shows.
            item.root.setOnClickListener { callback?.invoke("Chapter", chapter) }
        }
    }

    fun setCallback(callback: ((String, Chapter?) -> Unit)?) {
        this.callback = callback
    }

    fun setSource(source: String) {
        this.source = source
    }

    fun setBookDetail(bookDetail: BookDetail) {
        this.bookDetail = bookDetail
    }

    /** The catalogue index of the chapter to mark. */
    fun setGroup(group: Int) {
        // If the view does not exist yet, the value is only stored, and onViewCreated applies it
        // later.
        this.group = group
        refreshCatalog()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun refreshCatalog() {
        val binding = binding ?: return
        // Without a book detail, the title falls back to the generic catalogue label.
        binding.titleText.text = bookDetail?.name ?: "目录"
        binding.chapterCount.text = "共${chapters.size}章"
        adapter.notifyDataSetChanged()
        // A group outside the list, such as -1 or one past the last chapter, skips scrolling, and
        // then no row is highlighted.
        if (group in chapters.indices) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(group, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ListenerDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCatalogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        makeFullScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeArea?.setOnClickListener { callback?.invoke("Close", null) }
        // The layout manager is set here, so the cast in refreshCatalog finds a
        // LinearLayoutManager.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        refreshCatalog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
