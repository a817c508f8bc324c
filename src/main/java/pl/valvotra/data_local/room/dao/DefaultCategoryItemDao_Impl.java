/*
 * Keeps a default category id in a Room table. insert writes it through an insertion adapter
 * inside a transaction, and getDefaultCategoryItem reads at most one row back, completing empty
 * when the table has none. Both return RxJava streams that run only when subscribed, repeating the
 * work for each subscription.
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

import pl.valvotra.data_local.room.entity.DefaultCategoryItem;

public final class DefaultCategoryItemDao_Impl implements DefaultCategoryItemDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DefaultCategoryItem> __insertionAdapterOfDefaultCategoryItem;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public DefaultCategoryItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDefaultCategoryItem = new EntityInsertionAdapter<DefaultCategoryItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose id already exists overwrite that row's
                // categoryId instead of failing on the key, so saving again with the same id
                // updates the stored default.
                return "INSERT OR REPLACE INTO `DefaultCategoryItem` (`id`,`categoryId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DefaultCategoryItem value) {
                // Placeholders are 1-based and follow the column order in createQuery: id at 1,
                // categoryId at 2.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCategoryId());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DefaultCategoryItem";
                return _query;
            }
        };
    }

    /**
     * Empty because both columns are plain integers that map directly to SQLite without a type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(final DefaultCategoryItem defaultCategoryItem) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction
                // rolls the write back and the exception is delivered to the subscriber.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDefaultCategoryItem.insert(defaultCategoryItem);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Maybe<DefaultCategoryItem> getDefaultCategoryItem() {
        // With no WHERE or ORDER BY, at most one row is read, and when several rows with different
        // ids exist SQLite decides which one comes back.
        final String _sql = "SELECT * FROM DefaultCategoryItem LIMIT 1";
        // Acquired once per getDefaultCategoryItem call, not per subscription, so subscribing the
        // same Maybe twice runs this query twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<DefaultCategoryItem>() {
            @Override
            public DefaultCategoryItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final DefaultCategoryItem _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        _result = new DefaultCategoryItem(_tmpId, _tmpCategoryId);
                    } else {
                        // An empty table gives null, which Maybe.fromCallable reports as an empty
                        // completion, so subscribers see onComplete rather than onSuccess or an
                        // error.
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
