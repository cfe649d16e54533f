/*
 * Process-wide Room database with six entity tables and one DAO accessor per table. getInstance
 * builds it on first use and hands the same object to every later caller.
 */
package com.mitabex.basic.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mitabex.basic.bean.BookFix
import com.mitabex.basic.bean.WebPageFavorite
import com.mitabex.basic.db.dao.BookDao
import com.mitabex.basic.db.dao.BookFixDao
import com.mitabex.basic.db.dao.BookmarkDao
import com.mitabex.basic.db.dao.HistoryDao
import com.mitabex.basic.db.dao.UserDao
import com.mitabex.basic.db.dao.WebFavoriteDao
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Bookmark
import com.torbebex.basic.bean.History
import com.torbebex.basic.bean.User

/**
 * 书籍库：书架、书签、历史、用户、目录修复、网页收藏
 */
@Database(
    entities = [Book::class, Bookmark::class, History::class, User::class, BookFix::class, WebPageFavorite::class],
    version = 1,
    exportSchema = false
)
/**
 * Room generates the implementation of the abstract DAO accessors.
 */
abstract class BookDatabase : RoomDatabase() {

    abstract fun bookDao(): BookDao

    abstract fun bookmarkDao(): BookmarkDao

    abstract fun historyDao(): HistoryDao

    abstract fun userDao(): UserDao

    abstract fun bookFixDao(): BookFixDao

    abstract fun webFavoriteDao(): WebFavoriteDao

    companion object {
        /**
         * This is the file name in the app's database directory. Renaming it would open a new,
         * empty database.
         */
        const val DATABASE_NAME = "DT_Novel_Book.db"

        /**
         * Volatile so that a thread reading instance outside the lock sees a fully built database.
         */
        @Volatile
        private var instance: BookDatabase? = null

        /** The repositories call the DAOs synchronously and choose the thread themselves. */
        @JvmStatic
        fun getInstance(context: Context): BookDatabase =
            instance ?: synchronized(this) {
                // instance is checked again inside the lock, so two threads that both passed the
                // first check still build only one database. Using applicationContext keeps the
                // singleton from holding an activity. allowMainThreadQueries stops Room from
                // throwing when a DAO is called on the UI thread.
                instance ?: Room.databaseBuilder(context.applicationContext, BookDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
    }
}
