/*
 * Maps Chapter objects to and from rows of the chapters table through the ChapterDao interface, on
 * top of a RoomDatabase given at construction. Writes go through three entity adapters (replacing
 * insert, keyed delete, keyed update) and four shared statements for bulk deletes and whole-table
 * column updates. Each write runs inside its own begin, mark-successful, end transaction. Reads
 * take a pooled RoomSQLiteQuery, run it through DBUtil.query, copy each cursor row column by
 * column into a new Chapter, and then close the cursor and release the query in a finally block.
 * The column lists in the insert and update SQL, the bind indexes and the cursor column names must
 * keep the same order and spelling, because every method depends on that one mapping.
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

import com.mitabex.basic.bean.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set in the constructor. Each method acquires and releases its own
 * statement or cursor, and none keeps anything between calls.
 */
public final class ChapterDao_Impl implements ChapterDao {
  /**
   * Every adapter and statement below is bound to this database. It also supplies the begin,
   * mark-successful and end transaction calls that each write method wraps around its work.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement. insertChapter, insertChapters and both
   * insertOrUpdate overloads all share it, so each of them replaces a clashing row instead of
   * failing.
   */
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  /**
   * Deletes the row whose chapter_id equals that of the given Chapter. All three delete overloads
   * use it.
   */
  private final EntityDeletionOrUpdateAdapter<Chapter> __deletionAdapterOfChapter;

  /**
   * Rewrites all 24 columns of the row matched by chapter_id. updateChapter and both update
   * overloads use it, and they report the number of rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<Chapter> __updateAdapterOfChapter;

  /**
   * acquire hands out a compiled statement that is reused across calls, and release gives it back.
   * Every caller releases in its finally block, so a failed run does not leave the shared copy
   * marked as in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs deleteFromSequence. Its single parameter is the lowest sequence value to remove.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromSequence;

  /**
   * Backs updateBookChapterId. The SQL has no WHERE clause, so it writes one value into every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookChapterId;

  /**
   * Backs updateBookSourceId. Like the statement above, it has no WHERE clause and touches every
   * row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookSourceId;

  /**
   * No SQL runs here. The constructor only builds the adapter and statement holders, each of which
   * supplies its SQL through createQuery when a statement is first needed.
   */
  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, SQLite deletes any existing row that clashes with the new one on
        // a primary-key or uniqueness constraint, then inserts the new row. Re-inserting a chapter
        // therefore overwrites every column instead of throwing. The 24 placeholders are filled in
        // this column order by bind.
        return "INSERT OR REPLACE INTO `chapters` (`book_id`,`book_source_id`,`book_chapter_id`,`chapter_id`,`serial_number`,`name`,`url`,`update_time`,`word_count`,`vip`,`price`,`sequence`,`host`,`chapter_status`,`defaultCode`,`start_position`,`end_position`,`charge`,`purchase`,`gold`,`auto_flag`,`ex_content`,`fix_state`,`comment_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBook_id());
        }
        if (value.getBook_source_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_source_id());
        }
        if (value.getBook_chapter_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_chapter_id());
        }
        if (value.getChapter_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapter_id());
        }
        // serial_number comes from a primitive getter, so it has no null branch. The same holds
        // for every bindLong and bindDouble call in this method.
        stmt.bindLong(5, value.getSerial_number());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        // update_time is bound as a 64-bit long, and the readers below use getLong for it. The
        // other whole-number columns are read back with getInt.
        stmt.bindLong(8, value.getUpdate_time());
        stmt.bindLong(9, value.getWord_count());
        stmt.bindLong(10, value.getVip());
        // price is the only column written with bindDouble, and the readers take it back with
        // getDouble.
        stmt.bindDouble(11, value.getPrice());
        stmt.bindLong(12, value.getSequence());
        if (value.getHost() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHost());
        }
        if (value.getChapter_status() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChapter_status());
        }
        stmt.bindLong(15, value.getDefaultCode());
        // From here on, property names and column names differ: startPosition goes to
        // start_position, endPosition to end_position and chargeChapter to charge. Renaming either
        // side means editing the SQL, this bind and every cursor lookup together.
        stmt.bindLong(16, value.getStartPosition());
        stmt.bindLong(17, value.getEndPosition());
        stmt.bindLong(18, value.getChargeChapter());
        stmt.bindLong(19, value.getPurchase());
        stmt.bindLong(20, value.getGold());
        // auto_flag is stored as text, unlike the numeric columns around it, so it gets the same
        // null branch as the other strings.
        if (value.getAutoFlag() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAutoFlag());
        }
        stmt.bindLong(22, value.getExContent());
        stmt.bindLong(23, value.getFix_state());
        // Index 24 is the last placeholder. Adding a column means adding a bind here and a
        // matching ? in the query, or the placeholder count no longer matches.
        stmt.bindLong(24, value.getCommentCount());
      }
    };
    this.__deletionAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by chapter_id alone. Every other field of the passed Chapter is
        // ignored.
        return "DELETE FROM `chapters` WHERE `chapter_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        if (value.getChapter_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChapter_id());
        }
      }
    };
    this.__updateAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation undoes this statement's own changes and
        // throws. The calling method then never reaches setTransactionSuccessful, so its
        // transaction rolls back. Placeholders 1 to 24 set columns and placeholder 25 fills the
        // WHERE clause.
        return "UPDATE OR ABORT `chapters` SET `book_id` = ?,`book_source_id` = ?,`book_chapter_id` = ?,`chapter_id` = ?,`serial_number` = ?,`name` = ?,`url` = ?,`update_time` = ?,`word_count` = ?,`vip` = ?,`price` = ?,`sequence` = ?,`host` = ?,`chapter_status` = ?,`defaultCode` = ?,`start_position` = ?,`end_position` = ?,`charge` = ?,`purchase` = ?,`gold` = ?,`auto_flag` = ?,`ex_content` = ?,`fix_state` = ?,`comment_count` = ? WHERE `chapter_id` = ?";
      }

      // Binds the same 24 values in the same order as the insert adapter, then binds the key once
      // more for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBook_id());
        }
        if (value.getBook_source_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_source_id());
        }
        if (value.getBook_chapter_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_chapter_id());
        }
        if (value.getChapter_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapter_id());
        }
        stmt.bindLong(5, value.getSerial_number());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        stmt.bindLong(8, value.getUpdate_time());
        stmt.bindLong(9, value.getWord_count());
        stmt.bindLong(10, value.getVip());
        stmt.bindDouble(11, value.getPrice());
        stmt.bindLong(12, value.getSequence());
        if (value.getHost() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHost());
        }
        if (value.getChapter_status() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChapter_status());
        }
        stmt.bindLong(15, value.getDefaultCode());
        stmt.bindLong(16, value.getStartPosition());
        stmt.bindLong(17, value.getEndPosition());
        stmt.bindLong(18, value.getChargeChapter());
        stmt.bindLong(19, value.getPurchase());
        stmt.bindLong(20, value.getGold());
        if (value.getAutoFlag() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAutoFlag());
        }
        stmt.bindLong(22, value.getExContent());
        stmt.bindLong(23, value.getFix_state());
        stmt.bindLong(24, value.getCommentCount());
        // chapter_id is bound twice: at index 4 as the new value and at index 25 as the match key.
        // Both come from the same getter, so a Chapter with id c7 writes c7 over the row keyed c7,
        // and this adapter cannot move a row to a different chapter_id. A null id matches no row.
        if (value.getChapter_id() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChapter_id());
        }
      }
    };
    // Each holder below wraps one fixed SQL string, and the compiled statement behind it is reused
    // from call to call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the whole chapters table.
        final String _query = "DELETE FROM chapters";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the given sequence and everything above it. With 10 bound, rows with sequence
        // 10, 11 and higher are deleted, and rows 0 to 9 stay.
        final String _query = "DELETE FROM chapters WHERE sequence >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookChapterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table receives the same book_chapter_id.
        final String _query = "UPDATE chapters SET book_chapter_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookSourceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the statement above: one book_source_id is written to every row.
        final String _query = "UPDATE chapters SET book_source_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid of the row just written, as reported by insertAndReturnId. The
   * single-row insert uses the same replace-on-conflict statement as the bulk insert.
   */
  @Override
  public long insertChapter(final Chapter chapter) {
    // Room's guard that throws when this blocking call runs on a coroutine context taken from a
    // suspending transaction, instead of on that transaction's own thread. Every method in this
    // class starts with it.
    __db.assertNotSuspendingTransaction();
    // Each write follows the same order: begin, do the work, call setTransactionSuccessful, then
    // call endTransaction in finally. If the work throws, the success mark is never set and
    // endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's statement, binds the chapter through bind, runs
      // it and releases the statement.
      long _result = __insertionAdapterOfChapter.insertAndReturnId(chapter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose chapter_id matched and were rewritten. A result of 0 means
   * there was no such row, or the id was null. The total starts at 0 and is added to, the same
   * pattern the list overload uses.
   */
  @Override
  public int updateChapter(final Chapter chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfChapter.handle(chapter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction. The shared statement is acquired before the transaction
   * starts and released after endTransaction inside finally, so it goes back even when the delete
   * throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is dropped, so callers learn nothing about how many
      // chapters were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The lower bound is bound before the transaction opens. Binding needs only the acquired
   * statement, not a transaction.
   */
  @Override
  public void deleteFromSequence(final int sequence) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromSequence.acquire();
    int _argIndex = 1;
    // The int is widened to long for binding. Negative values are accepted: with -1 bound, every
    // row whose sequence is -1 or higher is removed.
    _stmt.bindLong(_argIndex, sequence);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromSequence.release(_stmt);
    }
  }

  /**
   * Counts rows with exactly this chapter_id, so 0 means the chapter is absent and any higher
   * number means it is present.
   */
  @Override
  public int countByChapterId(final String chapter_id) {
    final String _sql = "SELECT COUNT(*) FROM chapters WHERE chapter_id = ?";
    // Takes a pooled query object with room for one argument. The release call in finally hands it
    // back, so every exit path must reach that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals nothing in SQL, so the count comes back as 0.
    if (chapter_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapter_id);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used as returned rather than copied into memory, and
    // the null means there is no cancellation signal. Reads open no transaction of their own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always yields exactly one row, so the else branch only guards
      // against an empty cursor. The count sits in column 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, whether the method returns or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Total rows in the table. An empty table gives 0, because COUNT(*) still returns one row
   * holding 0.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM chapters";
    // This query has no arguments, so the pooled entry is taken with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row. The query has no ORDER BY, so list order is whatever SQLite returns, and
   * callers cannot rely on the list being sorted by sequence.
   */
  @Override
  public List<Chapter> getAllChapters() {
    final String _sql = "SELECT * FROM chapters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is missing from the result, which is how a table whose columns no longer match
      // these names shows up.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfChapterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_status");
      final int _cursorIndexOfDefaultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCode");
      final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
      final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
      final int _cursorIndexOfChargeChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
      final int _cursorIndexOfAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_flag");
      final int _cursorIndexOfExContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_content");
      final int _cursorIndexOfFixState = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_state");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
      // The list is sized to the cursor's row count, so it never has to grow. An empty table gives
      // an empty list, never null.
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. The loop
      // ends once moveToNext moves past the last row.
      while (_cursor.moveToNext()) {
        final Chapter _item;
        // Each row gets a fresh Chapter built with the no-argument constructor and filled through
        // setters, one setter per column.
        _item = new Chapter();
        final String _tmpBook_id;
        // Text columns are checked with isNull first, so a stored NULL comes back as a Java null
        // instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBook_id(_tmpBook_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _item.setBook_source_id(_tmpBook_source_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _item.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getString(_cursorIndexOfChapterId);
        }
        _item.setChapter_id(_tmpChapter_id);
        final int _tmpSerial_number;
        // Numeric columns are read with no null check, because their setters take primitives.
        _tmpSerial_number = _cursor.getInt(_cursorIndexOfSerialNumber);
        _item.setSerial_number(_tmpSerial_number);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final long _tmpUpdate_time;
        // getLong keeps the full 64-bit update_time value; getInt could not hold values beyond the
        // int range.
        _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdate_time(_tmpUpdate_time);
        final int _tmpWord_count;
        _tmpWord_count = _cursor.getInt(_cursorIndexOfWordCount);
        _item.setWord_count(_tmpWord_count);
        final int _tmpVip;
        _tmpVip = _cursor.getInt(_cursorIndexOfVip);
        _item.setVip(_tmpVip);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        final String _tmpChapter_status;
        if (_cursor.isNull(_cursorIndexOfChapterStatus)) {
          _tmpChapter_status = null;
        } else {
          _tmpChapter_status = _cursor.getString(_cursorIndexOfChapterStatus);
        }
        _item.setChapter_status(_tmpChapter_status);
        final int _tmpDefaultCode;
        _tmpDefaultCode = _cursor.getInt(_cursorIndexOfDefaultCode);
        _item.setDefaultCode(_tmpDefaultCode);
        final int _tmpStartPosition;
        _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
        _item.setStartPosition(_tmpStartPosition);
        final int _tmpEndPosition;
        _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
        _item.setEndPosition(_tmpEndPosition);
        final int _tmpChargeChapter;
        _tmpChargeChapter = _cursor.getInt(_cursorIndexOfChargeChapter);
        // The charge column is read into chargeChapter, the reverse of the mapping in bind.
        _item.setChargeChapter(_tmpChargeChapter);
        final int _tmpPurchase;
        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
        _item.setPurchase(_tmpPurchase);
        final int _tmpGold;
        _tmpGold = _cursor.getInt(_cursorIndexOfGold);
        _item.setGold(_tmpGold);
        final String _tmpAutoFlag;
        if (_cursor.isNull(_cursorIndexOfAutoFlag)) {
          _tmpAutoFlag = null;
        } else {
          _tmpAutoFlag = _cursor.getString(_cursorIndexOfAutoFlag);
        }
        _item.setAutoFlag(_tmpAutoFlag);
        final int _tmpExContent;
        _tmpExContent = _cursor.getInt(_cursorIndexOfExContent);
        _item.setExContent(_tmpExContent);
        final int _tmpFix_state;
        _tmpFix_state = _cursor.getInt(_cursorIndexOfFixState);
        _item.setFix_state(_tmpFix_state);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        _item.setCommentCount(_tmpCommentCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with this chapter_id, or null when there is none. A null argument always
   * gives null, because comparing with NULL matches no row.
   */
  @Override
  public Chapter getChapterById(final String chapter_id) {
    final String _sql = "SELECT * FROM chapters WHERE chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chapter_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapter_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same 24 name lookups as in getAllChapters. The three single-row readers
      // repeat the whole mapping, so a schema change has to be made in all four readers and in
      // both adapters.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfChapterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_status");
      final int _cursorIndexOfDefaultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCode");
      final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
      final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
      final int _cursorIndexOfChargeChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
      final int _cursorIndexOfAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_flag");
      final int _cursorIndexOfExContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_content");
      final int _cursorIndexOfFixState = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_state");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
      final Chapter _result;
      // Only the first row is read. Any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Chapter();
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBook_id(_tmpBook_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _result.setBook_source_id(_tmpBook_source_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _result.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getString(_cursorIndexOfChapterId);
        }
        _result.setChapter_id(_tmpChapter_id);
        final int _tmpSerial_number;
        _tmpSerial_number = _cursor.getInt(_cursorIndexOfSerialNumber);
        _result.setSerial_number(_tmpSerial_number);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final long _tmpUpdate_time;
        _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdate_time(_tmpUpdate_time);
        final int _tmpWord_count;
        _tmpWord_count = _cursor.getInt(_cursorIndexOfWordCount);
        _result.setWord_count(_tmpWord_count);
        final int _tmpVip;
        _tmpVip = _cursor.getInt(_cursorIndexOfVip);
        _result.setVip(_tmpVip);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _result.setHost(_tmpHost);
        final String _tmpChapter_status;
        if (_cursor.isNull(_cursorIndexOfChapterStatus)) {
          _tmpChapter_status = null;
        } else {
          _tmpChapter_status = _cursor.getString(_cursorIndexOfChapterStatus);
        }
        _result.setChapter_status(_tmpChapter_status);
        final int _tmpDefaultCode;
        _tmpDefaultCode = _cursor.getInt(_cursorIndexOfDefaultCode);
        _result.setDefaultCode(_tmpDefaultCode);
        final int _tmpStartPosition;
        _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
        _result.setStartPosition(_tmpStartPosition);
        final int _tmpEndPosition;
        _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
        _result.setEndPosition(_tmpEndPosition);
        final int _tmpChargeChapter;
        _tmpChargeChapter = _cursor.getInt(_cursorIndexOfChargeChapter);
        _result.setChargeChapter(_tmpChargeChapter);
        final int _tmpPurchase;
        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
        _result.setPurchase(_tmpPurchase);
        final int _tmpGold;
        _tmpGold = _cursor.getInt(_cursorIndexOfGold);
        _result.setGold(_tmpGold);
        final String _tmpAutoFlag;
        if (_cursor.isNull(_cursorIndexOfAutoFlag)) {
          _tmpAutoFlag = null;
        } else {
          _tmpAutoFlag = _cursor.getString(_cursorIndexOfAutoFlag);
        }
        _result.setAutoFlag(_tmpAutoFlag);
        final int _tmpExContent;
        _tmpExContent = _cursor.getInt(_cursorIndexOfExContent);
        _result.setExContent(_tmpExContent);
        final int _tmpFix_state;
        _tmpFix_state = _cursor.getInt(_cursorIndexOfFixState);
        _result.setFix_state(_tmpFix_state);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        _result.setCommentCount(_tmpCommentCount);
      } else {
        // When no row matches, the method returns null rather than an empty Chapter, so callers
        // must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row that holds the highest sequence value in the table.
   */
  @Override
  public Chapter getLatestChapter() {
    // The subquery finds MAX(sequence) and the outer query keeps the rows equal to it. On an empty
    // table MAX is NULL and nothing matches, so the method returns null. If two rows share the top
    // value, say both 42, whichever row SQLite returns first is used.
    final String _sql = "SELECT * FROM chapters WHERE sequence = (SELECT MAX(sequence) FROM chapters)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfChapterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_status");
      final int _cursorIndexOfDefaultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCode");
      final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
      final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
      final int _cursorIndexOfChargeChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
      final int _cursorIndexOfAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_flag");
      final int _cursorIndexOfExContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_content");
      final int _cursorIndexOfFixState = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_state");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
      final Chapter _result;
      // The column-by-column copy is identical to getChapterById; only the WHERE clause differs.
      if (_cursor.moveToFirst()) {
        _result = new Chapter();
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBook_id(_tmpBook_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _result.setBook_source_id(_tmpBook_source_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _result.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getString(_cursorIndexOfChapterId);
        }
        _result.setChapter_id(_tmpChapter_id);
        final int _tmpSerial_number;
        _tmpSerial_number = _cursor.getInt(_cursorIndexOfSerialNumber);
        _result.setSerial_number(_tmpSerial_number);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final long _tmpUpdate_time;
        _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdate_time(_tmpUpdate_time);
        final int _tmpWord_count;
        _tmpWord_count = _cursor.getInt(_cursorIndexOfWordCount);
        _result.setWord_count(_tmpWord_count);
        final int _tmpVip;
        _tmpVip = _cursor.getInt(_cursorIndexOfVip);
        _result.setVip(_tmpVip);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _result.setHost(_tmpHost);
        final String _tmpChapter_status;
        if (_cursor.isNull(_cursorIndexOfChapterStatus)) {
          _tmpChapter_status = null;
        } else {
          _tmpChapter_status = _cursor.getString(_cursorIndexOfChapterStatus);
        }
        _result.setChapter_status(_tmpChapter_status);
        final int _tmpDefaultCode;
        _tmpDefaultCode = _cursor.getInt(_cursorIndexOfDefaultCode);
        _result.setDefaultCode(_tmpDefaultCode);
        final int _tmpStartPosition;
        _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
        _result.setStartPosition(_tmpStartPosition);
        final int _tmpEndPosition;
        _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
        _result.setEndPosition(_tmpEndPosition);
        final int _tmpChargeChapter;
        _tmpChargeChapter = _cursor.getInt(_cursorIndexOfChargeChapter);
        _result.setChargeChapter(_tmpChargeChapter);
        final int _tmpPurchase;
        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
        _result.setPurchase(_tmpPurchase);
        final int _tmpGold;
        _tmpGold = _cursor.getInt(_cursorIndexOfGold);
        _result.setGold(_tmpGold);
        final String _tmpAutoFlag;
        if (_cursor.isNull(_cursorIndexOfAutoFlag)) {
          _tmpAutoFlag = null;
        } else {
          _tmpAutoFlag = _cursor.getString(_cursorIndexOfAutoFlag);
        }
        _result.setAutoFlag(_tmpAutoFlag);
        final int _tmpExContent;
        _tmpExContent = _cursor.getInt(_cursorIndexOfExContent);
        _result.setExContent(_tmpExContent);
        final int _tmpFix_state;
        _tmpFix_state = _cursor.getInt(_cursorIndexOfFixState);
        _result.setFix_state(_tmpFix_state);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        _result.setCommentCount(_tmpCommentCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a chapter up by sequence instead of by id, binding the value as a long. Returns null
   * when no row has that value, and the first row when several do.
   */
  @Override
  public Chapter getChapterBySequence(final int sequence) {
    final String _sql = "SELECT * FROM chapters WHERE sequence = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sequence);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfChapterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_status");
      final int _cursorIndexOfDefaultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCode");
      final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
      final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
      final int _cursorIndexOfChargeChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
      final int _cursorIndexOfAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_flag");
      final int _cursorIndexOfExContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_content");
      final int _cursorIndexOfFixState = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_state");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
      final Chapter _result;
      // Only the cursor's first row becomes the result, just as in the id lookup.
      if (_cursor.moveToFirst()) {
        _result = new Chapter();
        final String _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBook_id(_tmpBook_id);
        final String _tmpBook_source_id;
        if (_cursor.isNull(_cursorIndexOfBookSourceId)) {
          _tmpBook_source_id = null;
        } else {
          _tmpBook_source_id = _cursor.getString(_cursorIndexOfBookSourceId);
        }
        _result.setBook_source_id(_tmpBook_source_id);
        final String _tmpBook_chapter_id;
        if (_cursor.isNull(_cursorIndexOfBookChapterId)) {
          _tmpBook_chapter_id = null;
        } else {
          _tmpBook_chapter_id = _cursor.getString(_cursorIndexOfBookChapterId);
        }
        _result.setBook_chapter_id(_tmpBook_chapter_id);
        final String _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getString(_cursorIndexOfChapterId);
        }
        _result.setChapter_id(_tmpChapter_id);
        final int _tmpSerial_number;
        _tmpSerial_number = _cursor.getInt(_cursorIndexOfSerialNumber);
        _result.setSerial_number(_tmpSerial_number);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final long _tmpUpdate_time;
        _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdate_time(_tmpUpdate_time);
        final int _tmpWord_count;
        _tmpWord_count = _cursor.getInt(_cursorIndexOfWordCount);
        _result.setWord_count(_tmpWord_count);
        final int _tmpVip;
        _tmpVip = _cursor.getInt(_cursorIndexOfVip);
        _result.setVip(_tmpVip);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _result.setHost(_tmpHost);
        final String _tmpChapter_status;
        if (_cursor.isNull(_cursorIndexOfChapterStatus)) {
          _tmpChapter_status = null;
        } else {
          _tmpChapter_status = _cursor.getString(_cursorIndexOfChapterStatus);
        }
        _result.setChapter_status(_tmpChapter_status);
        final int _tmpDefaultCode;
        _tmpDefaultCode = _cursor.getInt(_cursorIndexOfDefaultCode);
        _result.setDefaultCode(_tmpDefaultCode);
        final int _tmpStartPosition;
        _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
        _result.setStartPosition(_tmpStartPosition);
        final int _tmpEndPosition;
        _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
        _result.setEndPosition(_tmpEndPosition);
        final int _tmpChargeChapter;
        _tmpChargeChapter = _cursor.getInt(_cursorIndexOfChargeChapter);
        _result.setChargeChapter(_tmpChargeChapter);
        final int _tmpPurchase;
        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
        _result.setPurchase(_tmpPurchase);
        final int _tmpGold;
        _tmpGold = _cursor.getInt(_cursorIndexOfGold);
        _result.setGold(_tmpGold);
        final String _tmpAutoFlag;
        if (_cursor.isNull(_cursorIndexOfAutoFlag)) {
          _tmpAutoFlag = null;
        } else {
          _tmpAutoFlag = _cursor.getString(_cursorIndexOfAutoFlag);
        }
        _result.setAutoFlag(_tmpAutoFlag);
        final int _tmpExContent;
        _tmpExContent = _cursor.getInt(_cursorIndexOfExContent);
        _result.setExContent(_tmpExContent);
        final int _tmpFix_state;
        _tmpFix_state = _cursor.getInt(_cursorIndexOfFixState);
        _result.setFix_state(_tmpFix_state);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        _result.setCommentCount(_tmpCommentCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only chapter_id, so no Chapter object is built.
   */
  @Override
  public String getChapterIdBySequence(final int sequence) {
    final String _sql = "SELECT chapter_id FROM chapters WHERE sequence = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sequence);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no row has this sequence and when the matching row stores NULL in
      // chapter_id. The caller cannot tell these two cases apart from the result.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Column 0 is used because the SELECT lists a single column.
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All rows go in within one transaction, so a failure part-way through rolls back the whole
   * batch. The returned array holds one rowid per list element, in list order.
   */
  @Override
  public long[] insertChapters(final List<Chapter> chapterList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfChapter.insertAndReturnIdsArray(chapterList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes the same statement and transaction path as insertChapter. The insert-or-update behaviour
   * comes from INSERT OR REPLACE, not from a separate update step.
   */
  @Override
  public long insertOrUpdate(final Chapter t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChapter.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Works like insertChapters but discards the rowids, calling insert instead of
   * insertAndReturnIdsArray.
   */
  @Override
  public void insertOrUpdate(final List<Chapter> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any element that clashes with a stored row replaces that row rather than failing the
      // batch.
      __insertionAdapterOfChapter.insert(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same path as updateChapter: one keyed UPDATE OR ABORT that returns the number of
   * rows changed.
   */
  @Override
  public int update(final Chapter t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfChapter.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matched by t's chapter_id. The count that handle returns is dropped, so a
   * Chapter with no matching row goes unreported.
   */
  @Override
  public void delete(final Chapter t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChapter.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per element and adds up the counts, all in one
   * transaction. Three chapters of which two exist give 2. An abort on any element also rolls back
   * the elements updated before it.
   */
  @Override
  public int update(final List<Chapter> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfChapter.handleMultiple(tList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each argument by its chapter_id within one transaction. Called with no arguments, it
   * still opens and commits an empty transaction.
   */
  @Override
  public void delete(final Chapter... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChapter.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs delete, using the same keyed statement and the same all-or-nothing
   * transaction.
   */
  @Override
  public void delete(final List<Chapter> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChapter.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one book_source_id into every row and returns how many rows changed, which equals the
   * number of rows in the table: with 40 chapters stored it returns 40. A null argument sets the
   * column to NULL everywhere.
   */
  @Override
  public int updateBookSourceId(final String book_source_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookSourceId.acquire();
    int _argIndex = 1;
    if (book_source_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_source_id);
    }
    // The value is bound before the transaction opens, and the statement is released only after
    // endTransaction.
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the UPDATE changed, and that count becomes the
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookSourceId.release(_stmt);
    }
  }

  /**
   * Same whole-table write as updateBookSourceId, but for book_chapter_id: every row receives the
   * value, NULL included, and the return value is the number of rows changed.
   */
  @Override
  public int updateBookChapterId(final String book_chapter_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookChapterId.acquire();
    int _argIndex = 1;
    if (book_chapter_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_chapter_id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookChapterId.release(_stmt);
    }
  }

  /**
   * The list is empty because every column maps to String, int, long or double, which bind and
   * read natively, so Chapter needs no type converter here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
