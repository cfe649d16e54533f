/*
 * Shows a mixed category list. Each item's itemType picks one of three row layouts, or a
 * placeholder row for any other value. The adapter keeps the name of the navigation entry to mark
 * as selected. It passes the same click listener to navigation rows and type rows, while title
 * rows get none.
 */
package com.torbebex.reader.adapter.category

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.response.actual.CategoryItem
import com.torbebex.reader.adapter.books.PlaceHolder
import com.talrovan.reader.databinding.ItemCategoryNavigationBinding
import com.talrovan.reader.databinding.ItemCategoryTitleBinding
import com.talrovan.reader.databinding.ItemCategoryTypeBinding
import com.talrovan.reader.databinding.ItemPlaceBinding

class CategoryAdapter(val categoryItems: ArrayList<CategoryItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These must match the itemType values carried by CategoryItem. CategorySpanSizeLookup
     * compares against the literal value of TYPE_TITLE.
     */
    companion object {
        const val TYPE_NAVIGATION = 1001
        const val TYPE_TITLE = 1002
        const val TYPE_TYPE = 1003
    }

    /**
     * Starts empty, so no navigation row is marked until setNavigationTitle receives a name.
     */
    private var navigationTitle: String = ""

    var clickListener: ((CategoryItem) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setNavigationTitle(name: String?) {
        if (name.isNullOrEmpty()) return
        if (navigationTitle == name) return
        navigationTitle = name
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryItems.size
    }

    /**
     * RecyclerView passes this value to onCreateViewHolder, so a type outside the three constants
     * ends up as a PlaceHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return categoryItems[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_NAVIGATION -> {
                val binding =
                    ItemCategoryNavigationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CategoryNavigationHolder(binding)
            }

            TYPE_TITLE -> {
                val binding =
                    ItemCategoryTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CategoryTitleHolder(binding)
            }

            TYPE_TYPE -> {
                val binding =
                    ItemCategoryTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CategoryTypeHolder(binding)
            }

            else -> {
                val binding =
                    ItemPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PlaceHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryItem = categoryItems[position]

        // PlaceHolder has no branch here, so placeholder rows are created but never bound with
        // data.
        when (holder) {
            is CategoryNavigationHolder -> {
                holder.bind(categoryItem, navigationTitle, clickListener)
            }

            is CategoryTitleHolder -> {
                holder.bind(categoryItem)
            }

            is CategoryTypeHolder -> {
                holder.bind(categoryItem, clickListener)
            }
        }
    }
}
