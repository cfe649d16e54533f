/*
 * Room DAO over the shelf table book, looked up and deleted by book_id. Local and online books
 * share the table and are told apart only by book_type. getLocalBooks matches 'local' exactly.
 * getNonLocalBooks and getOnlineBookCount match null or any other value, so together the two
 * filters cover every row exactly once.
 */
package com.mitabex.basic.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torbebex.basic.bean.Book

/**
 * 书架（表 book）
 */
@Dao
interface BookDao {

    /**
     * With REPLACE, a book that conflicts with an existing row overwrites it instead of failing;
     * the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBook(book: Book): Long

    /**
     * Returns the number of rows changed, which is 0 when no row has the book's primary key.
     */
    @Update
    fun update(book: Book): Int

    @Query("SELECT * FROM book WHERE book_id = :bookId")
    fun queryBook(bookId: String): Book?

    @Query("SELECT * FROM book ORDER BY insert_time DESC")
    fun queryAllBooks(): List<Book>

    /**
     * Runs the same query as getBookCount.
     */
    @Query("SELECT COUNT(*) FROM book")
    fun queryBookCount(): Long

    /**
     * Returns the rows deleted, which is 0 when the book is not on the shelf.
     */
    @Query("DELETE FROM book WHERE book_id = :bookId")
    fun deleteBook(bookId: String): Int

    @Query("SELECT * FROM book")
    fun getAllBooks(): List<Book>

    @Query("SELECT * FROM book WHERE  book_type is null or book_type != 'local' ")
    fun getNonLocalBooks(): List<Book>

    @Query("SELECT * FROM book WHERE book_type == 'local'")
    fun getLocalBooks(): List<Book>

    @Query("SELECT COUNT(*) FROM book WHERE book_type is null or book_type != 'local'")
    fun getOnlineBookCount(): Long

    @Query("SELECT COUNT(*) FROM book")
    fun getBookCount(): Long

    @Query("SELECT * FROM book WHERE book_id = :bookId")
    fun getBook(bookId: String): Book?

    @Query("DELETE FROM book WHERE book_id = :bookId")
    fun deleteByBookId(bookId: String): Int

    /**
     * Clears the whole shelf table. Bookmarks and history live in their own tables and are left as
     * they are.
     */
    @Query("DELETE FROM book")
    fun deleteAllBooks()
}
