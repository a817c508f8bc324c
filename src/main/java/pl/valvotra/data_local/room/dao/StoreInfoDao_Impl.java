/*
 * Saves and reads the chosen store in the StoreInfo table through Room, and returns RxJava types
 * whose work runs on subscription. insert writes a whole row with INSERT OR REPLACE inside a
 * transaction. clear empties the table through a reusable DELETE statement. getStoreInfo reads
 * back at most one row as a Maybe, and that Maybe completes without a value when the table is
 * empty. getCount returns the number of rows as a Single.
 */
package pl.valvotra.data_local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.valvotra.data_local.room.entity.StoreInfo;

/**
 * Room DAO for the chosen store; the table holds one row at a time.
 */
public final class StoreInfoDao_Impl implements StoreInfoDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<StoreInfo> __insertionAdapterOfStoreInfo;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public StoreInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStoreInfo = new EntityInsertionAdapter<StoreInfo>(__db) {
            @Override
            public String createQuery() {
                // When this conflicts with an existing row's key or unique column, SQLite deletes
                // the old row and inserts this one instead of failing.
                return "INSERT OR REPLACE INTO `StoreInfo` (`id`,`name`,`url`,`currency`,`langCode`,`logo`,`locale`,`platform`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // id is a primitive int and is bound as a long. The other seven columns are nullable
            // strings, bound through bindString in the column order that createQuery lists.
            @Override
            public void bind(SupportSQLiteStatement stmt, StoreInfo value) {
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getName());
                bindString(stmt, 3, value.getUrl());
                bindString(stmt, 4, value.getCurrency());
                bindString(stmt, 5, value.getLangCode());
                bindString(stmt, 6, value.getLogo());
                bindString(stmt, 7, value.getLocale());
                bindString(stmt, 8, value.getPlatform());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM StoreInfo";
                return _query;
            }
        };
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Maybe<StoreInfo> getStoreInfo() {
        // There is no ORDER BY, so if the table ever holds more than one row, SQLite decides which
        // one comes back.
        final String _sql = "SELECT * FROM StoreInfo LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maybe.fromCallable treats a null return as empty, so an empty table completes the Maybe
        // without a value instead of raising an error.
        return Maybe.fromCallable(new Callable<StoreInfo>() {
            @Override
            public StoreInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    final StoreInfo _result;
                    // moveToFirst returns false on an empty cursor, and that path gives the null
                    // result.
                    if (_cursor.moveToFirst()) {
                        _result = new StoreInfo(
                                _cursor.getInt(_cursorIndexOfId),
                                readString(_cursor, _cursorIndexOfName),
                                readString(_cursor, _cursorIndexOfUrl),
                                readString(_cursor, _cursorIndexOfCurrency),
                                readString(_cursor, _cursorIndexOfLangCode),
                                readString(_cursor, _cursorIndexOfLogo),
                                readString(_cursor, _cursorIndexOfLocale),
                                readString(_cursor, _cursorIndexOfPlatform));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query to Room's pool only when this callable is garbage-collected. Until
            // then the same statement serves every subscription to the Maybe.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    private static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Completable clear() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before beginTransaction and released in finally after
                // endTransaction, so a failed delete still returns the shared statement.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                __db.beginTransaction();
                try {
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
    public Completable insert(final StoreInfo row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls
                // the write back and the Completable ends with an error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfStoreInfo.insert(row);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<Integer> getCount() {
        final String _sql = "SELECT COUNT(*) FROM StoreInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // COUNT(*) returns one row even for an empty table, which gives 0, so a Single always has
        // a value to emit here.
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
