/*
 * Room DAO that writes to two tables. Bookmark rows go to book_mark, while the reading position is
 * written into the sequence and offset columns of the book table. A position is identified by
 * chapter sequence plus offset within the chapter.
 */
package com.mitabex.basic.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torbebex.basic.bean.Bookmark

/**
 * 书签（表 book_mark）与阅读进度（表 book 的 sequence / offset）
 */
@Dao
interface BookmarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(bookmark: Bookmark): Long

    /**
     * Sorting by chapter sequence and then offset lists the bookmarks in reading order.
     */
    @Query("SELECT * FROM book_mark WHERE book_id = :bookId ORDER BY sequence, offset")
    fun queryBookmarks(bookId: String): List<Bookmark>

    /**
     * Updates the book table, not book_mark. It returns 0 when the book has no shelf row, so
     * progress is not kept for books off the shelf.
     */
    @Query("UPDATE book SET sequence = :readIndex, offset = :readOffset WHERE book_id = :bookId")
    fun updateReadingProgress(bookId: String, readIndex: Int, readOffset: Int): Int

    /**
     * Stores page in the bookmark's offset column. Both book_id and id must match, so a mismatched
     * pair updates nothing and returns 0.
     */
    @Query("UPDATE book_mark SET offset = :page WHERE book_id = :bookId AND id = :bookmarkId")
    fun saveProgress(bookId: String, bookmarkId: Int, page: Int): Int

    @Query("DELETE FROM book_mark WHERE book_id = :bookId")
    fun deleteBookmarks(bookId: String)

    @Query("SELECT * FROM book_mark WHERE book_id = :book_id")
    fun findByBookId(book_id: String): List<Bookmark>

    /**
     * Counts the bookmarks at one exact position. A non-zero count means the position is already
     * marked, and deleteBookmark removes all matches.
     */
    @Query("SELECT COUNT(*) FROM book_mark WHERE book_id = :book_id AND sequence = :sequence AND offset = :offset")
    fun countBookmark(book_id: String, sequence: Int, offset: Int): Int

    @Query("DELETE FROM book_mark WHERE book_id = :book_id AND sequence = :sequence AND offset = :offset")
    fun deleteBookmark(book_id: String, sequence: Int, offset: Int)

    /**
     * Deletes by row id, without checking which book the bookmark belongs to.
     */
    @Query("DELETE FROM book_mark WHERE ID = :id")
    fun deleteById(id: Int)

    @Query("DELETE FROM book_mark")
    fun deleteAll()
}
