/*
 * Gathers the app's local storage behind one shared object: book, book-fix, bookmark, history,
 * user and web-favorite rows go through DAOs taken from a single BookDatabase, while chapter data
 * goes through a ChapterDataProviderHelper fetched for the given book_id on each call. Callers
 * obtain it through getOrCreate, which builds the instance and database together and rebuilds both
 * after closeDatabase has cleared the instance. Methods marked @Synchronized share the instance
 * monitor and run one at a time; the rest call straight into their DAO or helper. Cached banner
 * and push data come from preferences and are handed back as one-item Flowables.
 */
package com.mitabex.basic.db.repository

import android.annotation.SuppressLint
import android.content.Context
import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.BookFix
import com.mitabex.basic.bean.Bookmark
import com.mitabex.basic.bean.Catalog
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.bean.HistoryInfo
import com.mitabex.basic.bean.WebPageFavorite
import com.mitabex.basic.bean.push.BannerInfo
import com.mitabex.basic.bean.push.PushInfo
import com.mitabex.basic.bean.user.LoginRespV4
import com.mitabex.basic.db.dao.BookDao
import com.mitabex.basic.db.dao.BookFixDao
import com.mitabex.basic.db.dao.BookmarkDao
import com.mitabex.basic.db.dao.HistoryDao
import com.mitabex.basic.db.dao.UserDao
import com.mitabex.basic.db.dao.WebFavoriteDao
import com.mitabex.basic.db.database.BookDatabase
import com.mitabex.basic.db.provider.ChapterDataProviderHelper
import com.mitabex.basic.util.ChapterCacheUtil
import com.mitabex.basic.util.isCacheValid
import com.mitabex.basic.util.sp.PreferencesUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

/**
 * Only getOrCreate builds this, through the private constructor, and it hands in DAOs from the
 * same sDatabase, so closing that database affects every DAO field at once.
 */
class LocalRequestRepository private constructor(
    private val context: Context,
    private val bookDao: BookDao,
    private val bookFixDao: BookFixDao,
    private val bookmarkDao: BookmarkDao,
    private val historyDao: HistoryDao,
    private val userDao: UserDao,
    private val webFavoriteDao: WebFavoriteDao
) {

    @Synchronized
    fun getBookmarks(book_id: String): ArrayList<Bookmark> {
        return bookmarkDao.queryBookmarks(book_id) as ArrayList<Bookmark>
    }


    fun searchWebFavorites(title: String, web_link: String): List<WebPageFavorite>? {
        return webFavoriteDao.queryFavorites(title, web_link)
    }


    /**
     * Each chapter method asks ChapterDataProviderHelper for the helper bound to book_id and works
     * on that book's chapters only; none of them checks that the book is stored in bookDao.
     */
    fun getChapter(book_id: String, chapter_id: String): Chapter? {
        return ChapterDataProviderHelper.getInstance(context, book_id).getChapterById(chapter_id)
    }

    fun getChapterCount(book_id: String): Int {
        return ChapterDataProviderHelper.getInstance(context, book_id).getCount()
    }

    fun getChapterTotal(book_id: String): Int {
        return ChapterDataProviderHelper.getInstance(context, book_id).getCount()
    }

    @Synchronized
    fun getHistoryCount(): Long {
        return historyDao.getCount()
    }

    // Returns -1 for an invalid book, -2 when too many books are stored, -3 when the book already exists
    @Synchronized
    fun saveBook(book: Book?): Long {
        // Checks run cheapest first: a null book or a blank id, source id or name ends at -1
        // before any database read.
        if (book == null || book.book_id.isNullOrBlank() || book.book_source_id.isNullOrBlank() ||
            book.name.isNullOrBlank()
        ) {
            return -1
        }
        // A count of 49 lets the save go on, while 50 or more stops it, so this path keeps the
        // shelf at 50 books at most. A count query that throws reads as 0 in getBookCount and does
        // not stop the save.
        if (getBookCount() > 49) {
            return -2
        }
        // Duplicates are matched on book_id, not on the row id.
        val existed = findBook(book.book_id)
        if (existed != null) {
            return -3
        }

        // The insert time is stamped only after the book passes every check.
        book.insert_time = System.currentTimeMillis()
        val insertOrUpdate = bookDao.insertOrUpdate(book)
        // result stays 0 when the DAO returns 0 or less, so a failed insert reads as 0, apart from
        // the negative codes above.
        var result: Long = 0

        if (insertOrUpdate > result) {
            result = insertOrUpdate
            // The clamp runs after the insert and changes only the caller's object; for example, a
            // sequence of -5 becomes -1 in memory while the row was written with -5.
            if (book.sequence < -1) book.sequence = -1 // book.sequence is not below -1 after insert.
        }
        return result
    }

    fun saveBookFix(bookFix: BookFix) {
        bookFixDao.insertBookFix(bookFix)
    }


    @Synchronized
    fun saveBookmark(bookMark: Bookmark) {
        bookmarkDao.insertOrUpdate(bookMark)
    }

    fun saveBooks(books: List<Book>) {
        bookDao.insertOrUpdate(books)
    }

    fun saveWebFavorite(obj: WebPageFavorite): Long {
        return webFavoriteDao.insertOrUpdate(obj)
    }

    @Synchronized
    fun saveHistory(hisInfo: HistoryInfo) {
        historyDao.insertHistory(hisInfo)
    }

    fun saveUser(user: LoginRespV4) {
        userDao.insertOrUpdate(user)
    }

    fun saveChapters(book_id: String, chapterList: List<Chapter>): Boolean {
        return ChapterDataProviderHelper.getInstance(context, book_id).insertChapters(chapterList)
    }

    @Synchronized
    fun insertHistory(historyInfo: HistoryInfo): Boolean {
        // True only for a positive DAO return; 0 or a negative value counts as failure.
        val insert = historyDao.insertHistory(historyInfo)
        return insert > 0
    }

    @Synchronized
    fun updateBookmarkRangeSucceeded(book_id: String, start: Int, end: Int): Boolean {
        // Only counts the bookmarks of book_id in start..end and changes nothing; true when at
        // least one bookmark falls in the range.
        return bookmarkDao.countByRange(book_id, start, end) > 0
    }

    /**
     * Any Throwable is printed and turned into 0, so an empty shelf and a failed query look the
     * same to callers.
     */
    fun getBookCount(): Long {
        return try {
            bookDao.getBookCount()
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }

    fun getBook(book_id: String): Book? {
        return bookDao.queryBook(book_id)
    }

    fun getBookRowCount(): Long {
        return try {
            bookDao.getRowCount()
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }

    fun getBookFix(book_id: String): BookFix? {
        return bookFixDao.queryBookFix(book_id)
    }

    fun emptyString(): String {
        return StringBuilder().toString()
    }

    /**
     * This method and the two after it return an empty ArrayList on any Throwable, so a null
     * result can only come from the DAO itself.
     */
    fun getBookList(): List<Book>? {
        return try {
            bookDao.queryBooks()
        } catch (e: Throwable) {
            e.printStackTrace()
            ArrayList()
        }
    }

    fun getBookListSorted(): List<Book>? {
        return try {
            bookDao.queryBooksSorted()
        } catch (e: Throwable) {
            e.printStackTrace()
            ArrayList()
        }
    }

    fun getBookListFiltered(): List<Book>? {
        return try {
            bookDao.queryBooksFiltered()
        } catch (e: Throwable) {
            e.printStackTrace()
            ArrayList()
        }
    }

    fun replaceChapters(book_id: String, chapterList: List<Chapter>) {
        ChapterDataProviderHelper.getInstance(context, book_id).replaceChapters(chapterList)
    }

    fun getChapters(book_id: String): List<Chapter> {
        return ChapterDataProviderHelper.getInstance(context, book_id).queryAllChapters()
    }

    @Synchronized
    fun getHistoryList(): ArrayList<HistoryInfo>? {
        return historyDao.queryAll() as ArrayList<HistoryInfo>
    }


    fun getChapterAt(book_id: String, index: Int): Chapter? {
        return ChapterDataProviderHelper.getInstance(context, book_id).getChapterAt(index)
    }

    @Synchronized
    fun getHistoryBetween(start: Long, end: Long): ArrayList<HistoryInfo> {
        return historyDao.queryBetween(start, end) as ArrayList<HistoryInfo>
    }

    fun getLastChapter(book_id: String): Chapter? {
        return ChapterDataProviderHelper.getInstance(context, book_id).getLastChapter()
    }

    fun findBook(book_id: String): Book? {
        return bookDao.queryBook(book_id)
    }

    fun findBookByPath(file_path: String): Book? {
        return bookDao.queryBookByPath(file_path)
    }

    @Synchronized
    fun clearBookmarks() {
        bookmarkDao.deleteAll()
    }

    fun clearChapterCache(book_id: String) {
        ChapterDataProviderHelper.getInstance(context, book_id).clear()
    }

    /**
     * The instance is dropped before the database closes, so the next getOrCreate builds a new
     * database and repository; DAOs held by this old object still point at the closed database.
     */
    @Synchronized
    fun closeDatabase() {
        sInstance = null
        sDatabase?.close()
    }

    @Synchronized
    fun clearHistory() {
        historyDao.clearHistory()
    }

    /**
     * Returns null both when nothing is stored under banner_info and when isCacheValid rejects its
     * age, so callers fall back to another source in either case. Preferences are read now, at
     * call time, and the Flowable only emits the captured object once and completes.
     */
    fun getCachedBanner(): Flowable<BannerInfo>? {
        val info = PreferencesUtil.getObject("banner_info", BannerInfo::class.java)
        if (info != null) {
            val updateMillSecs = info.updateMillSecs
            val currentTimeMillis = System.currentTimeMillis()
            if (isCacheValid(updateMillSecs, currentTimeMillis)) {
                return Flowable.create({ emitter: FlowableEmitter<BannerInfo> ->
                    emitter.onNext(info)
                    emitter.onComplete()
                }, BackpressureStrategy.BUFFER)
            }
        }
        return null
    }

    fun deleteAllWebFavorites(): Int {
        return webFavoriteDao.deleteAll()
    }

    @Synchronized
    fun deleteBook(book_id: String): Boolean {
        // The chapter database and book fix are removed even when the row delete reports -1; the
        // boolean reflects only the book row.
        val result = bookDao.deleteBook(book_id)
        ChapterDataProviderHelper.deleteDatabase(book_id, context)
        deleteBookFix(book_id)
        return result != -1
    }

    /**
     * All work runs inside the Flowable, so nothing is read until subscription and each
     * subscription reads again. The success code here is 100000, while loadChapterContent uses
     * 20000.
     */
    fun getCatalog(book_id: String, book_source_id: String, book_chapter_id: String): Flowable<BasicResult<Catalog>> {
        return Flowable.create({ emitter: FlowableEmitter<BasicResult<Catalog>> ->
            val result = BasicResult<Catalog>()
            result.code = 100000
            result.msg = "catalog from local"

            val catalog = Catalog()
            catalog.book_id = book_id
            catalog.book_source_id = book_source_id
            catalog.book_chapter_id = book_chapter_id
            // Chapters load only for a stored book; otherwise chapters keeps whatever Catalog
            // starts with, and chapterCount falls back to 0 when that is null.
            if (findBook(book_id) != null) {
                catalog.chapters = ChapterDataProviderHelper.getInstance(context, book_id).queryAllChapters()
            }
            catalog.chapterCount = catalog.chapters?.size ?: 0
            result.data = catalog
            emitter.onNext(result)
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
    }

    @Synchronized
    fun deleteBookFix(id: String) {
        // Deletes only when a fix exists for the id, so a missing fix costs one query and no
        // delete.
        val bookFix = getBookFix(id)
        if (bookFix != null) {
            bookFixDao.deleteBookFix(id)
        }
    }

    @Synchronized
    fun deleteBookmarks(book_id: String) {
        bookmarkDao.deleteByBookId(book_id)
    }

    /**
     * Unlike getCatalog, the cache is read and written into chapter at call time, before any
     * subscriber exists, and every subscriber receives the same result object. The chapter passed
     * in is changed in place.
     */
    fun loadChapterContent(chapter: Chapter): Flowable<BasicResult<Chapter>> {
        // チャプターからキャッシュを読み込み
        val s = ChapterCacheUtil.getCachedContent(chapter)
        chapter.content = s

        val result = BasicResult<Chapter>()
        result.data = chapter
        result.code = 20000
        result.msg = "success"

        // リアクティブストリームとして返す
        return Flowable.create({ emitter: FlowableEmitter<BasicResult<Chapter>> ->
            emitter.onNext(result)
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
    }

    @Synchronized
    fun updateBookmarkRange(book_id: String, start: Int, end: Int) {
        bookmarkDao.updateByRange(book_id, start, end)
    }

    @Synchronized
    fun deleteBookmarksById(ids: ArrayList<Int>) {
        // One DAO delete per id, in list order; an empty list does nothing.
        for (id in ids) {
            bookmarkDao.deleteById(id)
        }
    }

    fun getCachedPushInfo(): Flowable<PushInfo>? {
        val info = PreferencesUtil.getObject("push_info", PushInfo::class.java)
        if (info != null) {
            val updateMillSecs = info.updateMillSecs
            val currentTimeMillis = System.currentTimeMillis()
            if (isCacheValid(updateMillSecs, currentTimeMillis)) {
                // Marked before emission so downstream code can tell a cached PushInfo from a
                // freshly fetched one; otherwise this follows getCachedBanner under the push_info
                // key.
                info.fromCache = true
                return Flowable.create({ emitter: FlowableEmitter<PushInfo> ->
                    emitter.onNext(info)
                    emitter.onComplete()
                }, BackpressureStrategy.BUFFER)
            }
        }
        return null
    }

    @Synchronized
    fun removeBooks(books: List<Book>) {
        // Goes through deleteBook for each book, so chapter data and fixes go too; the nested
        // @Synchronized call reenters the monitor this thread already holds.
        for (book in books) {
            deleteBook(book.book_id)
        }
    }

    fun deleteBooksById(books: List<Book>) {
        // Unlike removeBooks, this deletes by row id and leaves chapter data and book fixes in
        // place.
        for (book in books) {
            bookDao.deleteById(book.id)
        }
    }

    fun updateBook(book: Book): Boolean {
        try {
            // A book with no row id (0 or less) takes the id of the stored book with the same
            // book_id and writes it into the caller's object; with no such book, the update is
            // skipped and false is returned.
            if (book.id <= 0) {
                val localBook = bookDao.queryBook(book.book_id) ?: return false
                book.id = localBook.id
            }

            val result = bookDao.update(book)
            return result != -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun removeChapterAt(book_id: String, index: Int) {
        ChapterDataProviderHelper.getInstance(context, book_id).deleteChapterAt(index)
    }

    fun removeChapterById(book_id: String, book_chapter_id: String) {
        ChapterDataProviderHelper.getInstance(context, book_id).deleteChapterById(book_chapter_id)
    }

    @Synchronized
    fun deleteHistories(books: List<HistoryInfo>) {
        for (item in books) {
            historyDao.delete(item)
        }
    }

    fun updateBookFix(bookFix: BookFix) {
        bookFixDao.updateBookFix(bookFix)
    }

    fun clearUser() {
        userDao.clearUser()
    }

    fun removeChaptersBySource(book_id: String, book_source_id: String) {
        ChapterDataProviderHelper.getInstance(context, book_id).deleteChaptersBySource(book_source_id)
    }

    fun clearBooks() {
        bookDao.deleteAllBooks()
    }

    fun updateBooks(books: List<Book>): Boolean {
        return try {
            // True unless the DAO returns -1 or throws; a thrown exception is printed, not passed
            // on.
            val result = bookDao.update(books)
            result != -1
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @Synchronized
    fun purgeHistory() {
        historyDao.purgeHistory()
    }

    fun saveChapter(book_id: String, chapter: Chapter): Boolean {
        return ChapterDataProviderHelper.getInstance(context, book_id).insertChapter(chapter)
    }

    fun getWebFavorite(index: Int): Int {
        return webFavoriteDao.deleteById(index)
    }

    fun replaceChapter(book_id: String, chapter: Chapter) {
        ChapterDataProviderHelper.getInstance(context, book_id).updateChapter(chapter)
    }

    fun getUser(): LoginRespV4? {
        return userDao.queryUser()
    }

    fun getWebFavorites(): List<WebPageFavorite>? {
        return webFavoriteDao.getAll()
    }

    fun getWebFavoriteCount(): Int {
        return webFavoriteDao.getCount()
    }


    fun getBookFixes(): List<BookFix>? {
        return bookFixDao.queryAll()
    }

    fun getBookListAll(): List<Book>? {
        return bookDao.queryAllBooks()
    }



    companion object {
        /**
         * Holds the context passed to getOrCreate for as long as the instance lives; the
         * annotation silences lint's static-context warning.
         */
        @SuppressLint("StaticFieldLeak")
        private var sInstance: LocalRequestRepository? = null
        private var sDatabase: com.mitabex.basic.db.database.BookDatabase? = null

        @JvmStatic
        fun getInstance(): LocalRequestRepository? {
            return sInstance
        }

        /**
         * The outer null check skips locking once an instance exists, and the inner check repeats
         * it under the class lock. The inner check also rebuilds when sDatabase is missing or
         * closed, but only when the outer check found no instance. This is why closeDatabase
         * clears sInstance.
         */
        fun getOrCreate(context: Context): LocalRequestRepository {
            if (getInstance() == null) {
                synchronized(LocalRequestRepository::class) {
                    // Rebuild when there is no instance or the database is no longer open
                    if (getInstance() == null || getDatabase() == null || !getDatabase()!!.isOpen) {
                        sDatabase = com.mitabex.basic.db.database.BookDatabase.getInstance(context)
                        val localRequestRepository = LocalRequestRepository(
                            context,
                            sDatabase!!.bookDao(),
                            sDatabase!!.bookFixDao(),
                            sDatabase!!.bookmarkDao(),
                            sDatabase!!.historyDao(),
                            sDatabase!!.userDao(),
                            sDatabase!!.webFavoriteDao()
                        )
                        sInstance = localRequestRepository
                    }
                }
            }
            // Non-null here because the block above sets sInstance whenever it found none.
            return getInstance()!!
        }

        fun getDatabase(): com.mitabex.basic.db.database.BookDatabase? {
            return sDatabase
        }

        /**
         * Replaces the shared database directly; getOrCreate keeps using whatever instance is set
         * as long as it is non-null.
         */
        fun setDatabase(database: com.mitabex.basic.db.database.BookDatabase) {
            sDatabase = database
        }

        @JvmStatic
        fun setInstance(instance: LocalRequestRepository) {
            sInstance = instance
        }
    }
}
