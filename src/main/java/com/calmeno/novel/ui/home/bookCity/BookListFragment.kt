/*
 * Shows a flat list of books that a book-city card placed in the shared companion list before
 * opening this screen. onViewCreated copies that list into rows, sets the title from the
 * arguments, and binds each row with the flat adapter's Type4BookViewHolder together with the
 * channel from param_channel; the state layout shows the empty page when nothing was handed over.
 */
package com.calmeno.novel.ui.home.bookCity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.novel.ui.home.bookCity.adapter.BookCityFlatAdapter
import com.mitabex.basic.model.BookList
import com.renrezo.base.BaseFragment
import com.talrovan.reader.databinding.FragmentBookListBinding
import com.talrovan.reader.databinding.ItemBookCityType4ItemBinding
import com.torbebex.basic.BasicResource

/**
 * A book-city card's "更多": its title (param_title) and the books the card handed over in
 * [books]; a tap opens a book. Shown in ContainerActivity.
 */
class BookListFragment : BaseFragment() {

    /**
     * A process-wide list shared by every instance; it is read only when a view is created, so it
     * must be filled before the fragment's view is made.
     */
    companion object {
        /** Filled by the card just before this screen opens. */
        @JvmField
        val books = ArrayList<BookList>()
    }

    /**
     * Inflated once per fragment instance and reused if the view is recreated.
     */
    private val binding by lazy { FragmentBookListBinding.inflate(layoutInflater) }

    private val rows = ArrayList<BookList>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.root.setPadding(0, BasicResource.readStatusBarHeight(), 0, 0)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val channel = arguments?.getString("param_channel").orEmpty()
        binding.textView.text = arguments?.getString("param_title").orEmpty()
        binding.imageView.setOnClickListener { activity?.finish() }
        // Clearing first makes a recreated view show the current contents of books once, not
        // appended to the previous copy; later changes to books are not seen until the view is
        // made again.
        rows.clear()
        rows.addAll(books)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = object : RecyclerView.Adapter<BookCityFlatAdapter.Type4BookViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BookCityFlatAdapter.Type4BookViewHolder(
                ItemBookCityType4ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = rows.size

            override fun onBindViewHolder(holder: BookCityFlatAdapter.Type4BookViewHolder, position: Int) =
                holder.bindBook(rows[position], channel)
        }
        if (rows.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
    }
}
