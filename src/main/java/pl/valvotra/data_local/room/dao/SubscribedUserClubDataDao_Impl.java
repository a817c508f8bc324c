/*
 * Saves and looks up club membership data in the SubscribedUserClubDataEntity table through Room,
 * and wraps each operation in an RxJava Completable or Maybe that runs on subscription. insert
 * writes the full row with INSERT OR REPLACE inside a transaction. getByUserEmail binds the email
 * into a one-row query and maps the result back to an entity. clear removes every row through a
 * shared DELETE statement. discountPercent is the only nullable numeric column, and it is carried
 * as a Double in both directions.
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

import pl.valvotra.data_local.room.entity.SubscribedUserClubDataEntity;

/**
 * Room DAO for the club data of subscribed users, one row per user email.
 */
public final class SubscribedUserClubDataDao_Impl implements SubscribedUserClubDataDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SubscribedUserClubDataEntity> __insertionAdapterOfSubscribedUserClubDataEntity;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public SubscribedUserClubDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSubscribedUserClubDataEntity = new EntityInsertionAdapter<SubscribedUserClubDataEntity>(__db) {
            @Override
            public String createQuery() {
                // A conflict on a key or unique column replaces the stored row instead of failing.
                // With one row per email, inserting again for an email that is already saved
                // overwrites its status, discount and card number.
                return "INSERT OR REPLACE INTO `SubscribedUserClubDataEntity` (`userEmail`,`statusCode`,`statusType`,`discountPercent`,`cardNumber`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubscribedUserClubDataEntity value) {
                bindString(stmt, 1, value.getUserEmail());
                bindString(stmt, 2, value.getStatusCode());
                bindString(stmt, 3, value.getStatusType());
                // A null Double is bound as SQL NULL. Otherwise it is unboxed and bound as a REAL,
                // so 12.5 is stored as 12.5.
                if (value.getDiscountPercent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getDiscountPercent());
                }
                bindString(stmt, 5, value.getCardNumber());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM SubscribedUserClubDataEntity";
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
    public Completable insert(final SubscribedUserClubDataEntity row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // An exception from the adapter skips setTransactionSuccessful, so endTransaction
                // rolls back and the subscriber receives the error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSubscribedUserClubDataEntity.insert(row);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Maybe<SubscribedUserClubDataEntity> getByUserEmail(final String userEmail) {
        final String _sql = "SELECT * FROM SubscribedUserClubDataEntity WHERE userEmail = ? LIMIT 1";
        // Acquired with one argument slot and bound right away. The email is therefore fixed when
        // getByUserEmail is called, and every subscription reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null email binds NULL, and userEmail = NULL is never true in SQL, so the Maybe then
        // completes empty.
        if (userEmail == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userEmail);
        }
        return Maybe.fromCallable(new Callable<SubscribedUserClubDataEntity>() {
            @Override
            public SubscribedUserClubDataEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
                    final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
                    final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
                    final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
                    final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
                    final SubscribedUserClubDataEntity _result;
                    // When no row matches the email, moveToFirst is false and the result stays
                    // null, which Maybe.fromCallable turns into an empty completion.
                    if (_cursor.moveToFirst()) {
                        final Double _tmpDiscountPercent;
                        // Checked with isNull because getDouble cannot report NULL. Without this
                        // check, a missing discount would come back as a number instead of null.
                        if (_cursor.isNull(_cursorIndexOfDiscountPercent)) {
                            _tmpDiscountPercent = null;
                        } else {
                            _tmpDiscountPercent = _cursor.getDouble(_cursorIndexOfDiscountPercent);
                        }
                        _result = new SubscribedUserClubDataEntity(
                                readString(_cursor, _cursorIndexOfUserEmail),
                                readString(_cursor, _cursorIndexOfStatusCode),
                                readString(_cursor, _cursorIndexOfStatusType),
                                _tmpDiscountPercent,
                                readString(_cursor, _cursorIndexOfCardNumber));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query to Room's pool only when this callable is garbage-collected, so
            // repeated subscriptions reuse the bound email.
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
                // The statement is acquired before the transaction and released after
                // endTransaction in finally, so it is returned even if the delete throws.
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
}
