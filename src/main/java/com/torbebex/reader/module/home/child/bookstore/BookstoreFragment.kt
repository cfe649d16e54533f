package com.torbebex.reader.module.home.child.bookstore

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.bean.HotWordBean
import com.mitabex.basic.net.api.RequestAPI
import com.renrezo.base.BaseFragment
import com.talrovan.reader.databinding.FragmentHomeBookstoreBinding
import com.torbebex.reader.module.cover.CoverActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The bookstore tab, for now a plain list of the server's books (issue 6 brings the book city with
 * its channels). A tap opens the book's cover.
 */
class BookstoreFragment : BaseFragment() {

    private val binding: FragmentHomeBookstoreBinding by lazy { FragmentHomeBookstoreBinding.inflate(layoutInflater) }

    private val books = ArrayList<HotWordBean>()

    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = BookAdapter()
        loadBooks()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadBooks() {
        request = RequestAPI.getSearchResult()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                books.clear()
                result.data?.hotWords?.let { books.addAll(it) }
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.emptyText.text = "书城暂无书籍"
                binding.emptyText.visibility = if (books.isEmpty()) View.VISIBLE else View.GONE
            }, {
                binding.emptyText.text = "书城加载失败，请检查网络"
                binding.emptyText.visibility = View.VISIBLE
            })
    }

    /** The book city's channel tabs come with issue 6; the plain list has a single channel. */
    fun selectChannel(index: Int) {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        request?.dispose()
    }

    private inner class BookAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = books.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val book = books[position]
            (holder.itemView as TextView).text = book.word
            holder.itemView.setOnClickListener { CoverActivity.startActivity(requireContext(), book.book_id) }
        }
    }
}
