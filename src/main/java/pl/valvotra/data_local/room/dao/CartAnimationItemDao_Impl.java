/*
 * Keeps a single cart-animation flag row in Room and exposes it through RxJava. The insertion
 * adapter writes the boolean as 1 or 0, and getCartAnimationItem converts it back when reading the
 * row with id 1. Both the Completable from insert and the Maybe from the getter do their database
 * work only on subscription, once for each subscriber.
 */
package pl.valvotra.data_local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.valvotra.data_local.room.entity.CartAnimationItem;

public final class CartAnimationItemDao_Impl implements CartAnimationItemDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CartAnimationItem> __insertionAdapterOfCartAnimationItem;

    public CartAnimationItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCartAnimationItem = new EntityInsertionAdapter<CartAnimationItem>(__db) {
            @Override
            public String createQuery() {
                // REPLACE makes a second insert with an existing id overwrite the stored row, so
                // the Completable updates the flag.
                return "INSERT OR REPLACE INTO `CartAnimationItem` (`id`,`wasAnimationShown`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CartAnimationItem value) {
                // Placeholders are 1-based and follow the column order in createQuery: id at 1,
                // then the flag at 2.
                stmt.bindLong(1, value.getId());
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                _tmp = value.getWasAnimationShown() ? 1 : 0;
                stmt.bindLong(2, _tmp);
            }
        };
    }

    /**
     * Empty because the boolean is converted inline and no other column needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Maybe<CartAnimationItem> getCartAnimationItem() {
        // Only the row with id 1 is read; an item saved under any other id is never returned here,
        // so writers must use id 1 for the getter to see their data.
        final String _sql = "SELECT * FROM CartAnimationItem WHERE id = 1 LIMIT 1";
        // Zero bind arguments, since the id is fixed in the SQL text; the query is taken from the
        // pool once per getter call and reused across subscriptions.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<CartAnimationItem>() {
            @Override
            public CartAnimationItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWasAnimationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "wasAnimationShown");
                    final CartAnimationItem _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final boolean _tmpWasAnimationShown;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfWasAnimationShown);
                        // Any non-zero value reads as true: a stored 1 gives true, 0 gives false,
                        // and a value such as 2 would also give true.
                        _tmpWasAnimationShown = _tmp != 0;
                        _result = new CartAnimationItem(_tmpId, _tmpWasAnimationShown);
                    } else {
                        // No row with id 1 gives null, which the Maybe turns into an empty
                        // completion.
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
    public Completable insert(final CartAnimationItem cartAnimationItem) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the insert throws before setTransactionSuccessful, endTransaction rolls it
                // back and the Completable signals the error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCartAnimationItem.insert(cartAnimationItem);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }
}
