package com.renrezo.downloadmanager

import com.mitabex.basic.bean.Book

/** The download manager's menu actions: edit mode, sort order, select all and delete. */
interface MenuManager {
    fun enterEditMode()
    fun exitEditMode()
    fun setSortMode(mode: Int)
    fun setAllSelected(allSelected: Boolean)
    fun deleteBooks(downloadBooks: ArrayList<Book>)
}
