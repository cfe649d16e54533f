/*
 * Stores, counts and purges chapter feedback rows in the SQLite table chapter_feedback through
 * Room. The constructor builds one statement adapter per kind of write: an insert that aborts on
 * conflict, an insert that replaces on conflict, a delete by _id and an update by _id. It also
 * builds a reusable statement that purges rows by create_time. Each write method checks it is not
 * inside a suspending transaction, opens a transaction, runs its adapter, marks success and ends
 * the transaction in finally, so a thrown error leaves nothing committed. Everything runs against
 * the one RoomDatabase passed to the constructor.
 */
package com.renrezo.statistics.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrezo.statistics.dao.bean.BaseChapterFeedback;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterFeedbackDao_Impl implements ChapterFeedbackDao {
  // Shared by every adapter, statement and query below; transactions are begun and ended on it.
  private final RoomDatabase __db;

  // Backs insert; with INSERT OR ABORT a key conflict throws instead of overwriting the existing
  // row.
  private final EntityInsertionAdapter<BaseChapterFeedback> __insertionAdapterOfBaseChapterFeedback;

  // Backs insertOrUpdate; INSERT OR REPLACE removes a conflicting row and writes the new one in
  // its place.
  private final EntityInsertionAdapter<BaseChapterFeedback> __insertionAdapterOfBaseChapterFeedback_1;

  // Matches rows only by _id, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<BaseChapterFeedback> __deletionAdapterOfBaseChapterFeedback;

  // Rewrites every column of the row whose _id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<BaseChapterFeedback> __updateAdapterOfBaseChapterFeedback;

  // A single compiled statement reused across calls, handed out by acquire and returned by
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutOfDate;

  public ChapterFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseChapterFeedback = new EntityInsertionAdapter<BaseChapterFeedback>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL rather than 0, so an entity with id 0 does not
        // claim key 0; a nonzero id such as 7 is written as given.
        return "INSERT OR ABORT INTO `chapter_feedback` (`_id`,`book_source_id`,`book_name`,`author`,`book_chapter_id`,`chapter_id`,`chapter_name`,`channel_code`,`serial`,`host`,`type`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseChapterFeedback value) {
        // Binding positions follow the column order in the query; position 1 is the id fed to
        // nullif.
        stmt.bindLong(1, value.getId());
        // Nullable string fields are bound with bindNull when absent, since each field gets either
        // bindNull or bindString.
        if (value.getBookSourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookSourceId());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        if (value.getBookChapterId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookChapterId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterName());
        }
        if (value.getChannelCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannelCode());
        }
        // serial, type and create_time go through bindLong with no null check, unlike the string
        // columns.
        stmt.bindLong(9, value.getSerial());
        if (value.getHost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHost());
        }
        stmt.bindLong(11, value.getType());
        stmt.bindLong(12, value.getCreateTime());
      }
    };
    this.__insertionAdapterOfBaseChapterFeedback_1 = new EntityInsertionAdapter<BaseChapterFeedback>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bindings as the abort insert; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `chapter_feedback` (`_id`,`book_source_id`,`book_name`,`author`,`book_chapter_id`,`chapter_id`,`chapter_name`,`channel_code`,`serial`,`host`,`type`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseChapterFeedback value) {
        stmt.bindLong(1, value.getId());
        if (value.getBookSourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookSourceId());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        if (value.getBookChapterId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookChapterId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterName());
        }
        if (value.getChannelCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannelCode());
        }
        stmt.bindLong(9, value.getSerial());
        if (value.getHost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHost());
        }
        stmt.bindLong(11, value.getType());
        stmt.bindLong(12, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfBaseChapterFeedback = new EntityDeletionOrUpdateAdapter<BaseChapterFeedback>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chapter_feedback` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseChapterFeedback value) {
        // Only the id is bound, filling the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBaseChapterFeedback = new EntityDeletionOrUpdateAdapter<BaseChapterFeedback>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets every column, _id included, on the row matched by the thirteenth
        // placeholder; an id with no matching row changes nothing.
        return "UPDATE OR ABORT `chapter_feedback` SET `_id` = ?,`book_source_id` = ?,`book_name` = ?,`author` = ?,`book_chapter_id` = ?,`chapter_id` = ?,`chapter_name` = ?,`channel_code` = ?,`serial` = ?,`host` = ?,`type` = ?,`create_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseChapterFeedback value) {
        stmt.bindLong(1, value.getId());
        if (value.getBookSourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookSourceId());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        if (value.getBookChapterId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookChapterId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterName());
        }
        if (value.getChannelCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannelCode());
        }
        stmt.bindLong(9, value.getSerial());
        if (value.getHost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHost());
        }
        stmt.bindLong(11, value.getType());
        stmt.bindLong(12, value.getCreateTime());
        // Position 13 is the WHERE key and gets the same id as position 1, so _id is rewritten
        // with its own value.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOutOfDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound time is an inclusive cutoff: with 1000 bound, rows whose create_time is 1000
        // or lower are deleted.
        final String _query = "DELETE FROM chapter_feedback WHERE create_time <= ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteOutOfDate(final long time) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and handed back in finally, so the next call can reuse it
    // even if this delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutOfDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    // The delete runs inside a transaction, so it commits only if executeUpdateDelete returns
    // normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutOfDate.release(_stmt);
    }
  }

  @Override
  public int getSameFeedbackCount(final String bookName, final String chapterId, final int type) {
    // Counts rows that match all three values at once.
    final String _sql = "SELECT COUNT(*) FROM chapter_feedback WHERE book_name = ? AND chapter_id = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null bookName is bound as NULL; in SQL, book_name = NULL is never true, so the count is 0.
    // The same holds for a null chapterId.
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    _argIndex = 2;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the 0 fallback only covers a cursor with no first row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final BaseChapterFeedback t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key makes this throw, and endTransaction then rolls back.
      __insertionAdapterOfBaseChapterFeedback.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final BaseChapterFeedback t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row with a conflicting key is replaced rather than causing an error.
      __insertionAdapterOfBaseChapterFeedback_1.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BaseChapterFeedback t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; that count is dropped here.
      __updateAdapterOfBaseChapterFeedback.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BaseChapterFeedback t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the row whose _id equals t's id.
      __deletionAdapterOfBaseChapterFeedback.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BaseChapterFeedback> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so one conflicting row throws and undoes the
      // rows already written in this call.
      __insertionAdapterOfBaseChapterFeedback.insert(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<BaseChapterFeedback> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written with replace semantics in one transaction.
      __insertionAdapterOfBaseChapterFeedback_1.insert(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<BaseChapterFeedback> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own id; elements with no matching row are skipped silently.
      __updateAdapterOfBaseChapterFeedback.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BaseChapterFeedback... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs are deleted one by one by id inside a single transaction.
      __deletionAdapterOfBaseChapterFeedback.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<BaseChapterFeedback> tList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs delete, taking a List.
      __deletionAdapterOfBaseChapterFeedback.handleMultiple(tList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room asks for this list of type converters; the empty list means no column here needs one.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
