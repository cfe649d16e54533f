/*
 * Holds the list-layout add item of the bookshelf. Its bind only sets a click listener, which
 * routes through RouterManager to HomeActivity with navPosition 1.
 */
package com.renrezo.bookshelf

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.mitabex.basic.router.RouterManager
import com.renrezo.bookshelf.databinding.ItemBookshelfAddListBinding

class BookShelfADDListHolder(val bidding: ItemBookshelfAddListBinding, val isList: Boolean) : RecyclerView.ViewHolder(bidding.root) {

    fun bind(position: Int, bookshelfItemListener: BookShelfAdapter.BookShelfItemListener) {
        itemView.setOnClickListener {
            //除书架跳转到首页-书城页
            val bundle = Bundle()
            bundle.putInt("navPosition", 1)
            // SINGLE_TOP together with CLEAR_TOP reuses a HomeActivity already in the task and
            // finishes the activities above it, instead of stacking a new one.
            RouterManager.startActivity(itemView.context, "/common_book/HomeActivity", bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    }

}
