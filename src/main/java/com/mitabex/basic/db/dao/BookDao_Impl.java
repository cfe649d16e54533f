/*
 * Stores Book objects as rows of the SQLite table book and reads them back, using Room's runtime
 * helpers to implement each BookDao operation. The constructor builds one insertion adapter, one
 * update adapter, one deletion adapter and three shared delete statements, all tied to the same
 * RoomDatabase. The write methods reuse these inside a transaction that commits only when
 * setTransactionSuccessful is reached. The read methods take a pooled RoomSQLiteQuery and run it
 * through DBUtil.query, then copy each row field by field into a new Book, sending the
 * last_chapter text through ChapterConverter. Every cursor, pooled query and shared statement is
 * closed or released in a finally block, so a failing call still returns its resources.
 */
package com.mitabex.basic.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitabex.basic.bean.Book;
import com.mitabex.basic.db.migration.ChapterConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class keeps no per-call state: the adapters and shared statements in its fields are the only
 * things reused between calls. Each method acquires what it needs and returns it in a finally
 * block, so one instance can serve many calls in a row. If a shared statement is still held by one
 * caller when another asks for it, Room hands the second caller a new statement instead.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  // The database that every adapter, shared statement and query here runs against. It also
  // supplies the transaction calls and the assertNotSuspendingTransaction check. A transaction
  // begun on it covers the statements below only because they were all built with this same
  // instance in the constructor.
  private final RoomDatabase __db;

  // Used by both insertOrUpdate overloads. It binds all 35 columns of a Book into one INSERT OR
  // REPLACE statement, which is compiled once and reused for every row written.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  // Used by the three delete overloads. It binds only the id, so these methods remove rows by id
  // alone, whatever the other fields of the passed Book hold.
  private final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;

  // Used by both update overloads. It rewrites all 35 columns of the row whose id equals the
  // Book's id and reports how many rows that touched.
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  // Compiled DELETE by book_id, reused across calls to deleteByBookId; that method binds the
  // argument fresh on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  // Compiled DELETE by the integer id, reused by deleteById. It differs from the deletion adapter
  // in taking a bare int, so the caller needs no Book object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Compiled DELETE with no WHERE clause, reused by deleteAllBooks to empty the table in one
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBooks;

  // Only builds the statement holders; no SQL runs here. Each holder's createQuery text is
  // compiled the first time the holder is acquired. A query that names a column the table lacks
  // therefore fails on the first call that uses it, not when the DAO is created.
  public BookDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in the same order as the bind calls
        // below, because placeholder n receives the value bound at index n. nullif(?, 0) turns an
        // id of 0 into NULL; when id is the table's integer primary key, SQLite then picks a fresh
        // row id. OR REPLACE means that a row already holding the same primary or unique key is
        // deleted and the new row written in its place, so every column is replaced, not merged.
        return "INSERT OR REPLACE INTO `book` (`id`,`book_id`,`book_chapter_id`,`book_source_id`,`name`,`author`,`desc`,`label`,`genre`,`sub_genre`,`img_url`,`status`,`host`,`book_type`,`word_count`,`list_version`,`c_version`,`last_chapter`,`score`,`uv`,`readed`,`sequence`,`offset`,`last_read_time`,`insert_time`,`update_status`,`chapter_count`,`last_check_update_time`,`last_updateSucessTime`,`update_date_fusion`,`chapters_update_index`,`list_version_fix`,`force_fix`,`can_listen`,`file_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Book value) {
        // The id is bound raw and the nullif in the SQL handles zero. Example: id 0 binds 0,
        // nullif yields NULL and a new row is created; id 42 binds 42 and replaces any row that
        // already has id 42.
        stmt.bindLong(1, value.getId());
        // Each String field follows this pattern: null becomes SQL NULL through bindNull, and any
        // other value is bound as text. The read methods reverse it with an isNull check, so a
        // null field survives the round trip as null rather than as an empty string.
        if (value.getBook_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_id());
        }
        if (value.getBook_chapter_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_chapter_id());
        }
        if (value.getBook_source_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBook_source_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesc());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLabel());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGenre());
        }
        if (value.getSub_genre() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSub_genre());
        }
        if (value.getImg_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImg_url());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getHost() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHost());
        }
        if (value.getBook_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBook_type());
        }
        // word_count is held as a String on the Book, so it is stored as text with the same null
        // handling as the fields above, not as a number.
        if (value.getWord_count() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWord_count());
        }
        // list_version and c_version come from primitive getters, so no null check is possible or
        // needed. Each int widens to long for bindLong without loss, and getInt reads it back as
        // the same value.
        stmt.bindLong(16, value.getList_version());
        stmt.bindLong(17, value.getC_version());
        // last_chapter is not stored as the Book holds it: the value goes through
        // ChapterConverter.c first, and the text returned is what lands in the column. A null
        // return is stored as NULL. The read methods hand this column's text to
        // ChapterConverter.b, so whatever form c writes is the form b receives.
        final String _tmp = ChapterConverter.c(value.getLast_chapter());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        // score is widened from the Book's float to double for bindDouble, and the read methods
        // narrow it back with getFloat. Widening a float is exact, so 4.5f is stored as 4.5 and
        // read back as 4.5f.
        stmt.bindDouble(19, value.getScore());
        // Indexes 20 to 34 are all primitive fields bound with bindLong and no null check; the
        // read methods take the int fields back with getInt and the long fields with getLong.
        stmt.bindLong(20, value.getUv());
        stmt.bindLong(21, value.getReaded());
        stmt.bindLong(22, value.getSequence());
        stmt.bindLong(23, value.getOffset());
        stmt.bindLong(24, value.getLast_read_time());
        stmt.bindLong(25, value.getInsert_time());
        stmt.bindLong(26, value.getUpdate_status());
        stmt.bindLong(27, value.getChapter_count());
        stmt.bindLong(28, value.getLast_check_update_time());
        // Index 29 fills the column spelled last_updateSucessTime from
        // getLast_update_success_time. The same spelling appears in the update SQL and in every
        // cursor lookup below, and SQL text and cursor lookups only work when the spelling matches
        // the table exactly.
        stmt.bindLong(29, value.getLast_update_success_time());
        stmt.bindLong(30, value.getUpdate_date_fusion());
        stmt.bindLong(31, value.getChapters_update_index());
        stmt.bindLong(32, value.getList_version_fix());
        stmt.bindLong(33, value.getForce_fix());
        // Index 34 fills the column can_listen from getListen; the read methods map it back
        // through setListen. Only the Java side uses the shorter name.
        stmt.bindLong(34, value.getListen());
        // file_path is the last column, at index 35, and it is nullable. getBookByFilePath looks
        // rows up by this column, so a Book saved with a null path can never be found that way.
        if (value.getFile_path() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFile_path());
        }
      }
    };
    this.__deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The DELETE matches on id only. A Book carrying just the right id is enough, and a Book
        // whose id matches no row deletes nothing without raising an error.
        return "DELETE FROM `book` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Book value) {
        // The single placeholder is the WHERE id; handle and handleMultiple in the delete methods
        // call this bind once per Book.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The UPDATE has 36 placeholders: 35 for SET, in the same column order as the insert, plus
        // one for the WHERE id. OR ABORT makes a constraint violation throw and undo this
        // statement. The calling method then never reaches setTransactionSuccessful, so
        // endTransaction rolls back every earlier update in the same call as well.
        return "UPDATE OR ABORT `book` SET `id` = ?,`book_id` = ?,`book_chapter_id` = ?,`book_source_id` = ?,`name` = ?,`author` = ?,`desc` = ?,`label` = ?,`genre` = ?,`sub_genre` = ?,`img_url` = ?,`status` = ?,`host` = ?,`book_type` = ?,`word_count` = ?,`list_version` = ?,`c_version` = ?,`last_chapter` = ?,`score` = ?,`uv` = ?,`readed` = ?,`sequence` = ?,`offset` = ?,`last_read_time` = ?,`insert_time` = ?,`update_status` = ?,`chapter_count` = ?,`last_check_update_time` = ?,`last_updateSucessTime` = ?,`update_date_fusion` = ?,`chapters_update_index` = ?,`list_version_fix` = ?,`force_fix` = ?,`can_listen` = ?,`file_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Book value) {
        // Binds indexes 1 to 35 exactly like the insertion adapter, except that id is bound
        // without nullif. SET id gets the same value as the WHERE id at index 36, so this
        // statement never changes a row's id, and a Book with id 0 only matches a row whose id
        // really is 0.
        stmt.bindLong(1, value.getId());
        if (value.getBook_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_id());
        }
        if (value.getBook_chapter_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_chapter_id());
        }
        if (value.getBook_source_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBook_source_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesc());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLabel());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGenre());
        }
        if (value.getSub_genre() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSub_genre());
        }
        if (value.getImg_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImg_url());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getHost() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHost());
        }
        if (value.getBook_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBook_type());
        }
        if (value.getWord_count() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWord_count());
        }
        stmt.bindLong(16, value.getList_version());
        stmt.bindLong(17, value.getC_version());
        // Same conversion as on insert, so an updated row stores last_chapter in the same form as
        // a newly inserted one.
        final String _tmp = ChapterConverter.c(value.getLast_chapter());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        // Same float-to-double widening as the insert; reading the value back with getFloat
        // restores the exact float.
        stmt.bindDouble(19, value.getScore());
        stmt.bindLong(20, value.getUv());
        stmt.bindLong(21, value.getReaded());
        stmt.bindLong(22, value.getSequence());
        stmt.bindLong(23, value.getOffset());
        stmt.bindLong(24, value.getLast_read_time());
        stmt.bindLong(25, value.getInsert_time());
        stmt.bindLong(26, value.getUpdate_status());
        stmt.bindLong(27, value.getChapter_count());
        stmt.bindLong(28, value.getLast_check_update_time());
        stmt.bindLong(29, value.getLast_update_success_time());
        stmt.bindLong(30, value.getUpdate_date_fusion());
        stmt.bindLong(31, value.getChapters_update_index());
        stmt.bindLong(32, value.getList_version_fix());
        stmt.bindLong(33, value.getForce_fix());
        stmt.bindLong(34, value.getListen());
        // Index 35 sets file_path, which can be NULL; the next bind, for the WHERE clause, is the
        // only one beyond the insert's 35.
        if (value.getFile_path() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFile_path());
        }
        // Index 36 feeds WHERE id = ?. Example: a Book with id 7 rewrites row 7 and handle reports
        // 1; if no row 7 exists, nothing changes and handle reports 0.
        stmt.bindLong(36, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, book_id = NULL is never true, so deleteByBookId(null) removes no rows and
        // returns 0, even when rows with a NULL book_id exist.
        final String _query = "DELETE FROM book WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the integer id, the same key the deletion adapter uses, but without needing a
        // Book object.
        final String _query = "DELETE FROM book WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of book is removed in one statement; deleteAllBooks
        // does not report how many.
        final String _query = "DELETE FROM book";
        return _query;
      }
    };
  }

  // Writes one Book in its own transaction and returns the row id that insertAndReturnId reports.
  // When the Book's id was 0, that is the id SQLite assigned. This method does not copy the
  // returned id into the Book, so a caller that keeps using the object must set the id itself.
  @Override
  public long insertOrUpdate(final Book t) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction, where
    // it could deadlock or run outside that transaction. It throws before any database work
    // starts.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfBook.insertAndReturnId(t);
      // Marks the transaction for commit only after the insert has returned. If insertAndReturnId
      // throws, this line is skipped, and endTransaction in the finally block rolls the insert
      // back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path: it commits when the transaction was marked successful and rolls back
      // otherwise, so a failed insert leaves no transaction open on this thread.
      this.__db.endTransaction();
    }
  }

  // Writes the whole list in one transaction: either every Book is stored, or, if one insert
  // throws, none of them are. Row ids are not returned. An empty list commits an empty transaction
  // and changes nothing.
  @Override
  public void insertOrUpdate(final List<Book> tList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each Book goes through the same INSERT OR REPLACE, so two Books in the list with the same
      // nonzero id leave only the later one in the table.
      this.__insertionAdapterOfBook.insert(tList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Rewrites the row whose id equals t's id and returns how many rows handle reports changed.
  // Example: a Book with id 3 returns 1 if row 3 exists and 0 if it does not. Fields are replaced,
  // never merged, so any field left null on t becomes NULL in the row.
  @Override
  public int update(final Book t) {
    int _total = 0;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // _total starts at 0 and is added to only once, so the result is exactly handle's count for
      // this one Book.
      _total +=this.__updateAdapterOfBook.handle(t);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Updates every Book in the list in one transaction and returns the sum of rows changed.
  // Example: three Books whose ids are 1, 2 and 99, with only 1 and 2 present, return 2. If one
  // update aborts, all of them roll back and the exception reaches the caller instead of a count.
  @Override
  public int update(final List<Book> tList) {
    int _total = 0;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      _total +=this.__updateAdapterOfBook.handleMultiple(tList);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Removes the row whose id equals t's id in its own transaction. The count of deleted rows is
  // discarded, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final Book t) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfBook.handle(t);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Varargs form of delete. All Books are removed in one transaction, so either all deletes happen
  // or none do. Calling it with no arguments passes an empty array, commits an empty transaction
  // and changes nothing.
  @Override
  public void delete(final Book... t) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfBook.handleMultiple(t);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Same as the varargs form but takes a List; duplicate Books in the list simply delete nothing
  // on their second pass.
  @Override
  public void delete(final List<Book> tList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfBook.handleMultiple(tList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Deletes every row whose book_id equals bookId and returns how many were removed. Example: if
  // two rows share book_id "a" (an arbitrary example value), deleteByBookId("a") returns 2. A null
  // argument is bound as NULL, which matches no row, so the result is 0.
  @Override
  public int deleteByBookId(final String bookId) {
    this.__db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a new one if another caller is still holding it.
    // Binding happens before the transaction opens; that is allowed because binding only sets the
    // parameter and does not touch the database.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    this.__db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, and that number becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended first and the statement released second. Both are in the finally
      // block, so an exception from the delete still rolls back and hands the statement back for
      // reuse.
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  // Deletes the row whose id equals the argument and returns the count of rows removed: 0 when no
  // row has that id.
  @Override
  public int deleteById(final int id) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int is widened to long for bindLong; negative ids are bound as given and simply match no
    // row unless one exists with that id.
    _stmt.bindLong(_argIndex, id);
    this.__db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Empties the book table in one transaction. The count from executeUpdateDelete is ignored, so
  // the method reports nothing, even when the table was already empty.
  @Override
  public void deleteAllBooks() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllBooks.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before releasing the shared statement, the same order as the other
      // delete methods, so the statement is not handed to another caller while this transaction is
      // still open.
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllBooks.release(_stmt);
    }
  }

  // Returns every row of book as a new list of Books. The SQL has no ORDER BY, so the order is
  // whatever SQLite yields and must not be relied on. An empty table gives an empty list, never
  // null.
  @Override
  public List<Book> getAllBooks() {
    final String _sql = "SELECT * FROM book";
    // Takes a pooled query object sized for zero arguments; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Runs the query; false asks for the live cursor rather than an in-memory copy, so the cursor
    // must stay open until every row has been read, and is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, by name, before the loop. getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is missing from SELECT *, so a table lacking
      // any one of these 35 columns fails the whole read instead of returning partial Books.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfSubGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_genre");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
      final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUv = CursorUtil.getColumnIndexOrThrow(_cursor, "uv");
      final int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfLastCheckUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_update_time");
      final int _cursorIndexOfLastUpdateSucessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updateSucessTime");
      final int _cursorIndexOfUpdateDateFusion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date_fusion");
      final int _cursorIndexOfChaptersUpdateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters_update_index");
      final int _cursorIndexOfListVersionFix = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version_fix");
      final int _cursorIndexOfForceFix = CursorUtil.getColumnIndexOrThrow(_cursor, "force_fix");
      final int _cursorIndexOfListen = CursorUtil.getColumnIndexOrThrow(_cursor, "can_listen");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      // Sizing the list with getCount makes the cursor count the rows up front, so the list is
      // allocated once at the right size.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        // A new Book is built per row and filled only through setters, so any Book field this loop
        // does not set keeps the value the Book constructor gives it.
        _item = new Book();
        final int _tmpId;
        // id is read with getInt, matching the int the Book holds; it is never NULL for a stored
        // row when the column is the integer primary key.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBook_id;
        // String columns are checked with isNull first, so a NULL cell becomes a null field,
        // mirroring the bindNull calls on write.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBook_id(_tmpBook_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _item.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _item.setBook_source_id(_tmpBook_source_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpSub_genre;
        if (_cursor.isNull(_cursorIndexOfSubGenre)) {
          _tmpSub_genre = null;
        } else {
          _tmpSub_genre = _cursor.getString(_cursorIndexOfSubGenre);
        }
        _item.setSub_genre(_tmpSub_genre);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImg_url(_tmpImg_url);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _item.setBook_type(_tmpBook_type);
        final String _tmpWord_count;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWord_count = null;
        } else {
          _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
        }
        _item.setWord_count(_tmpWord_count);
        final int _tmpList_version;
        // Primitive columns have no isNull check. An Android cursor's getInt returns 0 for a NULL
        // cell, so a NULL list_version reads back as 0.
        _tmpList_version = _cursor.getInt(_cursorIndexOfListVersion);
        _item.setList_version(_tmpList_version);
        final int _tmpC_version;
        _tmpC_version = _cursor.getInt(_cursorIndexOfCVersion);
        _item.setC_version(_tmpC_version);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastChapter);
        }
        // The raw last_chapter text, or null when the cell is NULL, is handed to
        // ChapterConverter.b, and whatever it returns is set on the Book.
        _item.setLast_chapter(ChapterConverter.b(_tmp));
        final float _tmpScore;
        // score is read as a float, narrowing the double that the adapters bound, which is exact
        // for any value that came from a float.
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final long _tmpUv;
        _tmpUv = _cursor.getLong(_cursorIndexOfUv);
        _item.setUv(_tmpUv);
        final int _tmpReaded;
        _tmpReaded = _cursor.getInt(_cursorIndexOfReaded);
        _item.setReaded(_tmpReaded);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
        _item.setOffset(_tmpOffset);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLast_read_time(_tmpLast_read_time);
        final long _tmpInsert_time;
        _tmpInsert_time = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsert_time(_tmpInsert_time);
        final int _tmpUpdate_status;
        _tmpUpdate_status = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _item.setUpdate_status(_tmpUpdate_status);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapter_count(_tmpChapter_count);
        final long _tmpLast_check_update_time;
        _tmpLast_check_update_time = _cursor.getLong(_cursorIndexOfLastCheckUpdateTime);
        _item.setLast_check_update_time(_tmpLast_check_update_time);
        final long _tmpLast_update_success_time;
        // Reads the column spelled last_updateSucessTime into setLast_update_success_time, the
        // reverse of bind index 29.
        _tmpLast_update_success_time = _cursor.getLong(_cursorIndexOfLastUpdateSucessTime);
        _item.setLast_update_success_time(_tmpLast_update_success_time);
        final int _tmpUpdate_date_fusion;
        _tmpUpdate_date_fusion = _cursor.getInt(_cursorIndexOfUpdateDateFusion);
        _item.setUpdate_date_fusion(_tmpUpdate_date_fusion);
        final int _tmpChapters_update_index;
        _tmpChapters_update_index = _cursor.getInt(_cursorIndexOfChaptersUpdateIndex);
        _item.setChapters_update_index(_tmpChapters_update_index);
        final int _tmpList_version_fix;
        _tmpList_version_fix = _cursor.getInt(_cursorIndexOfListVersionFix);
        _item.setList_version_fix(_tmpList_version_fix);
        final int _tmpForce_fix;
        _tmpForce_fix = _cursor.getInt(_cursorIndexOfForceFix);
        _item.setForce_fix(_tmpForce_fix);
        final int _tmpListen;
        _tmpListen = _cursor.getInt(_cursorIndexOfListen);
        _item.setListen(_tmpListen);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        // Rows are added in cursor order, so the list matches the unordered result the SQL
        // produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query. Both steps run even if building a Book
      // throws, so neither the cursor nor the pooled query outlives this call.
      _cursor.close();
      // Returns the query object to Room's pool, where another call may take it, so it is not
      // touched after this line.
      _statement.release();
    }
  }

  // Returns rows whose book_type is NULL or any value other than exactly 'local', the complement
  // of getLocalBooks. Example: rows typed 'local', 'local' and NULL give a one-element list. The
  // SQL is identical to getOnlineBooks, so both always return the same rows.
  @Override
  public List<Book> getNonLocalBooks() {
    // The is-null test is needed because in SQL, NULL != 'local' is NULL rather than true; without
    // it, rows with no book_type would drop out of both this list and getLocalBooks.
    final String _sql = "SELECT * FROM book WHERE  book_type is null or book_type != 'local' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfSubGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_genre");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
      final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUv = CursorUtil.getColumnIndexOrThrow(_cursor, "uv");
      final int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfLastCheckUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_update_time");
      final int _cursorIndexOfLastUpdateSucessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updateSucessTime");
      final int _cursorIndexOfUpdateDateFusion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date_fusion");
      final int _cursorIndexOfChaptersUpdateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters_update_index");
      final int _cursorIndexOfListVersionFix = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version_fix");
      final int _cursorIndexOfForceFix = CursorUtil.getColumnIndexOrThrow(_cursor, "force_fix");
      final int _cursorIndexOfListen = CursorUtil.getColumnIndexOrThrow(_cursor, "can_listen");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      // The column mapping from here on is the same as in getAllBooks; only the WHERE clause
      // decides which rows reach it.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBook_id(_tmpBook_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _item.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _item.setBook_source_id(_tmpBook_source_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpSub_genre;
        if (_cursor.isNull(_cursorIndexOfSubGenre)) {
          _tmpSub_genre = null;
        } else {
          _tmpSub_genre = _cursor.getString(_cursorIndexOfSubGenre);
        }
        _item.setSub_genre(_tmpSub_genre);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImg_url(_tmpImg_url);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _item.setBook_type(_tmpBook_type);
        final String _tmpWord_count;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWord_count = null;
        } else {
          _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
        }
        _item.setWord_count(_tmpWord_count);
        final int _tmpList_version;
        _tmpList_version = _cursor.getInt(_cursorIndexOfListVersion);
        _item.setList_version(_tmpList_version);
        final int _tmpC_version;
        _tmpC_version = _cursor.getInt(_cursorIndexOfCVersion);
        _item.setC_version(_tmpC_version);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastChapter);
        }
        // Same ChapterConverter.b step as every read method, so a Book read here has the same
        // last_chapter as one read through getBook.
        _item.setLast_chapter(ChapterConverter.b(_tmp));
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final long _tmpUv;
        _tmpUv = _cursor.getLong(_cursorIndexOfUv);
        _item.setUv(_tmpUv);
        final int _tmpReaded;
        _tmpReaded = _cursor.getInt(_cursorIndexOfReaded);
        _item.setReaded(_tmpReaded);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
        _item.setOffset(_tmpOffset);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLast_read_time(_tmpLast_read_time);
        final long _tmpInsert_time;
        _tmpInsert_time = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsert_time(_tmpInsert_time);
        final int _tmpUpdate_status;
        _tmpUpdate_status = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _item.setUpdate_status(_tmpUpdate_status);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapter_count(_tmpChapter_count);
        final long _tmpLast_check_update_time;
        _tmpLast_check_update_time = _cursor.getLong(_cursorIndexOfLastCheckUpdateTime);
        _item.setLast_check_update_time(_tmpLast_check_update_time);
        final long _tmpLast_update_success_time;
        _tmpLast_update_success_time = _cursor.getLong(_cursorIndexOfLastUpdateSucessTime);
        _item.setLast_update_success_time(_tmpLast_update_success_time);
        final int _tmpUpdate_date_fusion;
        _tmpUpdate_date_fusion = _cursor.getInt(_cursorIndexOfUpdateDateFusion);
        _item.setUpdate_date_fusion(_tmpUpdate_date_fusion);
        final int _tmpChapters_update_index;
        _tmpChapters_update_index = _cursor.getInt(_cursorIndexOfChaptersUpdateIndex);
        _item.setChapters_update_index(_tmpChapters_update_index);
        final int _tmpList_version_fix;
        _tmpList_version_fix = _cursor.getInt(_cursorIndexOfListVersionFix);
        _item.setList_version_fix(_tmpList_version_fix);
        final int _tmpForce_fix;
        _tmpForce_fix = _cursor.getInt(_cursorIndexOfForceFix);
        _item.setForce_fix(_tmpForce_fix);
        final int _tmpListen;
        _tmpListen = _cursor.getInt(_cursorIndexOfListen);
        _item.setListen(_tmpListen);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        _result.add(_item);
      }
      // An empty list comes back when every row is typed 'local' or the table is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose book_type is NULL or anything other than exactly 'local', the rows
  // getNonLocalBooks returns. With rows typed 'local', NULL and 'online', the result is 2.
  @Override
  public long getOnlineBookCount() {
    // Uses the same WHERE clause as getNonLocalBooks, so this count always equals that list's size
    // at the same moment.
    final String _sql = "SELECT COUNT(*) FROM book WHERE book_type is null or book_type != 'local'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) yields one row even for an empty table, holding 0; the 0L fallback only covers a
      // cursor with no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row of book. It reads a single number without loading any Book, so it is cheaper
  // than taking the size of getAllBooks.
  @Override
  public long getBookCount() {
    final String _sql = "SELECT COUNT(*) FROM book";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result, COUNT(*), read as a long.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose book_id equals bookId, or null when none does. If several rows
  // share that book_id, only the first in cursor order is returned. A null bookId is bound as NULL
  // and matches nothing, so the result is null.
  @Override
  public Book getBook(final String bookId) {
    final String _sql = "SELECT * FROM book WHERE book_id = ?";
    // Takes a pooled query sized for one argument, which is bound just below before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfSubGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_genre");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
      final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUv = CursorUtil.getColumnIndexOrThrow(_cursor, "uv");
      final int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfLastCheckUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_update_time");
      final int _cursorIndexOfLastUpdateSucessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updateSucessTime");
      final int _cursorIndexOfUpdateDateFusion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date_fusion");
      final int _cursorIndexOfChaptersUpdateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters_update_index");
      final int _cursorIndexOfListVersionFix = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version_fix");
      final int _cursorIndexOfForceFix = CursorUtil.getColumnIndexOrThrow(_cursor, "force_fix");
      final int _cursorIndexOfListen = CursorUtil.getColumnIndexOrThrow(_cursor, "can_listen");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final Book _result;
      // Only the first row is mapped; moveToFirst returns false on an empty result, which leads to
      // the null return.
      if(_cursor.moveToFirst()) {
        _result = new Book();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBook_id(_tmpBook_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _result.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _result.setBook_source_id(_tmpBook_source_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _result.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _result.setGenre(_tmpGenre);
        final String _tmpSub_genre;
        if (_cursor.isNull(_cursorIndexOfSubGenre)) {
          _tmpSub_genre = null;
        } else {
          _tmpSub_genre = _cursor.getString(_cursorIndexOfSubGenre);
        }
        _result.setSub_genre(_tmpSub_genre);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result.setImg_url(_tmpImg_url);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _result.setHost(_tmpHost);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _result.setBook_type(_tmpBook_type);
        final String _tmpWord_count;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWord_count = null;
        } else {
          _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
        }
        _result.setWord_count(_tmpWord_count);
        final int _tmpList_version;
        _tmpList_version = _cursor.getInt(_cursorIndexOfListVersion);
        _result.setList_version(_tmpList_version);
        final int _tmpC_version;
        _tmpC_version = _cursor.getInt(_cursorIndexOfCVersion);
        _result.setC_version(_tmpC_version);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastChapter);
        }
        // Same last_chapter conversion as the list reads, applied to the single matching row.
        _result.setLast_chapter(ChapterConverter.b(_tmp));
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final long _tmpUv;
        _tmpUv = _cursor.getLong(_cursorIndexOfUv);
        _result.setUv(_tmpUv);
        final int _tmpReaded;
        _tmpReaded = _cursor.getInt(_cursorIndexOfReaded);
        _result.setReaded(_tmpReaded);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
        _result.setOffset(_tmpOffset);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _result.setLast_read_time(_tmpLast_read_time);
        final long _tmpInsert_time;
        _tmpInsert_time = _cursor.getLong(_cursorIndexOfInsertTime);
        _result.setInsert_time(_tmpInsert_time);
        final int _tmpUpdate_status;
        _tmpUpdate_status = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _result.setUpdate_status(_tmpUpdate_status);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _result.setChapter_count(_tmpChapter_count);
        final long _tmpLast_check_update_time;
        _tmpLast_check_update_time = _cursor.getLong(_cursorIndexOfLastCheckUpdateTime);
        _result.setLast_check_update_time(_tmpLast_check_update_time);
        final long _tmpLast_update_success_time;
        _tmpLast_update_success_time = _cursor.getLong(_cursorIndexOfLastUpdateSucessTime);
        _result.setLast_update_success_time(_tmpLast_update_success_time);
        final int _tmpUpdate_date_fusion;
        _tmpUpdate_date_fusion = _cursor.getInt(_cursorIndexOfUpdateDateFusion);
        _result.setUpdate_date_fusion(_tmpUpdate_date_fusion);
        final int _tmpChapters_update_index;
        _tmpChapters_update_index = _cursor.getInt(_cursorIndexOfChaptersUpdateIndex);
        _result.setChapters_update_index(_tmpChapters_update_index);
        final int _tmpList_version_fix;
        _tmpList_version_fix = _cursor.getInt(_cursorIndexOfListVersionFix);
        _result.setList_version_fix(_tmpList_version_fix);
        final int _tmpForce_fix;
        _tmpForce_fix = _cursor.getInt(_cursorIndexOfForceFix);
        _result.setForce_fix(_tmpForce_fix);
        final int _tmpListen;
        _tmpListen = _cursor.getInt(_cursorIndexOfListen);
        _result.setListen(_tmpListen);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
      } else {
        // No row matched, so the caller gets null, not an empty Book, and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query, binding and mapping as getBook; it returns the first row with the given book_id,
  // or null when none matches or bookId is null.
  @Override
  public Book findBookByBookId(final String bookId) {
    final String _sql = "SELECT * FROM book WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfSubGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_genre");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
      final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUv = CursorUtil.getColumnIndexOrThrow(_cursor, "uv");
      final int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfLastCheckUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_update_time");
      final int _cursorIndexOfLastUpdateSucessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updateSucessTime");
      final int _cursorIndexOfUpdateDateFusion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date_fusion");
      final int _cursorIndexOfChaptersUpdateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters_update_index");
      final int _cursorIndexOfListVersionFix = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version_fix");
      final int _cursorIndexOfForceFix = CursorUtil.getColumnIndexOrThrow(_cursor, "force_fix");
      final int _cursorIndexOfListen = CursorUtil.getColumnIndexOrThrow(_cursor, "can_listen");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final Book _result;
      // Rows after the first are left unread; duplicates of book_id are not reported.
      if(_cursor.moveToFirst()) {
        _result = new Book();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBook_id(_tmpBook_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _result.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _result.setBook_source_id(_tmpBook_source_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _result.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _result.setGenre(_tmpGenre);
        final String _tmpSub_genre;
        if (_cursor.isNull(_cursorIndexOfSubGenre)) {
          _tmpSub_genre = null;
        } else {
          _tmpSub_genre = _cursor.getString(_cursorIndexOfSubGenre);
        }
        _result.setSub_genre(_tmpSub_genre);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result.setImg_url(_tmpImg_url);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _result.setHost(_tmpHost);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _result.setBook_type(_tmpBook_type);
        final String _tmpWord_count;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWord_count = null;
        } else {
          _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
        }
        _result.setWord_count(_tmpWord_count);
        final int _tmpList_version;
        _tmpList_version = _cursor.getInt(_cursorIndexOfListVersion);
        _result.setList_version(_tmpList_version);
        final int _tmpC_version;
        _tmpC_version = _cursor.getInt(_cursorIndexOfCVersion);
        _result.setC_version(_tmpC_version);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastChapter);
        }
        // The stored text is passed to ChapterConverter.b just as in getBook, so both lookups give
        // identical Books for the same row.
        _result.setLast_chapter(ChapterConverter.b(_tmp));
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final long _tmpUv;
        _tmpUv = _cursor.getLong(_cursorIndexOfUv);
        _result.setUv(_tmpUv);
        final int _tmpReaded;
        _tmpReaded = _cursor.getInt(_cursorIndexOfReaded);
        _result.setReaded(_tmpReaded);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
        _result.setOffset(_tmpOffset);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _result.setLast_read_time(_tmpLast_read_time);
        final long _tmpInsert_time;
        _tmpInsert_time = _cursor.getLong(_cursorIndexOfInsertTime);
        _result.setInsert_time(_tmpInsert_time);
        final int _tmpUpdate_status;
        _tmpUpdate_status = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _result.setUpdate_status(_tmpUpdate_status);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _result.setChapter_count(_tmpChapter_count);
        final long _tmpLast_check_update_time;
        _tmpLast_check_update_time = _cursor.getLong(_cursorIndexOfLastCheckUpdateTime);
        _result.setLast_check_update_time(_tmpLast_check_update_time);
        final long _tmpLast_update_success_time;
        _tmpLast_update_success_time = _cursor.getLong(_cursorIndexOfLastUpdateSucessTime);
        _result.setLast_update_success_time(_tmpLast_update_success_time);
        final int _tmpUpdate_date_fusion;
        _tmpUpdate_date_fusion = _cursor.getInt(_cursorIndexOfUpdateDateFusion);
        _result.setUpdate_date_fusion(_tmpUpdate_date_fusion);
        final int _tmpChapters_update_index;
        _tmpChapters_update_index = _cursor.getInt(_cursorIndexOfChaptersUpdateIndex);
        _result.setChapters_update_index(_tmpChapters_update_index);
        final int _tmpList_version_fix;
        _tmpList_version_fix = _cursor.getInt(_cursorIndexOfListVersionFix);
        _result.setList_version_fix(_tmpList_version_fix);
        final int _tmpForce_fix;
        _tmpForce_fix = _cursor.getInt(_cursorIndexOfForceFix);
        _result.setForce_fix(_tmpForce_fix);
        final int _tmpListen;
        _tmpListen = _cursor.getInt(_cursorIndexOfListen);
        _result.setListen(_tmpListen);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
      } else {
        // Null means that no row has this book_id; a non-null Book here has been filled from every
        // one of the 35 columns.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose file_path equals filePath exactly, or null. The comparison is on
  // the whole string, so two spellings of the same path are different keys. A null filePath
  // matches nothing, so Books saved without a path cannot be found here.
  @Override
  public Book getBookByFilePath(final String filePath) {
    final String _sql = "SELECT * FROM book WHERE file_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as SQL NULL, and file_path = NULL is never true, so this call then always
    // returns null.
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfSubGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_genre");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
      final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUv = CursorUtil.getColumnIndexOrThrow(_cursor, "uv");
      final int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfLastCheckUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_update_time");
      final int _cursorIndexOfLastUpdateSucessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updateSucessTime");
      final int _cursorIndexOfUpdateDateFusion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date_fusion");
      final int _cursorIndexOfChaptersUpdateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters_update_index");
      final int _cursorIndexOfListVersionFix = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version_fix");
      final int _cursorIndexOfForceFix = CursorUtil.getColumnIndexOrThrow(_cursor, "force_fix");
      final int _cursorIndexOfListen = CursorUtil.getColumnIndexOrThrow(_cursor, "can_listen");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final Book _result;
      // Only the first matching row becomes the result, because no uniqueness on file_path is
      // enforced by this query.
      if(_cursor.moveToFirst()) {
        _result = new Book();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBook_id(_tmpBook_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _result.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _result.setBook_source_id(_tmpBook_source_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _result.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _result.setGenre(_tmpGenre);
        final String _tmpSub_genre;
        if (_cursor.isNull(_cursorIndexOfSubGenre)) {
          _tmpSub_genre = null;
        } else {
          _tmpSub_genre = _cursor.getString(_cursorIndexOfSubGenre);
        }
        _result.setSub_genre(_tmpSub_genre);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result.setImg_url(_tmpImg_url);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _result.setHost(_tmpHost);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _result.setBook_type(_tmpBook_type);
        final String _tmpWord_count;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWord_count = null;
        } else {
          _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
        }
        _result.setWord_count(_tmpWord_count);
        final int _tmpList_version;
        _tmpList_version = _cursor.getInt(_cursorIndexOfListVersion);
        _result.setList_version(_tmpList_version);
        final int _tmpC_version;
        _tmpC_version = _cursor.getInt(_cursorIndexOfCVersion);
        _result.setC_version(_tmpC_version);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastChapter);
        }
        // Converts the last_chapter text the same way as every other read, so a Book found by path
        // matches one found by book_id.
        _result.setLast_chapter(ChapterConverter.b(_tmp));
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final long _tmpUv;
        _tmpUv = _cursor.getLong(_cursorIndexOfUv);
        _result.setUv(_tmpUv);
        final int _tmpReaded;
        _tmpReaded = _cursor.getInt(_cursorIndexOfReaded);
        _result.setReaded(_tmpReaded);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
        _result.setOffset(_tmpOffset);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _result.setLast_read_time(_tmpLast_read_time);
        final long _tmpInsert_time;
        _tmpInsert_time = _cursor.getLong(_cursorIndexOfInsertTime);
        _result.setInsert_time(_tmpInsert_time);
        final int _tmpUpdate_status;
        _tmpUpdate_status = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _result.setUpdate_status(_tmpUpdate_status);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _result.setChapter_count(_tmpChapter_count);
        final long _tmpLast_check_update_time;
        _tmpLast_check_update_time = _cursor.getLong(_cursorIndexOfLastCheckUpdateTime);
        _result.setLast_check_update_time(_tmpLast_check_update_time);
        final long _tmpLast_update_success_time;
        _tmpLast_update_success_time = _cursor.getLong(_cursorIndexOfLastUpdateSucessTime);
        _result.setLast_update_success_time(_tmpLast_update_success_time);
        final int _tmpUpdate_date_fusion;
        _tmpUpdate_date_fusion = _cursor.getInt(_cursorIndexOfUpdateDateFusion);
        _result.setUpdate_date_fusion(_tmpUpdate_date_fusion);
        final int _tmpChapters_update_index;
        _tmpChapters_update_index = _cursor.getInt(_cursorIndexOfChaptersUpdateIndex);
        _result.setChapters_update_index(_tmpChapters_update_index);
        final int _tmpList_version_fix;
        _tmpList_version_fix = _cursor.getInt(_cursorIndexOfListVersionFix);
        _result.setList_version_fix(_tmpList_version_fix);
        final int _tmpForce_fix;
        _tmpForce_fix = _cursor.getInt(_cursorIndexOfForceFix);
        _result.setForce_fix(_tmpForce_fix);
        final int _tmpListen;
        _tmpListen = _cursor.getInt(_cursorIndexOfListen);
        _result.setListen(_tmpListen);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
      } else {
        // No row has this path, so the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose book_type is exactly 'local'. In SQLite, == means the same as =, and a NULL
  // book_type is never equal, so rows with no type land in getNonLocalBooks instead. Example: rows
  // typed 'local', NULL and 'online' give a one-element list here.
  @Override
  public List<Book> getLocalBooks() {
    // Together with the WHERE clause of getNonLocalBooks, this splits the table so that every row
    // appears in exactly one of the two lists.
    final String _sql = "SELECT * FROM book WHERE book_type == 'local'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfSubGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_genre");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
      final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUv = CursorUtil.getColumnIndexOrThrow(_cursor, "uv");
      final int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfLastCheckUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_update_time");
      final int _cursorIndexOfLastUpdateSucessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updateSucessTime");
      final int _cursorIndexOfUpdateDateFusion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date_fusion");
      final int _cursorIndexOfChaptersUpdateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters_update_index");
      final int _cursorIndexOfListVersionFix = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version_fix");
      final int _cursorIndexOfForceFix = CursorUtil.getColumnIndexOrThrow(_cursor, "force_fix");
      final int _cursorIndexOfListen = CursorUtil.getColumnIndexOrThrow(_cursor, "can_listen");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      // Same column mapping as getAllBooks; the list is empty, not null, when no row is typed
      // 'local'.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBook_id(_tmpBook_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _item.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _item.setBook_source_id(_tmpBook_source_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpSub_genre;
        if (_cursor.isNull(_cursorIndexOfSubGenre)) {
          _tmpSub_genre = null;
        } else {
          _tmpSub_genre = _cursor.getString(_cursorIndexOfSubGenre);
        }
        _item.setSub_genre(_tmpSub_genre);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImg_url(_tmpImg_url);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _item.setBook_type(_tmpBook_type);
        final String _tmpWord_count;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWord_count = null;
        } else {
          _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
        }
        _item.setWord_count(_tmpWord_count);
        final int _tmpList_version;
        _tmpList_version = _cursor.getInt(_cursorIndexOfListVersion);
        _item.setList_version(_tmpList_version);
        final int _tmpC_version;
        _tmpC_version = _cursor.getInt(_cursorIndexOfCVersion);
        _item.setC_version(_tmpC_version);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastChapter);
        }
        // The last_chapter conversion applies to local books the same way, so ChapterConverter.b
        // also receives the text written for them on insert.
        _item.setLast_chapter(ChapterConverter.b(_tmp));
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final long _tmpUv;
        _tmpUv = _cursor.getLong(_cursorIndexOfUv);
        _item.setUv(_tmpUv);
        final int _tmpReaded;
        _tmpReaded = _cursor.getInt(_cursorIndexOfReaded);
        _item.setReaded(_tmpReaded);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
        _item.setOffset(_tmpOffset);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLast_read_time(_tmpLast_read_time);
        final long _tmpInsert_time;
        _tmpInsert_time = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsert_time(_tmpInsert_time);
        final int _tmpUpdate_status;
        _tmpUpdate_status = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _item.setUpdate_status(_tmpUpdate_status);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapter_count(_tmpChapter_count);
        final long _tmpLast_check_update_time;
        _tmpLast_check_update_time = _cursor.getLong(_cursorIndexOfLastCheckUpdateTime);
        _item.setLast_check_update_time(_tmpLast_check_update_time);
        final long _tmpLast_update_success_time;
        _tmpLast_update_success_time = _cursor.getLong(_cursorIndexOfLastUpdateSucessTime);
        _item.setLast_update_success_time(_tmpLast_update_success_time);
        final int _tmpUpdate_date_fusion;
        _tmpUpdate_date_fusion = _cursor.getInt(_cursorIndexOfUpdateDateFusion);
        _item.setUpdate_date_fusion(_tmpUpdate_date_fusion);
        final int _tmpChapters_update_index;
        _tmpChapters_update_index = _cursor.getInt(_cursorIndexOfChaptersUpdateIndex);
        _item.setChapters_update_index(_tmpChapters_update_index);
        final int _tmpList_version_fix;
        _tmpList_version_fix = _cursor.getInt(_cursorIndexOfListVersionFix);
        _item.setList_version_fix(_tmpList_version_fix);
        final int _tmpForce_fix;
        _tmpForce_fix = _cursor.getInt(_cursorIndexOfForceFix);
        _item.setForce_fix(_tmpForce_fix);
        final int _tmpListen;
        _tmpListen = _cursor.getInt(_cursorIndexOfListen);
        _item.setListen(_tmpListen);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        _result.add(_item);
      }
      // Returns the filled list; its order is the unordered result of the SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same rows as getNonLocalBooks through the same SQL: those whose book_type is NULL
  // or anything other than 'local'. Its size always agrees with getOnlineBookCount at the same
  // moment.
  @Override
  public List<Book> getOnlineBooks() {
    // The surrounding spaces in the SQL text change nothing; the WHERE clause is the same as the
    // one getOnlineBookCount counts.
    final String _sql = "SELECT * FROM book WHERE  book_type is null or book_type != 'local' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfSubGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_genre");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
      final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUv = CursorUtil.getColumnIndexOrThrow(_cursor, "uv");
      final int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfLastCheckUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_update_time");
      final int _cursorIndexOfLastUpdateSucessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updateSucessTime");
      final int _cursorIndexOfUpdateDateFusion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date_fusion");
      final int _cursorIndexOfChaptersUpdateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters_update_index");
      final int _cursorIndexOfListVersionFix = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version_fix");
      final int _cursorIndexOfForceFix = CursorUtil.getColumnIndexOrThrow(_cursor, "force_fix");
      final int _cursorIndexOfListen = CursorUtil.getColumnIndexOrThrow(_cursor, "can_listen");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      // Same per-row mapping as the other list reads, from getColumnIndexOrThrow through
      // ChapterConverter.b.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBook_id(_tmpBook_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _item.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _item.setBook_source_id(_tmpBook_source_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpSub_genre;
        if (_cursor.isNull(_cursorIndexOfSubGenre)) {
          _tmpSub_genre = null;
        } else {
          _tmpSub_genre = _cursor.getString(_cursorIndexOfSubGenre);
        }
        _item.setSub_genre(_tmpSub_genre);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImg_url(_tmpImg_url);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _item.setBook_type(_tmpBook_type);
        final String _tmpWord_count;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWord_count = null;
        } else {
          _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
        }
        _item.setWord_count(_tmpWord_count);
        final int _tmpList_version;
        _tmpList_version = _cursor.getInt(_cursorIndexOfListVersion);
        _item.setList_version(_tmpList_version);
        final int _tmpC_version;
        _tmpC_version = _cursor.getInt(_cursorIndexOfCVersion);
        _item.setC_version(_tmpC_version);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastChapter);
        }
        // last_chapter text, or null, goes to ChapterConverter.b before being set on the Book.
        _item.setLast_chapter(ChapterConverter.b(_tmp));
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final long _tmpUv;
        _tmpUv = _cursor.getLong(_cursorIndexOfUv);
        _item.setUv(_tmpUv);
        final int _tmpReaded;
        _tmpReaded = _cursor.getInt(_cursorIndexOfReaded);
        _item.setReaded(_tmpReaded);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
        _item.setOffset(_tmpOffset);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLast_read_time(_tmpLast_read_time);
        final long _tmpInsert_time;
        _tmpInsert_time = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsert_time(_tmpInsert_time);
        final int _tmpUpdate_status;
        _tmpUpdate_status = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _item.setUpdate_status(_tmpUpdate_status);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapter_count(_tmpChapter_count);
        final long _tmpLast_check_update_time;
        _tmpLast_check_update_time = _cursor.getLong(_cursorIndexOfLastCheckUpdateTime);
        _item.setLast_check_update_time(_tmpLast_check_update_time);
        final long _tmpLast_update_success_time;
        _tmpLast_update_success_time = _cursor.getLong(_cursorIndexOfLastUpdateSucessTime);
        _item.setLast_update_success_time(_tmpLast_update_success_time);
        final int _tmpUpdate_date_fusion;
        _tmpUpdate_date_fusion = _cursor.getInt(_cursorIndexOfUpdateDateFusion);
        _item.setUpdate_date_fusion(_tmpUpdate_date_fusion);
        final int _tmpChapters_update_index;
        _tmpChapters_update_index = _cursor.getInt(_cursorIndexOfChaptersUpdateIndex);
        _item.setChapters_update_index(_tmpChapters_update_index);
        final int _tmpList_version_fix;
        _tmpList_version_fix = _cursor.getInt(_cursorIndexOfListVersionFix);
        _item.setList_version_fix(_tmpList_version_fix);
        final int _tmpForce_fix;
        _tmpForce_fix = _cursor.getInt(_cursorIndexOfForceFix);
        _item.setForce_fix(_tmpForce_fix);
        final int _tmpListen;
        _tmpListen = _cursor.getInt(_cursorIndexOfListen);
        _item.setListen(_tmpListen);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        _result.add(_item);
      }
      // An empty list comes back when every stored Book is typed 'local'.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose readed column equals exactly 1. Rows holding 0, 2 or NULL are left out.
  // Example: readed values 1, 0 and 1 give a two-element list, in no guaranteed order.
  @Override
  public List<Book> getReadBooks() {
    // The filter compares an integer column with a literal, so only the stored value 1 counts, not
    // any nonzero value.
    final String _sql = "SELECT * FROM book WHERE readed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfSubGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_genre");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
      final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUv = CursorUtil.getColumnIndexOrThrow(_cursor, "uv");
      final int _cursorIndexOfReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_time");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfLastCheckUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_update_time");
      final int _cursorIndexOfLastUpdateSucessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updateSucessTime");
      final int _cursorIndexOfUpdateDateFusion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date_fusion");
      final int _cursorIndexOfChaptersUpdateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters_update_index");
      final int _cursorIndexOfListVersionFix = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version_fix");
      final int _cursorIndexOfForceFix = CursorUtil.getColumnIndexOrThrow(_cursor, "force_fix");
      final int _cursorIndexOfListen = CursorUtil.getColumnIndexOrThrow(_cursor, "can_listen");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      // Same column lookup and per-row copy as getAllBooks; the list is empty when no row has
      // readed = 1.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBook_id(_tmpBook_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _item.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _item.setBook_source_id(_tmpBook_source_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpSub_genre;
        if (_cursor.isNull(_cursorIndexOfSubGenre)) {
          _tmpSub_genre = null;
        } else {
          _tmpSub_genre = _cursor.getString(_cursorIndexOfSubGenre);
        }
        _item.setSub_genre(_tmpSub_genre);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImg_url(_tmpImg_url);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _item.setBook_type(_tmpBook_type);
        final String _tmpWord_count;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWord_count = null;
        } else {
          _tmpWord_count = _cursor.getString(_cursorIndexOfWordCount);
        }
        _item.setWord_count(_tmpWord_count);
        final int _tmpList_version;
        _tmpList_version = _cursor.getInt(_cursorIndexOfListVersion);
        _item.setList_version(_tmpList_version);
        final int _tmpC_version;
        _tmpC_version = _cursor.getInt(_cursorIndexOfCVersion);
        _item.setC_version(_tmpC_version);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastChapter);
        }
        // Same ChapterConverter.b step as every other read method.
        _item.setLast_chapter(ChapterConverter.b(_tmp));
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final long _tmpUv;
        _tmpUv = _cursor.getLong(_cursorIndexOfUv);
        _item.setUv(_tmpUv);
        final int _tmpReaded;
        _tmpReaded = _cursor.getInt(_cursorIndexOfReaded);
        _item.setReaded(_tmpReaded);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
        _item.setOffset(_tmpOffset);
        final long _tmpLast_read_time;
        _tmpLast_read_time = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLast_read_time(_tmpLast_read_time);
        final long _tmpInsert_time;
        _tmpInsert_time = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsert_time(_tmpInsert_time);
        final int _tmpUpdate_status;
        _tmpUpdate_status = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _item.setUpdate_status(_tmpUpdate_status);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapter_count(_tmpChapter_count);
        final long _tmpLast_check_update_time;
        _tmpLast_check_update_time = _cursor.getLong(_cursorIndexOfLastCheckUpdateTime);
        _item.setLast_check_update_time(_tmpLast_check_update_time);
        final long _tmpLast_update_success_time;
        _tmpLast_update_success_time = _cursor.getLong(_cursorIndexOfLastUpdateSucessTime);
        _item.setLast_update_success_time(_tmpLast_update_success_time);
        final int _tmpUpdate_date_fusion;
        _tmpUpdate_date_fusion = _cursor.getInt(_cursorIndexOfUpdateDateFusion);
        _item.setUpdate_date_fusion(_tmpUpdate_date_fusion);
        final int _tmpChapters_update_index;
        _tmpChapters_update_index = _cursor.getInt(_cursorIndexOfChaptersUpdateIndex);
        _item.setChapters_update_index(_tmpChapters_update_index);
        final int _tmpList_version_fix;
        _tmpList_version_fix = _cursor.getInt(_cursorIndexOfListVersionFix);
        _item.setList_version_fix(_tmpList_version_fix);
        final int _tmpForce_fix;
        _tmpForce_fix = _cursor.getInt(_cursorIndexOfForceFix);
        _item.setForce_fix(_tmpForce_fix);
        final int _tmpListen;
        _tmpListen = _cursor.getInt(_cursorIndexOfListen);
        _item.setListen(_tmpListen);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then pooled query, as in every read method, so an exception while mapping a
      // row still releases both.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the shared immutable empty list from Collections.emptyList, so nothing is allocated.
  // Adding to it throws UnsupportedOperationException, so a caller that needs to add entries must
  // copy it into a new list first.
  public static List<Class<?>> getEmptyClassList() {
    return Collections.emptyList();
  }
}
