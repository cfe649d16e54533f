/*
 * Room DAO for catalogue-fix records in book_fix, written as upserts and read back per book or all
 * at once.
 */
package com.mitabex.basic.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mitabex.basic.bean.BookFix

/**
 * 目录修复记录（表 book_fix）
 */
@Dao
interface BookFixDao {

    /**
     * REPLACE makes this an upsert: a record conflicting with an existing row overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(bookFix: BookFix): Long

    /**
     * Returns the rows changed. REPLACE resolves any constraint clash the update causes by
     * dropping the clashing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bookFix: BookFix): Int

    @Query("DELETE FROM book_fix WHERE book_id = :id")
    fun deleteByBookId(id: String)

    @Query("SELECT * FROM book_fix")
    fun findAll(): List<BookFix>

    /**
     * Returns null when the book has no record.
     */
    @Query("SELECT * FROM book_fix WHERE book_id = :book_id")
    fun findByBookId(book_id: String): BookFix?
}
