/*
 * Keeps one chapter database per book id in a map and hands out DAOs for reading or replacing a
 * book's chapter list. Callers normally go through getOrOpenDatabase, which reuses a cached open
 * database and reopens a closed one. Deleting a book's chapters closes and drops the cached
 * database before its file is deleted.
 */
package com.mitabex.basic.db.repository

import android.content.Context
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.bean.Chapter
import com.mitabex.basic.bean.Catalog
import com.mitabex.basic.db.database.ChaptersDatabase

object LocalChapterRepository {
    private val databases = HashMap<String, ChaptersDatabase>()

    fun openDatabase(context: Context, bookId: String): ChaptersDatabase {
        // Replaces any cached entry for this book with a newly created database.
        databases[bookId] = ChaptersDatabase.create(context, bookId)
        return databases[bookId]!!
    }

    fun deleteChapters(bookId: String):Unit {
        databases.remove(bookId)?.close()
        // The file name is built from the book id, and the file is deleted through the application
        // context.
        val dbName = "DT_Novel_Chapter_${bookId}.db"
        BasicApplication.Companion.getInstance().deleteDatabase(dbName)
    }

    @Synchronized
    fun saveChapters(bookId: String, chapterList: List<Chapter>): Boolean {
        // An empty list returns false and leaves the stored chapters untouched.
        if (chapterList.isEmpty()) {
            return false
        }
        val chapterDao = getOrOpenDatabase(BasicApplication.Companion.getInstance(),bookId).chapterDao()
        // Existing rows are cleared first, so the insert replaces the whole list instead of
        // appending to it. The result is true when any ids come back.
        chapterDao.deleteAllChapters()
        val ids = chapterDao.insertChapters(chapterList)
        return ids.isNotEmpty()
    }

    // Reopens the cached database when it has been closed
    @Synchronized
    fun getOrOpenDatabase(context: Context, bookId: String):ChaptersDatabase{
        var chaptersDatabase:ChaptersDatabase?=databases[bookId]
        chaptersDatabase?.let{
            // A cached but closed database is removed and closed, then reopened. A missing entry
            // goes to the elvis branch and is opened fresh.
            chaptersDatabase = if(!it.isOpen){
                databases.remove(bookId)?.close()
                openDatabase(context, bookId)
            }else{
                it
            }
        }?:let{
            chaptersDatabase = openDatabase(context, bookId)
        }
        return chaptersDatabase!!
    }

    @Synchronized
    fun getChapters(bookId: String): ArrayList<Chapter> {
        val chapters = ArrayList<Chapter>()
        chapters.addAll(getOrOpenDatabase(BasicApplication.Companion.getInstance(),bookId).chapterDao().queryAllChapters())
        return chapters
    }

    fun getCatalog(bookId: String, catalogId: String): Catalog {
        val catalog = Catalog()
        catalog.bookId = bookId
        catalog.catalogId = catalogId
        // Chapters are read only for books saved in LocalDataRepository. Otherwise chapterCount
        // falls back to 0 when chapters stays null.
        if (LocalDataRepository.hasBook(bookId)) {
            catalog.chapters = getChapters(bookId)
        }
        catalog.chapterCount = catalog.chapters?.size ?: 0
        return catalog
    }
}
