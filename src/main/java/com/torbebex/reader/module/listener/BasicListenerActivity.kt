/*
 * Loads the book to listen to from a Bundle into the shared ListenerStatus and decides whether it
 * is a new book or the one already playing. handleIntent runs restoreBook first, because its
 * newBook result decides whether ListenerStatus is reset and the ListenerDataManager cache is
 * cleared; then it calls the onListenerReady hook. clampSequence is meant to run afterwards: for a
 * new book it swaps in the stored copy of the book and keeps its sequence in range.
 */
package com.torbebex.reader.module.listener

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.torbebex.basic.bean.Book
import com.torbebex.reader.listener.ListenerDataManager
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.viewModel.ListenerViewModel
import com.mitabex.basic.db.repository.LocalDataRepository
import com.renrezo.base.BaseActivity

open class BasicListenerActivity : BaseActivity() {

    // False when the incoming book is the one already being listened to
    var newBook: Boolean = true

    val viewModel by lazy { createViewModel(this) }

    /**
     * A Bundle without "book" returns early and leaves newBook as it was. A Throwable is only
     * printed, so ListenerStatus may keep whatever fields were already assigned before it.
     */
    protected fun restoreBook(savedInstanceState: Bundle?) {
        savedInstanceState ?: return
        try {
            val bookBundle = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable("book", Book::class.java) ?: return
            } else {
                (savedInstanceState.getSerializable("book") as Book?) ?: return
            }

            // The same bookId counts as the same book: nothing is replaced and synthesis keeps
            // running.
            if (ListenerStatus.hasBook() && ListenerStatus.book.bookId == bookBundle.bookId) {
                newBook = false
                return
            }

            newBook = true
            // Speech synthesis of the previous book is stopped before that book is replaced.
            SpeechEngineManager.stopSynthesis()
            ListenerStatus.book = bookBundle

            val localBook: Book? = LocalDataRepository.getBook(ListenerStatus.book.bookId)
            // Only bookId, catalogId and chapterCount come from the stored copy; sequence and
            // offset stay as they arrived in the Bundle.
            localBook?.let {
                ListenerStatus.book.bookId = localBook.bookId
                ListenerStatus.book.catalogId = localBook.catalogId
                ListenerStatus.book.chapterCount = localBook.chapterCount
            }
            // A "sequence" extra overrides the book's sequence; without it the book's own value is
            // kept.
            val sequence = savedInstanceState.getInt("sequence", ListenerStatus.book.sequence)
            ListenerStatus.book.sequence = sequence

            // The play position starts at the book's chapter sequence and offset.
            ListenerStatus.position.group = ListenerStatus.book.sequence
            ListenerStatus.position.offset = ListenerStatus.book.offset
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    protected fun handleIntent(intent: Intent) {
        restoreBook(intent.extras)

        if (newBook) {
            ListenerStatus.reset()
            ListenerDataManager.clearCache()
        }

        onListenerReady()
    }

    protected open fun onListenerReady() {}

    /**
     * The stored copy replaces the in-memory book, but when their sequences differ the in-memory
     * sequence and offset win. Example: in memory 7 at offset 120 and stored 3 gives the stored
     * book with sequence 7 and offset 120. A sequence below -1 becomes -1. When chapterLimited is
     * set with chapterCount 10, sequence 12 becomes 9.
     */
    fun clampSequence() {
        if (newBook) {
            kotlin.runCatching {
                if (ListenerStatus.hasBook()) {
                    val localBook = LocalDataRepository.getBook(ListenerStatus.book.bookId)
                    if (localBook != null) {
                        val offset = ListenerStatus.book.offset
                        val sequence = ListenerStatus.book.sequence
                        ListenerStatus.book = localBook
                        if (sequence != ListenerStatus.book.sequence) {
                            ListenerStatus.book.sequence = sequence
                            ListenerStatus.book.offset = offset
                        }
                    }

                    if (ListenerStatus.book.sequence < -1) {
                        ListenerStatus.book.sequence = -1
                    } else if (chapterLimited && (ListenerStatus.book.sequence + 1) > ListenerStatus.book.chapterCount) {
                        ListenerStatus.book.sequence = ListenerStatus.book.chapterCount - 1
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    private companion object {
        /**
         * ViewModelProvider scoped to the activity returns the same ListenerViewModel across
         * recreations of the activity.
         */
        private fun createViewModel(activity: BasicListenerActivity): ListenerViewModel {
            return ViewModelProvider(activity)[ListenerViewModel::class.java]
        }
    }

    private var chapterLimited: Boolean = false

}
