/*
 * Keeps FilterBrandItem rows that each hold one id. insert writes a whole list, getAll reads every
 * row back and clear empties the table. insert and clear each run in a transaction. getAll emits
 * an empty list when there are no rows. All three return RxJava sources whose work starts at
 * subscription and repeats on each one. The query does not fix the order of rows in getAll.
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

import pl.valvotra.data_local.room.entity.FilterBrandItem;

/**
 * Room DAO for the brand ids chosen for filtering.
 */
public final class FilterBrandDao_Impl implements FilterBrandDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<FilterBrandItem> __insertionAdapterOfFilterBrandItem;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public FilterBrandDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFilterBrandItem = new EntityInsertionAdapter<FilterBrandItem>(__db) {
            @Override
            public String createQuery() {
                // If an id clashes with a key of the table, OR REPLACE swaps the existing row
                // rather than failing the whole list.
                return "INSERT OR REPLACE INTO `FilterBrandItem` (`id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilterBrandItem value) {
                // A null id is stored as SQL NULL, and getAll turns it back into null.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM FilterBrandItem";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable clear() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                __db.beginTransaction();
                try {
                    // Removes every row. On an empty table this changes nothing and still
                    // completes.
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
    public Single<List<FilterBrandItem>> getAll() {
        final String _sql = "SELECT * FROM FilterBrandItem";
        // The query has no parameters, so the statement is acquired with zero bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<FilterBrandItem>>() {
            @Override
            public List<FilterBrandItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The list is sized from the row count up front, so zero rows give an empty
                    // list.
                    final List<FilterBrandItem> _result = new ArrayList<FilterBrandItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.add(new FilterBrandItem(_tmpId));
                    }
                    return _result;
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

    @Override
    public Completable insert(final List<FilterBrandItem> rows) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list goes in one transaction. If any row fails, endTransaction
                    // rolls back the rows already written and the Completable errors. An empty
                    // list writes nothing.
                    __insertionAdapterOfFilterBrandItem.insert(rows);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }
}
