package com.mitabex.basic.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.mitabex.basic.TestDataApplication
import com.mitabex.basic.db.database.BookDatabase
import com.mitabex.basic.db.repository.LocalChapterRepository
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.db.repository.LocalRepository
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.History
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestDataApplication::class)
class LocalDataRepositoryTest {

    private fun book(id: String) = Book().apply {
        bookId = id
        catalogId = "c$id"
        name = "书$id"
        author = "作者"
    }

    @Before
    fun clean() {
        LocalDataRepository.getBookDatabase().clearAllTables()
    }

    @Test
    fun addBookCodes() {
        assertEquals(-1L, LocalDataRepository.addBook(null))
        assertEquals(-1L, LocalDataRepository.addBook(book("1").apply { name = " " }))
        assertTrue(LocalDataRepository.addBook(book("1")) > 0)
        assertEquals(-3L, LocalDataRepository.addBook(book("1")))
        for (i in 2..50) assertTrue(LocalDataRepository.addBook(book("$i")) > 0)
        assertEquals(50L, LocalDataRepository.getBookCount())
        assertEquals(-2L, LocalDataRepository.addBook(book("51")))
    }

    @Test
    fun historyIsClearedAt200() {
        for (i in 1..200) {
            LocalDataRepository.addHistory(History().apply { bookId = "$i"; name = "书$i"; browseTime = i.toLong() })
        }
        assertEquals(200L, LocalDataRepository.getHistoryCount())
        assertEquals("200", LocalDataRepository.getFirstHistory()!!.bookId)
        LocalDataRepository.addHistory(History().apply { bookId = "201"; name = "书201"; browseTime = 201 })
        assertEquals(1L, LocalDataRepository.getHistoryCount())
    }

    @Test
    fun booksPersistAcrossANewDatabaseInstance() {
        LocalDataRepository.addBook(book("7"))
        LocalDataRepository.updateReadingProgress("7", 4, 120)
        // A second database instance on the same file sees what the repository wrote.
        val path = LocalDataRepository.getBookDatabase().openHelper.writableDatabase.path!!
        val reopened = Room.databaseBuilder(BasicApplication.getInstance(), BookDatabase::class.java, path)
            .allowMainThreadQueries().build()
        val stored = reopened.bookDao().queryBook("7")
        reopened.close()
        assertNotNull(stored)
        assertEquals(4, stored!!.sequence)
        assertEquals(120, stored.offset)
    }

    @Test
    fun deletingABookDeletesItsChapterDatabase() {
        LocalDataRepository.addBook(book("9"))
        val chapters = (1..3).map { i -> Chapter().apply { bookId = "9"; chapterId = "9_$i"; name = "第${i}章"; sequence = i } }
        assertTrue(LocalChapterRepository.saveChapters("9", chapters))
        assertEquals(3, LocalChapterRepository.getCatalog("9", "c9").chapterCount)
        val app = BasicApplication.getInstance()
        assertTrue(app.databaseList().contains("DT_Novel_Chapter_9.db"))
        assertTrue(LocalDataRepository.deleteBook("9"))
        assertFalse(app.databaseList().contains("DT_Novel_Chapter_9.db"))
        assertFalse(LocalDataRepository.hasBook("9"))
    }

    @Test
    fun oldDatabaseIsMigrated() {
        val app = BasicApplication.getInstance()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("DT_Reader.db"), null).use { db ->
            db.execSQL("CREATE TABLE book (id INTEGER PRIMARY KEY AUTOINCREMENT, book_id TEXT, book_chapter_id TEXT, " +
                    "book_source_id TEXT, name TEXT, author TEXT, `desc` TEXT, label TEXT, genre TEXT, sub_genre TEXT, img_url TEXT, " +
                    "status TEXT, host TEXT, book_type TEXT, word_count TEXT, list_version INTEGER, c_version INTEGER, last_chapter TEXT, " +
                    "score REAL, uv INTEGER, readed INTEGER, sequence INTEGER, `offset` INTEGER, last_read_time INTEGER, insert_time INTEGER, " +
                    "update_status INTEGER, chapter_count INTEGER, last_check_update_time INTEGER, last_updateSucessTime INTEGER, " +
                    "update_date_fusion INTEGER, chapters_update_index INTEGER, list_version_fix INTEGER, force_fix INTEGER, " +
                    "can_listen INTEGER, file_path TEXT)")
            db.execSQL("CREATE TABLE book_mark (id INTEGER PRIMARY KEY AUTOINCREMENT, book_id TEXT, book_source_id TEXT, " +
                    "book_chapter_id TEXT, sequence INTEGER, `offset` INTEGER, insert_time INTEGER, chapter_name TEXT, chapter_content TEXT)")
            db.execSQL("CREATE TABLE history_info (book_id TEXT PRIMARY KEY NOT NULL, book_source_id TEXT, book_chapter_id TEXT, " +
                    "name TEXT, author TEXT, label TEXT, img_url TEXT, host TEXT, `desc` TEXT, sequence INTEGER, status TEXT, " +
                    "book_type TEXT, chapter_count INTEGER, browse_time INTEGER, last_chapter_name TEXT, last_chapter_update_time INTEGER)")
            db.execSQL("INSERT INTO book (book_id, book_source_id, name, author, sequence, `offset`, insert_time) VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf("3001", "s3001", "大唐长安录", "周子墨", 2, 40, 1000L))
            db.execSQL("INSERT INTO book_mark (book_id, sequence, `offset`, chapter_name) VALUES (?, ?, ?, ?)",
                arrayOf("3001", 1, 5, "第一章 西市"))
            db.execSQL("INSERT INTO history_info (book_id, book_source_id, name, browse_time) VALUES (?, ?, ?, ?)",
                arrayOf("3001", "s3001", "大唐长安录", 2000L))
        }
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("DT_Chapter_3001"), null).use { db ->
            db.execSQL("CREATE TABLE chapters (chapter_id TEXT PRIMARY KEY NOT NULL, book_id TEXT, name TEXT, url TEXT, vip INTEGER, sequence INTEGER)")
            db.execSQL("INSERT INTO chapters VALUES (?, ?, ?, ?, ?, ?)", arrayOf("c1", "3001", "第一章 西市", "u1", 0, 1))
            db.execSQL("INSERT INTO chapters VALUES (?, ?, ?, ?, ?, ?)", arrayOf("c2", "3001", "第二章 金吾卫", "u2", 1, 2))
        }

        LocalRepository.getInstance()!!.migrateDatabase("DT_Reader.db")

        val book = LocalDataRepository.getBook("3001")!!
        assertEquals("大唐长安录", book.name)
        assertEquals("s3001", book.catalogId)
        assertEquals(2, book.sequence)
        assertEquals(40, book.offset)
        assertEquals(1, LocalDataRepository.getBookmarks("3001").size)
        assertEquals(2000L, LocalDataRepository.getHistory("3001")!!.browseTime)
        val chapters = LocalChapterRepository.getChapters("3001")
        assertEquals(listOf("第一章 西市", "第二章 金吾卫"), chapters.map { it.name })
        assertTrue(chapters[1].vip)
    }
}
