/*
 * Stores and reads Bookmark rows in the book_mark table through a RoomDatabase, matched by an int
 * id and grouped by book_id, with a position in the book given by sequence and offset. The
 * constructor prepares an insert adapter, delete and update adapters that match on id, and four
 * reusable delete statements: by id, by book, by book plus position, and all rows. Each write
 * method checks it is not inside a suspending transaction, opens its own transaction, runs one
 * adapter or statement, and commits only if no exception occurred. Reads bind their arguments into
 * a pooled query, copy cursor rows into new Bookmark objects, and always close the cursor and
 * release the query.
 */
package com.mitabex.basic.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitabex.basic.bean.Bookmark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookmarkDao_Impl implements BookmarkDao {
    /**
     * Database shared by every adapter and statement below; each public method opens and ends its
     * own transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * One adapter serves insert and both insertOrUpdate overloads, so all of them replace
     * conflicting rows instead of rejecting them.
     */
    private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

    private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

    private final EntityDeletionOrUpdateAdapter<Bookmark> __updateAdapterOfBookmark;

    /**
     * Each of the four shared statements below holds one compiled DELETE that is acquired per call
     * and released in finally, so repeated calls reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByBookIdSequenceOffset;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BookmarkDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a Bookmark whose id was never set is
                // inserted without an explicit id and the database assigns one. A nonzero id such
                // as 7 is kept, so OR REPLACE swaps out a conflicting stored row instead of
                // failing.
                return "INSERT OR REPLACE INTO `book_mark` (`id`,`book_id`,`book_source_id`,`book_chapter_id`,`sequence`,`offset`,`insert_time`,`chapter_name`,`chapter_content`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Bookmark entity) {
                // Binding order must follow the column list above: id, the three ids, sequence,
                // offset, insert time, chapter name and content.
                statement.bindLong(1, entity.getId());
                // Each String field is checked for null because bindString does not take null; SQL
                // NULL is bound instead.
                if (entity.getBook_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBook_id());
                }
                if (entity.getBook_source_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBook_source_id());
                }
                if (entity.getBook_chapter_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBook_chapter_id());
                }
                statement.bindLong(5, entity.getSequence());
                statement.bindLong(6, entity.getOffset());
                statement.bindLong(7, entity.getInsert_time());
                if (entity.getChapter_name() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getChapter_name());
                }
                if (entity.getChapter_content() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getChapter_content());
                }
            }
        };
        this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `book_mark` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Bookmark entity) {
                // Only the id is bound, so a Bookmark still holding id 0 deletes nothing unless a
                // stored row really has id 0.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholder 10 is the WHERE id and gets the same value as placeholder 1, so the
                // row keeps its id. OR ABORT makes a constraint conflict throw, and the enclosing
                // transaction then rolls back.
                return "UPDATE OR ABORT `book_mark` SET `id` = ?,`book_id` = ?,`book_source_id` = ?,`book_chapter_id` = ?,`sequence` = ?,`offset` = ?,`insert_time` = ?,`chapter_name` = ?,`chapter_content` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Bookmark entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getBook_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBook_id());
                }
                if (entity.getBook_source_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBook_source_id());
                }
                if (entity.getBook_chapter_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBook_chapter_id());
                }
                statement.bindLong(5, entity.getSequence());
                statement.bindLong(6, entity.getOffset());
                statement.bindLong(7, entity.getInsert_time());
                if (entity.getChapter_name() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getChapter_name());
                }
                if (entity.getChapter_content() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getChapter_content());
                }
                statement.bindLong(10, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Column names are case-insensitive in SQLite, so ID here matches the id column.
                final String _query = "DELETE FROM book_mark WHERE ID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM book_mark WHERE book_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByBookIdSequenceOffset = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches one exact position in a book; rows whose book_id is NULL are never
                // matched, even when null is passed.
                final String _query = "DELETE FROM book_mark WHERE book_id = ? AND sequence = ? AND offset = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // No WHERE clause: every bookmark of every book is removed.
                final String _query = "DELETE FROM book_mark";
                return _query;
            }
        };
    }

    @Override
    public void deleteById(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The int id is widened and bound as a long; placeholder indices start at 1.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Handing the statement back in finally lets the next call reuse the compiled DELETE
            // even after an exception; without release each later call would compile a fresh one.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteByBookId(final String book_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
        int _argIndex = 1;
        // A null book_id binds NULL, which no row matches in book_id = ?, so the call deletes
        // nothing.
        if (book_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, book_id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByBookId.release(_stmt);
        }
    }

    @Override
    public void deleteByBookIdSequenceOffset(final String book_id, final int sequence,
            final int offset) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookIdSequenceOffset.acquire();
        int _argIndex = 1;
        if (book_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, book_id);
        }
        // Indices follow the placeholder order in the query: book_id, then sequence, then offset.
        // For example ("b1", 3, 120) deletes only bookmarks of b1 at sequence 3 and offset 120.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sequence);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offset);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByBookIdSequenceOffset.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // No bind step is needed because the statement has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Bookmark> findByBookId(final String book_id) {
        final String _sql = "SELECT * FROM book_mark WHERE book_id = ?";
        // 1 is the argument count the pooled query object is sized for; it must equal the number
        // of ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (book_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, book_id);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly with no cancellation signal; the finally below closes it and
        // returns the query object to the pool.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once by name; a missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfBookSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_source_id");
            final int _cursorIndexOfBookChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_chapter_id");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            final int _cursorIndexOfChapterContent = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_content");
            // No ORDER BY, so the order of the returned bookmarks is whatever SQLite yields; a
            // book without bookmarks gives an empty list.
            final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Bookmark _item;
                _item = new Bookmark();
                // id, sequence and offset are read with getInt and insert_time with getLong; a
                // NULL in these columns becomes 0.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpBook_id;
                // String columns are null-checked first so SQL NULL maps to a Java null rather
                // than going through getString.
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
                _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _item.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                _item.setInsert_time(_cursor.getLong(_cursorIndexOfInsertTime));
                final String _tmpChapter_name;
                if (_cursor.isNull(_cursorIndexOfChapterName)) {
                    _tmpChapter_name = null;
                } else {
                    _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
                }
                _item.setChapter_name(_tmpChapter_name);
                final String _tmpChapter_content;
                if (_cursor.isNull(_cursorIndexOfChapterContent)) {
                    _tmpChapter_content = null;
                } else {
                    _tmpChapter_content = _cursor.getString(_cursorIndexOfChapterContent);
                }
                _item.setChapter_content(_tmpChapter_content);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long countByBookIdSequenceOffset(final String book_id, final int sequence,
            final int offset) {
        final String _sql = "SELECT COUNT(*) FROM book_mark WHERE book_id = ? AND sequence = ? AND offset = ?";
        // Three bind slots, filled below in order: book_id, sequence and offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (book_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, book_id);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, sequence);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // COUNT(*) returns exactly one row, so moveToFirst succeeds and the 0L branch only
            // covers an empty cursor.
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

    @Override
    public long insertOrUpdate(final Bookmark t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid of the written row; for a bookmark inserted with id 0 this is the
            // id the database assigned, and the Bookmark object itself is not updated here.
            final long _result = __insertionAdapterOfBookmark.insertAndReturnId(t);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(final List<Bookmark> tList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in under one transaction; an exception on any row leaves none of
            // them stored.
            __insertionAdapterOfBookmark.insert(tList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Bookmark t) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows changed: 1 when a row with that id exists, 0 otherwise.
            _total += __updateAdapterOfBookmark.handle(t);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Bookmark t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes by id only, so the other fields of t need not match the stored row.
            __deletionAdapterOfBookmark.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Bookmark bookmark) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the same INSERT OR REPLACE adapter, so insert also replaces a conflicting row
            // rather than rejecting it.
            __insertionAdapterOfBookmark.insert(bookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<Bookmark> tList) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Sums the per-entity counts; a list of four where one id is missing returns 3.
            _total += __updateAdapterOfBookmark.handleMultiple(tList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Bookmark... t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each bookmark is deleted by id inside one transaction, so either all deletions in
            // the call commit or none do.
            __deletionAdapterOfBookmark.handleMultiple(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Bookmark> tList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBookmark.handleMultiple(tList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column is bound as a String or a long, so no type converter is
        // needed.
        return Collections.emptyList();
    }
}
