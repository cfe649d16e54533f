/*
 * Gives each book its own Room database file containing only that book's chapters table. This is
 * why ChapterDao needs no book filter.
 */
package com.mitabex.basic.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mitabex.basic.db.dao.ChapterDao
import com.torbebex.basic.bean.Chapter

/**
 * 单本书的章节库：DT_Novel_Chapter_<bookId>.db
 */
@Database(entities = [Chapter::class], version = 1, exportSchema = false)
abstract class ChaptersDatabase : RoomDatabase() {

    abstract fun chapterDao(): ChapterDao

    companion object {

        /**
         * For example, bookId 123 gives DT_Novel_Chapter_123.db.
         */
        @JvmStatic
        fun databaseName(bookId: String) = "DT_Novel_Chapter_${bookId}.db"

        /**
         * Each call builds a new database object. Nothing here caches or closes it.
         */
        @JvmStatic
        fun create(context: Context, bookId: String): ChaptersDatabase =
            Room.databaseBuilder(context.applicationContext, ChaptersDatabase::class.java, databaseName(bookId))
                .allowMainThreadQueries()
                .build()
    }
}
