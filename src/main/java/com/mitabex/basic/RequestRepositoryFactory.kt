package com.mitabex.basic

import android.content.Context
import com.google.gson.Gson
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.Result
import com.mitabex.basic.bean.SearchRecommendBook
import com.mitabex.basic.bean.SearchResult
import com.mitabex.basic.bean.user.BasicResultV4
import com.mitabex.basic.bean.user.LoginRespV4
import com.mitabex.basic.bean.user.UserNameState
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.RequestSubscriber
import com.mitabex.basic.net.api.RequestAPI
import com.mitabex.basic.util.sp.PreferencesUtil
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import net.ralterio.kit.data.user.UserBook
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The older line's repository facade: the local shelf (kept by [LocalDataRepository] in the
 * current line's tables, books converted between the two Book beans), the signed-in user of the
 * V4 login, the user's shelf/bookmark/history sync and the search requests, over [RequestAPI].
 * Network results arrive on the main thread.
 */
class RequestRepositoryFactory private constructor(private val context: Context) {

    // ---- local shelf ----

    fun insertBook(book: Book): Long = LocalDataRepository.addBook(book.toCurrent())

    fun loadBook(bookId: String): Book? = LocalDataRepository.getBook(bookId)?.toOlder()

    fun loadBooks(): List<Book>? = LocalDataRepository.getAllBooks()?.map { it.toOlder() }

    fun queryAllBooks(): List<Book>? = loadBooks()

    fun queryBook(bookId: String): Book? = loadBook(bookId)

    fun queryBookCount(): Long = LocalDataRepository.getBookCount()

    /** Books that come from the server (local files have nothing to update). */
    fun queryBooksForUpdate(): List<Book>? = LocalDataRepository.getBookDao().getNonLocalBooks().map { it.toOlder() }

    fun loadBookByFilePath(path: String): Book? = loadBooks()?.firstOrNull { it.file_path == path || it.book_id == path }

    fun updateBook(book: Book): Boolean = LocalDataRepository.updateBook(book.toCurrent())

    fun removeBooks(books: List<Book>) {
        books.forEach { LocalDataRepository.deleteBook(it.book_id) }
    }

    fun checkBookmarkExists(bookId: String, sequence: Int, offset: Int): Boolean =
        LocalDataRepository.getBookmarkDao().countBookmark(bookId, sequence, offset) > 0

    // ---- books and search over the network ----

    /** The books of [bookIds] (comma separated) as the server has them now. */
    fun requestBooks(bookIds: String, subscriber: RequestSubscriber<ArrayList<Book>?>) {
        Flowable.fromIterable(bookIds.split(",").filter { it.isNotBlank() })
            .concatMap { id -> RequestAPI.getBook(id, "", "") ?: Flowable.empty() }
            .filter { it.checkRequestSuccess() && it.data != null }
            .map { it.data!! }
            .toList()
            .map { ArrayList(it) }
            .toFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    fun requestHotSearchResult(subscriber: RequestSubscriber<Result<SearchResult>>) {
        RequestAPI.getSearchResult()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    fun requestSearchRecommend(bookIds: String, subscriber: RequestSubscriber<SearchRecommendBook>) {
        RequestAPI.getSearchRecommendBooks(bookIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    // ---- the signed-in user (V4) ----

    fun loadLoginUser(): LoginRespV4? = PreferencesUtil.getObject(LOGIN_USER_KEY, LoginRespV4::class.java)

    fun saveLoginUser(user: LoginRespV4) = PreferencesUtil.putObject(LOGIN_USER_KEY, user)

    fun deleteLoginUser() = PreferencesUtil.saveString(LOGIN_USER_KEY, "")

    fun requestUserNameState(): Single<UserNameState> = RequestAPI.getUserNameState().unwrap()

    fun uploadUserAvatar(body: RequestBody): Single<LoginRespV4> = RequestAPI.updateAvatar(body).unwrap()

    /** Signs in with a third party's auth [code] ([type]: "wechat", "qq"). */
    fun requestThirdLogin(code: String, type: String): Single<LoginRespV4> =
        RequestAPI.loginByThird(json(mapOf("code" to code, "type" to type))).unwrap()

    /** Sends a verification code to [mobile]; the server's message on success. */
    fun requestSmsCode(mobile: String): Single<String> = RequestAPI.sendVerifyCode(mobile).unwrap()

    fun requestSmsLogin(body: RequestBody): Single<LoginRespV4> = RequestAPI.loginBySms(body).unwrap()

    /** Uploads the local shelf as the signed-in user's shelf (the server knows the user by the request). */
    fun syncUserBookShelf(accountId: String): Single<String> {
        val books = LocalDataRepository.getAllBooks().orEmpty().map {
            UserBook().apply { book_id = it.bookId; name = it.name; author = it.author; img_url = it.cover; sequence = it.sequence; offset = it.offset }
        }
        return RequestAPI.updateBookShelf(json(books)).unwrap()
    }

    /** Uploads the bookmarks of the shelf's books. */
    fun syncUserBookMarks(accountId: String): Single<String> {
        val marks = LocalDataRepository.getAllBooks().orEmpty().mapNotNull { book ->
            LocalDataRepository.getBookmarks(book.bookId).takeIf { it.isNotEmpty() }?.let { list ->
                mapOf("bookId" to book.bookId, "bookSourceId" to book.catalogId, "marks" to list.map {
                    mapOf("chapterName" to it.chapterName, "offset" to it.offset, "sequence" to it.sequence, "markContent" to it.chapterContent, "addTimeStr" to it.insertTime.toString())
                })
            }
        }
        return RequestAPI.postBookMark(json(marks)).unwrap()
    }

    /** Uploads the reading history as footprints. */
    fun syncUserReadHistory(accountId: String): Single<String> {
        val histories = LocalDataRepository.getAllHistories().orEmpty()
        return RequestAPI.postFootprint(json(histories)).unwrap()
    }

    fun deleteUserBookShelf() = LocalDataRepository.getBookDao().deleteAllBooks()

    fun deleteUserBookMarks() = LocalDataRepository.getBookmarkDao().deleteAll()

    fun deleteUserReadHistory() = LocalDataRepository.clearHistory()

    /** After a logout: puts the device's own (signed-out) shelf from the server back on the local shelf. */
    fun restoreUserBookShelf(): Single<Int> = RequestAPI.getUserBooks("").unwrap().map { addUserBooks(it) }

    /** Adds the user's server shelf to the local shelf, then calls [callback] (also on failure). */
    fun keepUserBookShelf(accountId: String, callback: (() -> Unit)?): Disposable =
        RequestAPI.getUserBooks(accountId).unwrap().map { addUserBooks(it) }
            .subscribeBy(onError = { callback?.invoke() }, onSuccess = { callback?.invoke() })

    /** Adds the user's server bookmarks to the local bookmarks, then calls [callback]. */
    fun keepUserBookMarks(accountId: String, callback: (() -> Unit)?): Disposable =
        RequestAPI.getUserMarkBooks(accountId).unwrap()
            .map { books ->
                books.forEach { book ->
                    book.marks.forEach { mark ->
                        if (LocalDataRepository.getBookmarkDao().countBookmark(book.bookId, mark.sequence, mark.offset) == 0) {
                            LocalDataRepository.addBookmark(com.torbebex.basic.bean.Bookmark().apply {
                                bookId = book.bookId; sequence = mark.sequence; offset = mark.offset
                                chapterName = mark.chapterName; chapterContent = mark.markContent
                                insertTime = System.currentTimeMillis()
                            })
                        }
                    }
                }
            }
            .subscribeBy(onError = { callback?.invoke() }, onSuccess = { callback?.invoke() })

    /** Reading history is kept on the device only (the server takes footprints but gives none back). */
    fun keepUserReadHistory(accountId: String, callback: (() -> Unit)?) {
        callback?.invoke()
    }

    private fun addUserBooks(books: List<UserBook>): Int = books.count { user ->
        LocalDataRepository.addBook(com.torbebex.basic.bean.Book().apply {
            bookId = user.book_id; catalogId = user.book_id; name = user.name; author = user.author
            cover = user.img_url; sequence = user.sequence; offset = user.offset
        }) > 0
    }

    private fun json(body: Any): RequestBody =
        Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())

    /** The data of a successful answer; a refusal or an empty answer is an error with the server's message. */
    private fun <T : Any> Maybe<BasicResultV4<T>>.unwrap(): Single<T> =
        switchIfEmpty(Single.error(IllegalStateException("empty response")))
            .map { if (it.checkRequestSuccess() && it.data != null) it.data!! else throw IllegalStateException(it.msg ?: "request failed") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    companion object {
        private const val LOGIN_USER_KEY = "login_user_v4"

        @Volatile
        private var instance: RequestRepositoryFactory? = null

        @JvmStatic
        fun getInstance(context: Context): RequestRepositoryFactory =
            instance ?: synchronized(this) {
                instance ?: RequestRepositoryFactory(context.applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun get(context: Context): RequestRepositoryFactory = getInstance(context)

        @JvmStatic
        fun loadRequestRepositoryFactory(context: Context): RequestRepositoryFactory = getInstance(context)

        /** The shelf keeps the current line's Book; the older line's callers see its own Book. */
        internal fun com.torbebex.basic.bean.Book.toOlder(): Book = Book().also {
            it.book_id = bookId; it.book_source_id = catalogId; it.name = name; it.author = author
            it.desc = description; it.img_url = cover; it.word_count = wordNumber; it.sequence = sequence
            it.offset = offset; it.insert_time = insertTime; it.chapter_count = chapterCount
            it.book_type = bookType; it.file_path = filePath
        }

        internal fun Book.toCurrent(): com.torbebex.basic.bean.Book = com.torbebex.basic.bean.Book().also {
            it.bookId = book_id.orEmpty(); it.catalogId = book_source_id.orEmpty(); it.name = name.orEmpty()
            it.author = author.orEmpty(); it.description = desc.orEmpty(); it.cover = img_url.orEmpty()
            it.wordNumber = word_count.orEmpty(); it.sequence = sequence; it.offset = offset
            it.insertTime = insert_time; it.chapterCount = chapter_count; it.filePath = file_path
            if (!book_type.isNullOrEmpty()) it.bookType = book_type
        }
    }
}
