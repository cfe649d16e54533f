/*
 * Single object giving access to the app's book database: saved books, bookmarks, reading history
 * and the current user. The database and each DAO are created lazily on first use and are then
 * shared by every call. Most methods are @Synchronized on the object, so calls through them run
 * one at a time. Deleting a book also removes that book's chapter database through
 * LocalChapterRepository, and adding history clears the whole table once it reaches its limit.
 */
package com.mitabex.basic.db.repository

import com.torbebex.basic.BasicApplication
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Bookmark
import com.torbebex.basic.bean.History
import com.torbebex.basic.bean.User
import com.torbebex.basic.bean.response.actual.BookDetail
import com.mitabex.basic.db.dao.BookDao
import com.mitabex.basic.db.dao.BookmarkDao
import com.mitabex.basic.db.dao.HistoryDao
import com.mitabex.basic.db.dao.UserDao
import com.mitabex.basic.db.database.BookDatabase

object LocalDataRepository {

    val instance: LocalDataRepository
        get() = this

    /**
     * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls still
     * build a single database handle.
     */
    private val databaseLazy = lazy { createBookDatabase() }

    private fun createUserDao(): UserDao {
        return getBookDatabase().userDao()
    }

    private fun createBookDao(): BookDao {
        return getBookDatabase().bookDao();
    }

    private fun createBookDatabase(): BookDatabase {
        return BookDatabase.getInstance(BasicApplication.Companion.getInstance());
    }

    private fun createBookmarkDao():BookmarkDao{
        return getBookDatabase().bookmarkDao()
    }

    private fun createHistoryDao():HistoryDao{
        return getBookDatabase().historyDao()
    }

    /**
     * Each DAO lazy reads databaseLazy through getBookDatabase, so the first DAO access also
     * creates the database.
     */
    private val bookDaoLazy = lazy { createBookDao() }

    private val bookmarkDaoLazy = lazy { createBookmarkDao() }

    private val historyDaoLazy = lazy { createHistoryDao() }

    private val userDaoLazy = lazy { createUserDao() }

    /**
     * addBook rejects a book only when the count already exceeds this value. With 49 books stored,
     * a 50th is still accepted, and the next attempt returns -2.
     */
    const val MAX_BOOKS = 49

    fun getBookDao(): BookDao {
        return bookDaoLazy.value
    }

    fun getBookmarkDao():BookmarkDao{
        return bookmarkDaoLazy.value
    }

    fun getUserDao():UserDao{
        return userDaoLazy.value
    }

    @Synchronized
    fun saveUser(user:User){
        getUserDao().insertUser(user)
    }

    fun getBookDatabase(): BookDatabase {
        return databaseLazy.value
    }

    fun getHistoryDao():HistoryDao{
        return historyDaoLazy.value
    }

    @Synchronized
    fun addBook(book: Book?): Long {
        // Return codes: -1 for a null book or a blank id, catalog id or name; -2 when the library
        // is full; -3 for a bookId that is already stored; the new row id on success; and 0 when
        // the insert gives no positive id.
        if (book == null || book.bookId.isBlank() || book.catalogId.isBlank() || book.name.isBlank()) {
            return -1
        }
        if (getBookCount() > MAX_BOOKS) {
            return -2
        }
        if (hasBook(book.bookId)) {
            return -3
        }
        // insertTime is stamped here, so any value the caller set is overwritten.
        book.insertTime = System.currentTimeMillis()
        val id = getBookDao().insertBook(book)
        if (id > 0) {
            if(book.sequence<-1){
                book.sequence = -1
            }
            return id
        }
        return 0
    }

    @Synchronized
    fun addBookmark(bookmark: Bookmark){
        this.getBookmarkDao().insertBookmark(bookmark)
    }

    fun getBook(bookId:String):Book?{
        return getBookDao().queryBook(bookId)
    }

    @Synchronized
    fun getBookmarks(bookId:String):ArrayList<Bookmark>{
        return getBookmarkDao().queryBookmarks(bookId) as ArrayList<Bookmark>
    }

    @Synchronized
    fun getAllBooks(): List<Book>? {
        return getBookDao().queryAllBooks()
    }

    @Synchronized
    fun getHistory(bookId:String):History?{
        return getHistoryDao().queryHistory(bookId)
    }

    @Synchronized
    fun getHistoryCount():Long{
        return getHistoryDao().getCount()
    }

    fun addHistory(history: History):Boolean{
        // At 200 or more rows, the whole history table is emptied, not just the oldest entry. For
        // example, with 200 rows stored, a successful insert leaves only the new entry.
        if(getHistoryCount()>=200){
            clearHistory()
        }
        return insertHistory(history)
    }

    @Synchronized
    fun insertHistory(history:History):Boolean{
        return getHistoryDao().insertHistory(history)>0
    }

    @Synchronized
    fun getAllHistories():ArrayList<History>?{
        return getHistoryDao().queryAllHistories() as ArrayList<History>
    }

    @Synchronized
    fun getHistoriesByType(browseType:String):ArrayList<History>?{
        return getHistoryDao().queryHistoriesByType(browseType) as ArrayList<History>?
    }

    @Synchronized
    fun getFirstHistory():History?{
        return getHistoryDao().queryFirstHistory()
    }

    @Synchronized
    fun getLastHistory():History?{
        return getHistoryDao().queryLastHistory()
    }

    @Synchronized
    fun getCurrentUser():User?{
        return getUserDao().queryCurrentUser()
    }

    fun getBookCount(): Long {
        // Failures while counting are printed and reported as 0, which lets addBook pass its size
        // check.
        return try {
            getBookDao().queryBookCount()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            0
        }
    }

    @Synchronized
    fun updateBook(book:Book):Boolean{
        try {
            // A book without a positive local id is matched to its stored row by bookId. If no row
            // exists, nothing is updated and false is returned.
            if(book.id<=0){
                getBookDao().queryBook(book.bookId)?.let {
                    book.id = it.id
                }?:let {
                    return false
                }
            }
            return getBookDao().update(book)!=-1
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun updateBookDetail(bookDetail: BookDetail){
        // Only a book that is already stored gets refreshed, and an unknown bookId is ignored.
        // Fields not copied here, such as insertTime and sequence, keep their stored values.
        getBookDao().queryBook(bookDetail.bookId)?.let {
            it.bookId = bookDetail.bookId
            it.catalogId = bookDetail.catalogId
            it.name = bookDetail.name
            it.cover = bookDetail.cover
            it.description = bookDetail.description
            it.author = bookDetail.author
            it.avatar = bookDetail.avatar
            it.wordNumber = bookDetail.wordCount
            it.serial = bookDetail.serial
            it.score = bookDetail.score
            it.scoreNumber = bookDetail.scoreNumber
            it.readNumber = bookDetail.readNumber
            it.majorCategory = bookDetail.majorCategory
            it.minorCategory = bookDetail.minorCategory
            it.chapterCount = bookDetail.chapterCount
            it.categories = bookDetail.categories
            getBookDao().update(it)
        }
    }

    fun hasBook(bookId: String): Boolean {
        return getBookDao().queryBook(bookId)!=null
    }

    @Synchronized
    fun updateReadingProgress(bookId: String, readIndex:Int, readOffset:Int):Boolean{
        val id = getBookmarkDao().updateReadingProgress(bookId, readIndex, readOffset)
        return id>0
    }

    @Synchronized
    fun deleteBook(bookId: String):Boolean{
        val id = getBookDao().deleteBook(bookId)
        // Unless the DAO reports -1, the book's chapter database is also closed and its file
        // deleted.
        if(id!=-1){
            LocalChapterRepository.deleteChapters(bookId)
            return true
        }else{
            return false
        }
    }

    @Synchronized
    fun saveProgress(bookId:String, bookmarkId:Int, page:Int){
        getBookmarkDao().saveProgress(bookId, bookmarkId, page)
    }

    @Synchronized
    fun clearBookmarks(bookId:String){
        this.getBookmarkDao().deleteBookmarks(bookId)
    }

    @Synchronized
    fun deleteBooks(books: List<Book>) {
        // Each book goes through deleteBook, so every entry also loses its chapter database. The
        // object's monitor is re-entrant, so the nested synchronized call does not block.
        for (book in books) {
            deleteBook(book.bookId)
        }
    }

    @Synchronized
    fun deleteHistories(histories: List<History>){
        for (history in histories){
            getHistoryDao().delete(history)
        }
    }

    @Synchronized
    fun clearHistory(){
        this.getHistoryDao().deleteAllHistories()
    }
}
