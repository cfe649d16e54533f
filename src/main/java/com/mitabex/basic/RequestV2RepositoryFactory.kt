package com.mitabex.basic

import android.content.Context
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.application.BaseReadApplication
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.RequestSubscriber
import com.mitabex.basic.net.api.ContentAPI
import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.bean.Book
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

/**
 * The older line's second repository facade: clears the signed-in user's local data (user,
 * history, bookmarks, shelf), the server logout, the shelf restore after a logout, and a book's
 * catalog and chapter text for the cover page.
 */
class RequestV2RepositoryFactory private constructor() {

    fun clearUserData() = LocalDataRepository.getUserDao().clearUser()

    fun clearHistory() = LocalDataRepository.clearHistory()

    fun clearBookmarks() = LocalDataRepository.getBookmarkDao().deleteAll()

    fun clearBooks() = LocalDataRepository.getBookDao().deleteAllBooks()

    /** The local shelf, read off the main thread; completes without a value when it is empty. */
    fun getAllBooks(): Maybe<List<Book>> =
        Maybe.fromCallable<List<Book>> { LocalDataRepository.getAllBooks()?.takeIf { it.isNotEmpty() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** Tells the server the user signed out; an answer that is not a success is an error. */
    fun logout(): Completable =
        RequestAPI.logout2()
            .flatMapCompletable { if (it.checkRequestSuccess()) Completable.complete() else Completable.error(IllegalStateException(it.msg ?: "logout failed")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** Puts the device's own (signed-out) shelf from the server back on the local shelf. */
    fun restoreBookShelf(): Completable =
        RequestRepositoryFactory.getInstance(BaseReadApplication.getApplication()).restoreUserBookShelf().ignoreElement()

    /**
     * The catalog of a book, [size] chapters from page [page] (1-based), to [subscriber] on the
     * main thread.
     */
    fun requestChapterList(bookId: String, bookSourceId: String, bookChapterId: String, page: Int,
                           subscriber: RequestSubscriber<List<Chapter>>, size: Int) {
        Flowable.fromCallable {
            val result = runBlocking { ApiService.getInstance().requestBookCatalog(bookId, bookSourceId) }
            if (result == null || !result.checkRequestSuccess()) throw IllegalStateException(result?.msg ?: "catalog failed")
            result.data.orEmpty().drop((page - 1).coerceAtLeast(0) * size).take(size).map {
                Chapter().apply {
                    book_id = bookId; book_source_id = bookSourceId; book_chapter_id = bookChapterId
                    chapter_id = it.link; url = it.link; name = it.title; sequence = it.order - 1
                    vip = if (it.vip) 1 else 0
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /** The text of one chapter; a refused answer is an error. */
    fun requestSingleChapter(chapter: Chapter): Flowable<Chapter> =
        ContentAPI.getChapterRx(chapter.chapter_id, chapter.book_id, chapter.book_source_id, chapter.book_chapter_id)
            .map { if (it.checkRequestSuccess() && it.data != null) it.data else throw IllegalStateException(it.msg ?: "chapter failed") }

    companion object {
        private val factory by lazy { RequestV2RepositoryFactory() }

        @JvmStatic
        fun create(): RequestV2RepositoryFactory = factory

        @JvmStatic
        fun getInstance(context: Context): RequestV2RepositoryFactory = factory
    }
}
