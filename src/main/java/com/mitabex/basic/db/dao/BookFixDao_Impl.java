/*
 * Reads and writes BookFix rows in the book_fix table through a RoomDatabase, mapping the columns
 * book_id, fix_type, list_version, c_version and dialog_flag to and from the entity's getters and
 * setters. The constructor builds one insert adapter, three adapters that match rows by book_id
 * (delete, abort-on-conflict update, replace-on-conflict update) and one reusable delete
 * statement. Each write method later runs one of these inside its own transaction. Queries bind
 * their argument, run through DBUtil and copy each cursor row into a new BookFix, closing the
 * cursor and releasing the query object in finally.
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

import com.mitabex.basic.bean.BookFix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookFixDao_Impl implements BookFixDao {
    /**
     * Database that every adapter, shared statement and query below runs against; each public
     * method opens and ends its own transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Shared by insert and both insertOrUpdate overloads, so all three replace a conflicting row
     * rather than failing.
     */
    private final EntityInsertionAdapter<BookFix> __insertionAdapterOfBookFix;

    private final EntityDeletionOrUpdateAdapter<BookFix> __deletionAdapterOfBookFix;

    private final EntityDeletionOrUpdateAdapter<BookFix> __updateAdapterOfBookFix;

    /**
     * Used only by replace; unlike the update adapter, a constraint conflict deletes the other row
     * instead of aborting.
     */
    private final EntityDeletionOrUpdateAdapter<BookFix> __upsertionAdapterOfBookFix;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

    public BookFixDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookFix = new EntityInsertionAdapter<BookFix>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE makes SQLite delete a row that clashes on a unique constraint and
                // insert the new one, so this statement never fails on a duplicate key and acts as
                // an upsert.
                return "INSERT OR REPLACE INTO `book_fix` (`book_id`,`fix_type`,`list_version`,`c_version`,`dialog_flag`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final BookFix entity) {
                // Placeholders are numbered from 1 in column order; a null book_id is bound as SQL
                // NULL because bindString does not take null.
                if (entity.getBook_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getBook_id());
                }
                statement.bindLong(2, entity.getFix_type());
                statement.bindLong(3, entity.getList_version());
                statement.bindLong(4, entity.getC_version());
                statement.bindLong(5, entity.getDialog_flag());
            }
        };
        this.__deletionAdapterOfBookFix = new EntityDeletionOrUpdateAdapter<BookFix>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only book_id is bound, so a stored row with that book_id is deleted whatever its
                // other columns hold.
                return "DELETE FROM `book_fix` WHERE `book_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final BookFix entity) {
                if (entity.getBook_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getBook_id());
                }
            }
        };
        this.__updateAdapterOfBookFix = new EntityDeletionOrUpdateAdapter<BookFix>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholder 6 is the WHERE value and gets the same book_id as placeholder 1, so
                // the row keeps its id. OR ABORT throws on a constraint conflict;
                // setTransactionSuccessful is then skipped and the surrounding transaction rolls
                // back.
                return "UPDATE OR ABORT `book_fix` SET `book_id` = ?,`fix_type` = ?,`list_version` = ?,`c_version` = ?,`dialog_flag` = ? WHERE `book_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final BookFix entity) {
                if (entity.getBook_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getBook_id());
                }
                statement.bindLong(2, entity.getFix_type());
                statement.bindLong(3, entity.getList_version());
                statement.bindLong(4, entity.getC_version());
                statement.bindLong(5, entity.getDialog_flag());
                // A null book_id binds NULL into the WHERE clause, which matches no row because
                // NULL = NULL is not true in SQL, so the update reports 0 rows.
                if (entity.getBook_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getBook_id());
                }
            }
        };
        this.__upsertionAdapterOfBookFix = new EntityDeletionOrUpdateAdapter<BookFix>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Still an UPDATE, so it changes only existing rows: a book_id not in the table
                // changes nothing and inserts nothing.
                return "UPDATE OR REPLACE `book_fix` SET `book_id` = ?,`fix_type` = ?,`list_version` = ?,`c_version` = ?,`dialog_flag` = ? WHERE `book_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final BookFix entity) {
                if (entity.getBook_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getBook_id());
                }
                statement.bindLong(2, entity.getFix_type());
                statement.bindLong(3, entity.getList_version());
                statement.bindLong(4, entity.getC_version());
                statement.bindLong(5, entity.getDialog_flag());
                if (entity.getBook_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getBook_id());
                }
            }
        };
        // One compiled DELETE reused across calls through acquire and release; it removes the same
        // rows as the deletion adapter but takes a bare id instead of an entity.
        this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM book_fix WHERE book_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteByBookId(final String id) {
        // Throws if a suspending transaction is active on this database; every method in this
        // class performs this check before touching the database.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
        int _argIndex = 1;
        // Passing null binds NULL, and since book_id = NULL is never true the delete then removes
        // no rows.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release runs in finally after endTransaction, so the shared statement is handed back
            // even when the delete throws; without it each later call would compile a fresh
            // statement.
            __preparedStmtOfDeleteByBookId.release(_stmt);
        }
    }

    /**
     * Returns every row of book_fix as a new list, copying each column through the entity setters.
     */
    @Override
    public List<BookFix> findAll() {
        final String _sql = "SELECT * FROM book_fix";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly, without copying and without a cancellation signal, so it
        // must be closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is absent.
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfFixType = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_type");
            final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
            final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
            final int _cursorIndexOfDialogFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_flag");
            // Capacity is the row count, so the list never grows; an empty table yields an empty
            // list, never null.
            final List<BookFix> _result = new ArrayList<BookFix>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookFix _item;
                _item = new BookFix();
                final String _tmpBook_id;
                // isNull is checked first so a NULL book_id stays null; the int columns use
                // getInt, which yields 0 for NULL.
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBook_id = null;
                } else {
                    _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
                }
                _item.setBook_id(_tmpBook_id);
                _item.setFix_type(_cursor.getInt(_cursorIndexOfFixType));
                _item.setList_version(_cursor.getInt(_cursorIndexOfListVersion));
                _item.setC_version(_cursor.getInt(_cursorIndexOfCVersion));
                _item.setDialog_flag(_cursor.getInt(_cursorIndexOfDialogFlag));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BookFix findByBookId(final String book_id) {
        final String _sql = "SELECT * FROM book_fix WHERE book_id = ?";
        // The 1 is the number of bind arguments the pooled query object is sized for and must
        // equal the number of ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (book_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, book_id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfFixType = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_type");
            final int _cursorIndexOfListVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "list_version");
            final int _cursorIndexOfCVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "c_version");
            final int _cursorIndexOfDialogFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_flag");
            final BookFix _result;
            // Only the first row is read; with no match the method returns null rather than an
            // empty BookFix.
            if (_cursor.moveToFirst()) {
                _result = new BookFix();
                final String _tmpBook_id;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBook_id = null;
                } else {
                    _tmpBook_id = _cursor.getString(_cursorIndexOfBookId);
                }
                _result.setBook_id(_tmpBook_id);
                _result.setFix_type(_cursor.getInt(_cursorIndexOfFixType));
                _result.setList_version(_cursor.getInt(_cursorIndexOfListVersion));
                _result.setC_version(_cursor.getInt(_cursorIndexOfCVersion));
                _result.setDialog_flag(_cursor.getInt(_cursorIndexOfDialogFlag));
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
     * Writes with INSERT OR REPLACE and returns the result of insertAndReturnId, the rowid of the
     * stored row, or -1 if SQLite reports a failure.
     */
    @Override
    public long insertOrUpdate(final BookFix t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfBookFix.insertAndReturnId(t);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final BookFix bookFix) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same INSERT OR REPLACE adapter as insertOrUpdate, so this also overwrites an
            // existing row instead of failing.
            __insertionAdapterOfBookFix.insert(bookFix);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(final List<BookFix> tList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in under one transaction: if any insert throws, none of the list is
            // kept.
            __insertionAdapterOfBookFix.insert(tList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final BookFix t) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows the UPDATE changed, 0 when no row has the entity's
            // book_id.
            _total += __updateAdapterOfBookFix.handle(t);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final BookFix t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBookFix.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs UPDATE OR REPLACE for the entity's book_id; it never inserts a missing row, despite the
     * replace conflict rule.
     */
    @Override
    public void replace(final BookFix bookFix) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __upsertionAdapterOfBookFix.handle(bookFix);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<BookFix> tList) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per entity and sums the counts; three entities
            // of which two exist give 2.
            _total += __updateAdapterOfBookFix.handleMultiple(tList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final BookFix... t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The varargs and list overloads delete each entity by book_id within one transaction,
            // so a failure undoes deletions already made in the same call.
            __deletionAdapterOfBookFix.handleMultiple(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<BookFix> tList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBookFix.handleMultiple(tList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column binds as a String or a long, so no type converters are
        // needed.
        return Collections.emptyList();
    }
}
