/*
 * Persists a nullable cart identifier string in a Room table and exposes insert, read and clear
 * operations as RxJava streams. The insertion adapter and a shared DELETE statement are created
 * once in the constructor and reused for every call, while getCartId takes a pooled query each
 * time it is called. Each returned Completable or Maybe does its work only when subscribed.
 * Clearing removes every row, after which getCartId completes empty until a new item is inserted.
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

import pl.valvotra.data_local.room.entity.CartIdItem;

public final class CartIdDao_Impl implements CartIdDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CartIdItem> __insertionAdapterOfCartIdItem;
    /**
     * One compiled DELETE shared by all clear calls; each use acquires it and must release it
     * afterwards so later calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public CartIdDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCartIdItem = new EntityInsertionAdapter<CartIdItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an existing id overwrite that row's cartId
                // instead of failing on the key.
                return "INSERT OR REPLACE INTO `CartIdItem` (`id`,`cartId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CartIdItem value) {
                stmt.bindLong(1, value.getId());
                // A null cartId is stored as SQL NULL through bindNull rather than being passed to
                // bindString.
                if (value.getCartId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCartId());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CartIdItem";
                return _query;
            }
        };
    }

    /**
     * Empty because the integer id and the string cartId both map directly to SQLite types.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Maybe<CartIdItem> getCartId() {
        // With no WHERE or ORDER BY, at most one row is read, and when several rows exist SQLite
        // decides which one is returned.
        final String _sql = "SELECT * FROM CartIdItem LIMIT 1";
        // Acquired once per getCartId call, so resubscribing the same Maybe reruns this statement
        // rather than taking a new one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<CartIdItem>() {
            @Override
            public CartIdItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
                    final CartIdItem _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCartId;
                        // Checking isNull first keeps a stored SQL NULL as a Java null, so an item
                        // saved with a null cartId reads back with a null cartId.
                        if (_cursor.isNull(_cursorIndexOfCartId)) {
                            _tmpCartId = null;
                        } else {
                            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
                        }
                        _result = new CartIdItem(_tmpId, _tmpCartId);
                    } else {
                        // An empty table, for example right after clear, gives null, which the
                        // Maybe reports as an empty completion.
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

    @Override
    public Completable insert(final CartIdItem cartIdItem) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the write back before the error reaches the subscriber.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCartIdItem.insert(cartIdItem);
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
                // The statement is acquired before the transaction opens and released in the
                // finally block after the transaction ends, so it goes back to the shared slot
                // even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                __db.beginTransaction();
                try {
                    // The deleted-row count is not used; clearing a table that is already empty
                    // still completes normally.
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
