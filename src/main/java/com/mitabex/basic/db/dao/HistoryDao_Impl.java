/*
 * Stores and reads HistoryInfo rows in the history_info table through a RoomDatabase. The
 * constructor builds three entity adapters and two shared delete statements once, and the DAO
 * methods reuse them on every call. The three adapters are insert-or-replace, delete by book_id
 * and update by book_id. Each write runs in its own transaction that is marked successful only
 * after the statement returns, so an exception rolls that write back. Reads run a pooled
 * RoomSQLiteQuery, copy each cursor row field by field into a new HistoryInfo, and free the cursor
 * and query in a finally block. Listing and paging both return rows newest browse_time first, and
 * deleteOldest removes the rows with the smallest browse_time.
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

import com.mitabex.basic.bean.HistoryInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HistoryDao_Impl implements HistoryDao {
  /**
   * Database that every adapter, shared statement and query here is bound to; it also supplies the
   * begin, mark-successful and end calls that wrap each write.
   */
  private final RoomDatabase database;

  /**
   * Writes one HistoryInfo with INSERT OR REPLACE, so a row that breaks a uniqueness constraint of
   * the table replaces the existing row instead of failing; used by insertHistory and both
   * insertOrUpdate overloads.
   */
  private final EntityInsertionAdapter<HistoryInfo> insertionAdapter;

  /**
   * Removes rows whose book_id equals the entity's book_id; no other field of the entity is read,
   * so an entity carrying only a book_id is enough to delete.
   */
  private final EntityDeletionOrUpdateAdapter<HistoryInfo> deletionAdapter;

  /**
   * Rewrites all sixteen columns of the rows whose book_id equals the entity's book_id; when no
   * row matches, nothing is written and nothing is inserted.
   */
  private final EntityDeletionOrUpdateAdapter<HistoryInfo> updateAdapter;

  /**
   * Reusable statement that empties the whole table; acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Reusable statement that removes the rows holding the smallest browse_time; acquired and
   * released around each deleteOldest call.
   */
  private final SharedSQLiteStatement deleteOldestStatement;

  public HistoryDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HistoryInfo>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions, so bind must use index 1 for
        // book_id through index 16 for last_chapter_update_time; adding or moving a column means
        // changing both together.
        return "INSERT OR REPLACE INTO `history_info` (`book_id`,`book_source_id`,`book_chapter_id`,`name`,`author`,`label`,`img_url`,`host`,`desc`,`sequence`,`status`,`book_type`,`chapter_count`,`browse_time`,`last_chapter_name`,`last_chapter_update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
        // Each String getter is tested first so that a null field is stored as SQL NULL through
        // bindNull, and a non-null one through bindString at the same position.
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
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getImg_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImg_url());
        }
        if (value.getHost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHost());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesc());
        }
        // sequence, chapter_count and browse_time are bound with bindLong without a null check,
        // unlike the String columns; a sequence of 3, for example, is stored as the integer 3.
        stmt.bindLong(10, value.getSequence());
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getBook_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBook_type());
        }
        stmt.bindLong(13, value.getChapter_count());
        stmt.bindLong(14, value.getBrowse_time());
        if (value.getLast_chapter_name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLast_chapter_name());
        }
        // last_chapter_update_time is the only numeric field with a null check, so a missing
        // update time is stored as NULL rather than as 0.
        if (value.getLast_chapter_update_time() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLast_chapter_update_time());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HistoryInfo>(database) {
      @Override
      public String createQuery() {
        // Rows are matched only by book_id, so a null book_id binds NULL, and `book_id = NULL`
        // matches no row in SQLite.
        return "DELETE FROM `history_info` WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBook_id());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HistoryInfo>(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement, undoes its own changes and
        // raises an exception, which then skips setTransactionSuccessful in the caller.
        return "UPDATE OR ABORT `history_info` SET `book_id` = ?,`book_source_id` = ?,`book_chapter_id` = ?,`name` = ?,`author` = ?,`label` = ?,`img_url` = ?,`host` = ?,`desc` = ?,`sequence` = ?,`status` = ?,`book_type` = ?,`chapter_count` = ?,`browse_time` = ?,`last_chapter_name` = ?,`last_chapter_update_time` = ? WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryInfo value) {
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
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getImg_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImg_url());
        }
        if (value.getHost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHost());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesc());
        }
        stmt.bindLong(10, value.getSequence());
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getBook_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBook_type());
        }
        stmt.bindLong(13, value.getChapter_count());
        stmt.bindLong(14, value.getBrowse_time());
        if (value.getLast_chapter_name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLast_chapter_name());
        }
        if (value.getLast_chapter_update_time() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLast_chapter_update_time());
        }
        // book_id is bound twice: position 1 sets the column, and position 17 selects the row.
        // Because both hold the same value, the row keeps its key while its other fifteen columns
        // are overwritten.
        if (value.getBook_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBook_id());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_info";
        return _query;
      }
    };
    this.deleteOldestStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Every row tied at the minimum is deleted: with browse_time values 100, 100 and 250, both
        // rows at 100 go. On an empty table MIN returns NULL, the comparison matches nothing, and
        // no row is removed.
        final String _query = "DELETE FROM history_info WHERE browse_time = (SELECT MIN(browse_time) FROM history_info)";
        return _query;
      }
    };
  }

  /**
   * No type converters are listed because every column maps to a String, int, long or Long that
   * the cursor and statement calls handle directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int updateHistory(final HistoryInfo historyInfo) {
    // Checked before opening a transaction so a call from inside a suspending transaction fails at
    // once rather than running outside it.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      _total += updateAdapter.handle(historyInfo);
      // Marked successful only after handle returns; if handle throws, this line is skipped, and
      // endTransaction in the finally block rolls the update back.
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertHistory(final HistoryInfo historyInfo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(historyInfo);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final HistoryInfo historyInfo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(historyInfo);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<HistoryInfo> getAllHistory() {
    // Newest first: the row with the largest browse_time comes first in the returned list.
    final String _sql = "SELECT * FROM history_info ORDER BY browse_time DESC";
    // Takes a pooled query object with zero argument slots; it must go back to the pool through
    // release once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws
      // here before any row is read.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter_name");
      final int _cursorIndexOfLastChapterUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter_update_time");
      // Sized from the cursor's row count so the list does not grow while rows are added.
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext advances one row; an empty
      // table gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final HistoryInfo _item;
        _item = new HistoryInfo();
        final String _tmpBook_id;
        // String columns are read only when not NULL, so a NULL in the table becomes a null field
        // on the HistoryInfo.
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
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImg_url(_tmpImg_url);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        // sequence, chapter_count and browse_time are read with getInt or getLong without a NULL
        // check, mirroring how they are bound.
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _item.setBook_type(_tmpBook_type);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapter_count(_tmpChapter_count);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpLast_chapter_name;
        if (_cursor.isNull(_cursorIndexOfLastChapterName)) {
          _tmpLast_chapter_name = null;
        } else {
          _tmpLast_chapter_name = _cursor.getString(_cursorIndexOfLastChapterName);
        }
        _item.setLast_chapter_name(_tmpLast_chapter_name);
        // A boxed Long keeps a NULL update time apart from a stored 0.
        final Long _tmpLast_chapter_update_time;
        if (_cursor.isNull(_cursorIndexOfLastChapterUpdateTime)) {
          _tmpLast_chapter_update_time = null;
        } else {
          _tmpLast_chapter_update_time = _cursor.getLong(_cursorIndexOfLastChapterUpdateTime);
        }
        _item.setLast_chapter_update_time(_tmpLast_chapter_update_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen in finally so
      // that a failure while mapping rows still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteOldest() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, so it is not handed to another caller while this delete is still open.
    final SupportSQLiteStatement _stmt = deleteOldestStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteOldestStatement.release(_stmt);
    }
  }

  @Override
  public long getCount() {
    // COUNT(*) returns one row even on an empty table, so the usual result is that row's value,
    // for example 0 for no history.
    final String _sql = "SELECT COUNT(*) FROM history_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      // The fallback of 0 covers a cursor that comes back with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0l;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryInfo> getHistoryRange(final long startNum, final long limtNum) {
    // LIMIT is the first placeholder and OFFSET the second, while the parameters arrive as
    // startNum then limtNum. For startNum 20 and limtNum 10, the query skips the 20 newest rows
    // and returns the next 10.
    final String _sql = "SELECT * FROM history_info ORDER BY browse_time DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limtNum is bound to position 1 (LIMIT) and startNum to position 2 (OFFSET); swapping these
    // bindings would swap page size and start.
    _statement.bindLong(_argIndex, limtNum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startNum);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
      final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "book_type");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter_name");
      final int _cursorIndexOfLastChapterUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_chapter_update_time");
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      // Rows are mapped exactly as in getAllHistory, so a change to the column handling there must
      // be repeated here.
      while(_cursor.moveToNext()) {
        final HistoryInfo _item;
        _item = new HistoryInfo();
        final String _tmpBook_id;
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
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpImg_url;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImg_url = null;
        } else {
          _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImg_url(_tmpImg_url);
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        _item.setHost(_tmpHost);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpBook_type;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBook_type = null;
        } else {
          _tmpBook_type = _cursor.getString(_cursorIndexOfBookType);
        }
        _item.setBook_type(_tmpBook_type);
        final int _tmpChapter_count;
        _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapter_count(_tmpChapter_count);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpLast_chapter_name;
        if (_cursor.isNull(_cursorIndexOfLastChapterName)) {
          _tmpLast_chapter_name = null;
        } else {
          _tmpLast_chapter_name = _cursor.getString(_cursorIndexOfLastChapterName);
        }
        _item.setLast_chapter_name(_tmpLast_chapter_name);
        final Long _tmpLast_chapter_update_time;
        if (_cursor.isNull(_cursorIndexOfLastChapterUpdateTime)) {
          _tmpLast_chapter_update_time = null;
        } else {
          _tmpLast_chapter_update_time = _cursor.getLong(_cursorIndexOfLastChapterUpdateTime);
        }
        _item.setLast_chapter_update_time(_tmpLast_chapter_update_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final List<HistoryInfo> historyList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(historyList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final HistoryInfo historyInfo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      _total += updateAdapter.handle(historyInfo);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryInfo historyInfo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(historyInfo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final List<HistoryInfo> historyList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      _total += updateAdapter.handleMultiple(historyList);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryInfo... historyInfos) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(historyInfos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final List<HistoryInfo> historyList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(historyList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
