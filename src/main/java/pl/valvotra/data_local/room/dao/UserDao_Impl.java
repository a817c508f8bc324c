/*
 * Stores, reads, updates and removes the app user in the AppUser table through Room, and defers
 * each operation in an RxJava Completable or Maybe. Insert and update share bindAppUser, which
 * fills placeholders 1 to 10 in the column order that both queries list; update then binds the
 * email once more as its WHERE key. delete and update both go through handle, which runs the given
 * adapter inside a transaction. clear empties the table with a shared DELETE statement. getUser
 * maps one row back, turning the stored 0/1 flags into booleans and the nullable expiry columns
 * into a Long or null.
 */
package pl.valvotra.data_local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import pl.valvotra.data_local.room.entity.AppUser;

/**
 * Room DAO for the signed-in (or guest) user; rows are keyed by email and one row is read.
 */
public final class UserDao_Impl implements UserDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<AppUser> __insertionAdapterOfAppUser;
    public final EntityDeletionOrUpdateAdapter<AppUser> __deletionAdapterOfAppUser;
    /**
     * Rewrites every column of the row whose email matches the entity's email.
     */
    public final EntityDeletionOrUpdateAdapter<AppUser> __updateAdapterOfAppUser;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppUser = new EntityInsertionAdapter<AppUser>(__db) {
            @Override
            public String createQuery() {
                // A key or unique conflict replaces the existing row instead of failing, so all
                // ten columns of that row are overwritten.
                return "INSERT OR REPLACE INTO `AppUser` (`email`,`token`,`refreshToken`,`tokenType`,`isLoggedIn`,`isGuest`,`teldaTraOnLogin`,`uuid`,`tokenExpirationTime`,`refreshTokenExpirationTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppUser value) {
                bindAppUser(stmt, value);
            }
        };
        this.__deletionAdapterOfAppUser = new EntityDeletionOrUpdateAdapter<AppUser>(__db) {
            @Override
            public String createQuery() {
                // Only the email of the passed AppUser is used, and rows with any other email are
                // left alone.
                return "DELETE FROM `AppUser` WHERE `email` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppUser value) {
                bindString(stmt, 1, value.getEmail());
            }
        };
        this.__updateAdapterOfAppUser = new EntityDeletionOrUpdateAdapter<AppUser>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw. Inside handle, that skips
                // setTransactionSuccessful, so the update rolls back. An email that matches no row
                // updates nothing and does not throw.
                return "UPDATE OR ABORT `AppUser` SET `email` = ?,`token` = ?,`refreshToken` = ?,`tokenType` = ?,`isLoggedIn` = ?,`isGuest` = ?,`teldaTraOnLogin` = ?,`uuid` = ?,`tokenExpirationTime` = ?,`refreshTokenExpirationTime` = ? WHERE `email` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppUser value) {
                bindAppUser(stmt, value);
                // The email is bound again as the WHERE key.
                bindString(stmt, 11, value.getEmail());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AppUser";
                return _query;
            }
        };
    }

    /**
     * Both the INSERT and the UPDATE adapters call this, so the placeholder numbers must match the
     * column order of both queries. Reordering a column in only one query would write values into
     * the wrong columns.
     */
    private static void bindAppUser(SupportSQLiteStatement stmt, AppUser value) {
        bindString(stmt, 1, value.getEmail());
        bindString(stmt, 2, value.getToken());
        bindString(stmt, 3, value.getRefreshToken());
        bindString(stmt, 4, value.getTokenType());
        // Booleans are stored as 1 or 0. getUser reads any non-zero value as true.
        stmt.bindLong(5, value.isLoggedIn() ? 1 : 0);
        stmt.bindLong(6, value.isGuest() ? 1 : 0);
        bindString(stmt, 7, value.getTeldaTraOnLogin());
        bindString(stmt, 8, value.getUuid());
        // A null expiry time becomes SQL NULL rather than 0, which lets getUser return null for
        // it.
        if (value.getTokenExpirationTime() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, value.getTokenExpirationTime());
        }
        if (value.getRefreshTokenExpirationTime() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.getRefreshTokenExpirationTime());
        }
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
    public Completable clear() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before beginTransaction and released in finally after
                // endTransaction, so a failed delete still returns it to the shared pool.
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
    public Maybe<AppUser> getUser() {
        // There is no ORDER BY, so if several rows exist, SQLite decides which one is returned.
        final String _sql = "SELECT * FROM AppUser LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A null result, which comes from an empty table, makes the Maybe complete without a
        // value.
        return Maybe.fromCallable(new Callable<AppUser>() {
            @Override
            public AppUser call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
                    final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
                    final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
                    final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuest");
                    final int _cursorIndexOfTeldaTraOnLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "teldaTraOnLogin");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfTokenExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpirationTime");
                    final int _cursorIndexOfRefreshTokenExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTokenExpirationTime");
                    final AppUser _result;
                    if (_cursor.moveToFirst()) {
                        // The expiry columns are checked with isNull before getLong, so a stored
                        // NULL comes back as null instead of a number.
                        _result = new AppUser(
                                readString(_cursor, _cursorIndexOfEmail),
                                readString(_cursor, _cursorIndexOfToken),
                                readString(_cursor, _cursorIndexOfRefreshToken),
                                readString(_cursor, _cursorIndexOfTokenType),
                                _cursor.getInt(_cursorIndexOfIsLoggedIn) != 0,
                                _cursor.getInt(_cursorIndexOfIsGuest) != 0,
                                readString(_cursor, _cursorIndexOfTeldaTraOnLogin),
                                readString(_cursor, _cursorIndexOfUuid),
                                _cursor.isNull(_cursorIndexOfTokenExpirationTime) ? null : _cursor.getLong(_cursorIndexOfTokenExpirationTime),
                                _cursor.isNull(_cursorIndexOfRefreshTokenExpirationTime) ? null : _cursor.getLong(_cursorIndexOfRefreshTokenExpirationTime));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released only when this callable is garbage-collected, so it stays
            // usable for repeated subscriptions.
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
    public Completable insert(final AppUser row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If insert throws, the transaction is never marked successful, so endTransaction
                // rolls it back and the subscriber receives onError.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAppUser.insert(row);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable delete(final AppUser row) {
        return handle(__deletionAdapterOfAppUser, row);
    }

    @Override
    public Completable update(final AppUser row) {
        return handle(__updateAdapterOfAppUser, row);
    }

    /**
     * Shared by delete and update. Whichever adapter is passed runs in its own transaction, and
     * any exception rolls it back and reaches the subscriber through onError.
     */
    private Completable handle(final EntityDeletionOrUpdateAdapter<AppUser> adapter, final AppUser row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    adapter.handle(row);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }
}
