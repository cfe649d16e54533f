package net.ralterio.kit.presenter.base

import android.content.Intent
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.RecommendBean
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.api.RequestAPI
import com.orhanobut.logger.Logger
import com.renrezo.base.cache.CacheStatus
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.module.catalog.CatalogActivity
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.reader.ReaderActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.ralterio.kit.view.CoverPageView

/**
 * The older cover page's work: loads the book's detail from the book server, keeps the shelf
 * button in step with the local shelf, and opens the reader, the catalog and recommended books.
 */
class BaseCoverPagePresenter(private val view: CoverPageView) {

    private val disposables = CompositeDisposable()

    private var bookId: String = ""
    private var bookSourceId: String = ""
    private var bookChapterId: String = ""
    private var author: String = ""
    private var readingSource: String = ""

    /** The loaded detail; null until the server answered. */
    var coverDetail: Book? = null
        private set

    fun initParameters(bookId: String?, bookSourceId: String?, bookChapterId: String?, author: String?) {
        this.bookId = bookId.orEmpty()
        this.bookSourceId = bookSourceId.orEmpty()
        this.bookChapterId = bookChapterId.orEmpty()
        this.author = author.orEmpty()
    }

    /**
     * Asks the server for the detail. A failed request shows the loading page's error (with retry);
     * an answer without a book goes to showCoverDetail(null), which tells the user and closes.
     */
    fun requestCoverDetail(refresh: Boolean) {
        val request = RequestAPI.getBook(bookId, bookSourceId, bookChapterId) ?: return view.showLoadingFail()
        disposables.add(request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val book = result.data
                if (book == null || book.book_id.isNullOrEmpty()) {
                    view.showLoadingSuccess()
                    view.showCoverDetail(null)
                    return@subscribe
                }
                coverDetail = book
                view.showLoadingSuccess()
                view.showCoverDetail(book)
                view.bookSubscribeState(LocalDataRepository.hasBook(book.book_id))
            }, {
                Logger.t(TAG).e("书籍详情请求失败: ${it.message}")
                view.showLoadingFail()
            }))
    }

    /** The shelf button: removes the book when it is on the shelf, adds it otherwise. */
    fun handleBookShelf(fromCover: Boolean) {
        val book = coverDetail ?: return
        view.changeShelfButtonClickable(false)
        if (LocalDataRepository.hasBook(book.book_id)) {
            val removed = LocalDataRepository.deleteBook(book.book_id)
            view.insertBookShelfResult(!removed)
        } else {
            view.insertBookShelfResult(LocalDataRepository.addBook(detail(book).transform()) > 0)
        }
        view.changeShelfButtonClickable(true)
    }

    fun handleReading() = view.handleReadingAction(coverDetail)

    fun setReadingSource(source: String) {
        readingSource = source
    }

    fun goToReading() {
        val book = coverDetail ?: return
        ReaderActivity.startActivity(view.getActivity(), detail(book).transform(), readingSource)
    }

    /** Opens the book's catalog (the current line's catalog screen). */
    fun goToCatalog(fromCover: Boolean) {
        val book = coverDetail ?: return
        CatalogActivity.start(view.getActivity(), detail(book))
    }

    /** A tapped recommendation opens that book's cover. */
    fun onRecommendItemClick(book: RecommendBean, view: CoverPageView) {
        val id = book.book_id
        if (!id.isNullOrEmpty()) CoverActivity.startActivity(view.getActivity(), id)
    }

    fun onResume() {
        coverDetail?.let { view.bookSubscribeState(LocalDataRepository.hasBook(it.book_id)) }
    }

    fun handleBack() {}

    fun destroy() = disposables.clear()

    // Downloads of the whole book run from the reader's download screen; the cover only shows
    // the state.
    fun getDownloadState(): CacheStatus = CacheStatus.NONE

    fun refreshDownloadState(status: CacheStatus) = view.changeCacheButtonStatus(status)

    fun prepareDownload(bookId: String?) {}

    fun handleDownload() {}

    fun handleDownloadContinueOrStop() {}

    fun uploadLabelClick(label: String, book: Book, position: Int) {
        Logger.t(TAG).i("label click $label ${book.book_id} $position")
    }

    fun uploadShareClick(bookId: String?) {
        Logger.t(TAG).i("share click $bookId")
    }

    /** The current screens' form of the book (shelf, reader and catalog take it). */
    private fun detail(book: Book) = BookDetail().apply {
        bookId = book.book_id
        catalogId = book.book_source_id.takeUnless { it.isNullOrEmpty() } ?: book.book_id
        name = book.name
        author = book.author
        cover = book.img_url
        description = book.desc
        wordCount = book.word_count
        majorCategory = book.genre
        chapterCount = book.chapter_count
    }

    companion object {
        private const val TAG = "BaseCoverPagePresenter"
    }
}
