/*
 * Records browsed products with a createdAt stamp and reads them back as lists. The three reads
 * share HistoryCallable, which maps each cursor row to a HistoryProductItem; they differ only in
 * their SQL and in the bound limit or excluded id. deleteAll, clear and removeOldProducts all go
 * through executeDelete, which binds an optional keep count and then runs the shared statement in
 * a transaction. The table is trimmed only when removeOldProducts is called, since insert never
 * drops rows.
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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.valvotra.data_local.room.entity.HistoryProductItem;

/**
 * Room DAO for the browsed products; the recent queries are ordered newest first by createdAt.
 */
public final class HistoryProductDao_Impl implements HistoryProductDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<HistoryProductItem> __insertionAdapterOfHistoryProductItem;
    /**
     * One statement serves both deleteAll and clear.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Its single parameter is how many of the newest rows to keep.
     */
    public final SharedSQLiteStatement __preparedStmtOfRemoveOldProducts;

    public HistoryProductDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryProductItem = new EntityInsertionAdapter<HistoryProductItem>(__db) {
            @Override
            public String createQuery() {
                // Viewing a product again replaces its row, which moves it to the front.
                return "INSERT OR REPLACE INTO `HistoryProductItem` (`id`,`email`,`createdAt`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryProductItem value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEmail());
                }
                // createdAt is a primitive long, so it is always bound. Every ORDER BY in this
                // class sorts on it.
                stmt.bindLong(3, value.getCreatedAt());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM HistoryProductItem";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveOldProducts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps the newest rows by createdAt and deletes the rest. With 12 rows and keep =
                // 10, the 10 newest stay and the 2 oldest are removed. keep = 0 empties the table.
                // A negative keep means no limit to SQLite, so nothing is deleted.
                final String _query = "DELETE FROM HistoryProductItem WHERE id NOT IN (SELECT id FROM HistoryProductItem ORDER BY createdAt DESC LIMIT ?)";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<List<HistoryProductItem>> getAll() {
        // There is no ORDER BY here, so the rows come in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM HistoryProductItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new HistoryCallable(_statement));
    }

    @Override
    public Single<List<HistoryProductItem>> getRecentProductsExcluding(final String currentOfferId, final int limit) {
        // If currentOfferId is null, id <> NULL is never true in SQL, so the list comes back
        // empty; rows with a null id are skipped in every case. For example, with limit 3 and the
        // current product among the 4 newest, the other 3 of those 4 are returned.
        final String _sql = "SELECT * FROM HistoryProductItem WHERE id <> ? ORDER BY createdAt DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (currentOfferId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentOfferId);
        }
        _argIndex = 2;
        // A negative limit means no limit to SQLite, so every matching row is returned.
        _statement.bindLong(_argIndex, limit);
        // The statement stays bound inside HistoryCallable, so each subscription reruns the same
        // query with the same arguments.
        return RxRoom.createSingle(new HistoryCallable(_statement));
    }

    @Override
    public Single<List<HistoryProductItem>> getRecentProducts(final int limit) {
        final String _sql = "SELECT * FROM HistoryProductItem ORDER BY createdAt DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, limit);
        return RxRoom.createSingle(new HistoryCallable(_statement));
    }

    @Override
    public Completable insert(final HistoryProductItem row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHistoryProductItem.insert(row);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteAll() {
        // Passing null skips binding, because the full delete has no parameter.
        return executeDelete(__preparedStmtOfDeleteAll, null);
    }

    @Override
    public Completable clear() {
        return executeDelete(__preparedStmtOfDeleteAll, null);
    }

    @Override
    public Completable removeOldProducts(final int keep) {
        // keep is boxed to an Integer. Since it starts as an int it is never null, so the LIMIT is
        // always bound.
        return executeDelete(__preparedStmtOfRemoveOldProducts, keep);
    }

    private Completable executeDelete(final SharedSQLiteStatement statement, final Integer arg) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire hands out the shared compiled statement for this SQL. It is bound before
                // the transaction starts and released in finally, so the next call can reuse it.
                final SupportSQLiteStatement _stmt = statement.acquire();
                if (arg != null) {
                    _stmt.bindLong(1, arg);
                }
                __db.beginTransaction();
                try {
                    // If this throws, the transaction is left unmarked, so endTransaction rolls it
                    // back and the Completable reports the error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    statement.release(_stmt);
                }
            }
        });
    }

    /**
     * Reads every row of the query into HistoryProductItems, in the query's order.
     */
    private final class HistoryCallable implements Callable<List<HistoryProductItem>> {
        private final RoomSQLiteQuery _statement;

        HistoryCallable(RoomSQLiteQuery statement) {
            this._statement = statement;
        }

        @Override
        public List<HistoryProductItem> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                // Each call builds a fresh list sized by the row count. With no rows, the Single
                // emits an empty list rather than failing.
                final List<HistoryProductItem> _result = new ArrayList<HistoryProductItem>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                    final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                    final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    _result.add(new HistoryProductItem(_tmpId, _tmpEmail, _tmpCreatedAt));
                }
                return _result;
            } finally {
                _cursor.close();
            }
        }

        @Override
        protected void finalize() {
            // The query returns to Room's pool only when this callable is finalized, not after
            // each call.
            _statement.release();
        }
    }
}
