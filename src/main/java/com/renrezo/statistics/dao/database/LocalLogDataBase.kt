/*
 * Defines the Room database file log.db, which holds the LocalLog and chapter_feedback tables, and
 * hands out one shared instance with DAO accessors. getInstance builds the database lazily under a
 * lock. At version 2, the migration from version 1 adds the chapter_feedback table so that
 * existing installs keep their LocalLog rows.
 */
package com.renrezo.statistics.dao.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.renrezo.statistics.dao.ChapterFeedbackDao
import com.renrezo.statistics.dao.LocalLogDao
import com.renrezo.statistics.dao.bean.BaseChapterFeedback
import com.renrezo.statistics.dao.bean.LocalLog

@Database(entities = [LocalLog::class,BaseChapterFeedback::class], version = 2)
abstract class LocalLogDataBase : RoomDatabase() {
    companion object {
        private val migration1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This SQL must match the schema Room derives from BaseChapterFeedback, or Room's
                // validation fails when the database opens after migrating.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chapter_feedback` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_source_id` TEXT , `book_name` TEXT , `author` TEXT, `book_chapter_id` TEXT, `chapter_id` TEXT, `chapter_name` TEXT, `channel_code` TEXT, `serial` INTEGER NOT NULL, `host` TEXT, `type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)")
            }
        }


        @Volatile
        private var dataBase : LocalLogDataBase? = null
        @JvmStatic
        fun getInstance(context: Context): LocalLogDataBase {
            // This is double-checked locking. The volatile field lets callers skip the lock once
            // the database is built, and the second check inside the lock stops two threads from
            // each building one.
            var localDataBase = dataBase
            if (localDataBase == null) {
                synchronized(LocalLogDataBase::class.java) {
                    localDataBase = dataBase
                    if (localDataBase == null) {
                        // allowMainThreadQueries means DAO calls made on the UI thread do not
                        // throw.
                        dataBase = Room.databaseBuilder(context, LocalLogDataBase::class.java, "log.db")
                                .allowMainThreadQueries().addMigrations(migration1_2).build()
                    }
                }
            }
            return dataBase!!
        }
    }

    abstract fun logDao(): LocalLogDao
    abstract fun chapterFeedbackDao(): ChapterFeedbackDao
}
