/*
 * Stores two dialog-display flags in one Room row and exposes writing, reading and clearing
 * through RxJava. The constructor prepares an insertion adapter that encodes each boolean as 1 or
 * 0, and a shared DELETE statement; getClubDialogs reads back only the row with id 1 and decodes
 * the flags. Inserts and clears each run inside a database transaction, and each stream does its
 * work lazily, once per subscription. After clear, getClubDialogs completes empty until an item
 * with id 1 is inserted again.
 */
package pl.valvotra.data_local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.valvotra.data_local.room.entity.ClubDialogsItem;

public final class ClubDialogsDao_Impl implements ClubDialogsDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ClubDialogsItem> __insertionAdapterOfClubDialogsItem;
    /**
     * One compiled DELETE reused by every clear call; each use acquires it and releases it
     * afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public ClubDialogsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClubDialogsItem = new EntityInsertionAdapter<ClubDialogsItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a later insert with the same id overwrite both flags at once, so
                // changing one flag means writing the whole item with the other flag's current
                // value.
                return "INSERT OR REPLACE INTO `ClubDialogsItem` (`id`,`showAfterJoinDialog`,`showAfterLoginDialog`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClubDialogsItem value) {
                // Indices 1 to 3 follow the column list in createQuery; swapping the two flag
                // binds would store each dialog's flag in the other's column.
                stmt.bindLong(1, value.getId());
                final int _tmp;
                // Each boolean becomes 1 for true and 0 for false, because SQLite stores them as
                // integers.
                _tmp = value.getShowAfterJoinDialog() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getShowAfterLoginDialog() ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ClubDialogsItem";
                return _query;
            }
        };
    }

    /**
     * Empty because both booleans are converted inline and the id is a plain integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(final ClubDialogsItem clubDialogsItem) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped, so endTransaction
                // rolls it back and the Completable reports the error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfClubDialogsItem.insert(clubDialogsItem);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable clear() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired before the transaction and released in the finally block after
                // endTransaction, so the shared statement is returned even when the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                __db.beginTransaction();
                try {
                    // Removes every row, not only the row with id 1; the affected-row count is not
                    // used, so clearing an empty table still completes.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClear.release(_stmt);
                }
            }
        });
    }

    @Override
    public Maybe<ClubDialogsItem> getClubDialogs() {
        // The id is fixed in the SQL text, so the pooled query takes zero arguments and a row
        // stored under any other id is ignored.
        final String _sql = "SELECT * FROM ClubDialogsItem WHERE id = 1 LIMIT 1";
        // Acquired once per getClubDialogs call, so subscribing the same Maybe again reruns this
        // query rather than taking a new one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<ClubDialogsItem>() {
            @Override
            public ClubDialogsItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfShowAfterJoinDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "showAfterJoinDialog");
                    final int _cursorIndexOfShowAfterLoginDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "showAfterLoginDialog");
                    final ClubDialogsItem _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final boolean _tmpShowAfterJoinDialog;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfShowAfterJoinDialog);
                        // Non-zero means true: a stored 1 reads as true and 0 as false, mirroring
                        // the encoding in bind; the next flag is decoded the same way.
                        _tmpShowAfterJoinDialog = _tmp != 0;
                        final boolean _tmpShowAfterLoginDialog;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfShowAfterLoginDialog);
                        _tmpShowAfterLoginDialog = _tmp_1 != 0;
                        _result = new ClubDialogsItem(_tmpId, _tmpShowAfterJoinDialog, _tmpShowAfterLoginDialog);
                    } else {
                        // No row with id 1 gives null, which the Maybe turns into an empty
                        // completion instead of an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query once this callable is garbage collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
