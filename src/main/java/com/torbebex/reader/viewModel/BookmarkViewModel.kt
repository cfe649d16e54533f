/*
 * Reads and changes the open book's bookmarks in LocalDataRepository on the IO dispatcher and
 * posts the list to bookmarkList. Deleting and clearing both end with loadBookmarks, so observers
 * receive the updated list.
 */
package com.torbebex.reader.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torbebex.basic.BasicViewModel
import com.torbebex.basic.bean.Bookmark
import com.torbebex.reader.reader.ReaderStatus
import com.mitabex.basic.db.repository.LocalDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 当前阅读书籍的书签：按加入时间倒序；删除或清空后重新发送列表。
 */
class BookmarkViewModel : BasicViewModel() {

    val bookmarkList = MutableLiveData<List<Bookmark>?>()

    fun loadBookmarks() {
        if (!ReaderStatus.hasBook) {
            // Null here means no book is open. A failed read also posts null.
            bookmarkList.postValue(null)
            return
        }
        val bookId = ReaderStatus.book.bookId
        viewModelScope.launch(Dispatchers.IO) {
            val bookmarks = runCatching { LocalDataRepository.getBookmarks(bookId) }.getOrNull()
            // Newest insertTime first.
            bookmarkList.postValue(bookmarks?.sortedByDescending { it.insertTime })
        }
    }

    fun deleteBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // A failed delete is ignored, and the list is reloaded anyway.
                LocalDataRepository.getBookmarkDao().deleteBookmark(bookmark.bookId, bookmark.sequence, bookmark.offset)
            }
            loadBookmarks()
        }
    }

    fun clearBookmarks() {
        if (!ReaderStatus.hasBook) {
            return
        }
        // Captured before launching, so the clear applies to the book that was open at the time of
        // the call.
        val bookId = ReaderStatus.book.bookId
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { LocalDataRepository.clearBookmarks(bookId) }
            loadBookmarks()
        }
    }
}
