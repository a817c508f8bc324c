/*
 * Stores and reads BannerPopupItem rows in a Room database through RxJava types. The constructor
 * builds one insertion adapter bound to the database; insert runs it inside a transaction wrapped
 * in a Completable, and getBannerPopupItem runs a pooled one-row query wrapped in a Maybe. Neither
 * stream touches the database until it is subscribed, and each subscription repeats the work.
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

import pl.valvotra.data_local.room.entity.BannerPopupItem;

public final class BannerPopupItemDao_Impl implements BannerPopupItemDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<BannerPopupItem> __insertionAdapterOfBannerPopupItem;

    public BannerPopupItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter keeps one compiled INSERT and reuses it for every insert; bind fills the
        // placeholders in the column order given by createQuery, so the two must stay in step.
        this.__insertionAdapterOfBannerPopupItem = new EntityInsertionAdapter<BannerPopupItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that inserting an item whose id already exists overwrites that
                // row's closingTime instead of failing on the key.
                return "INSERT OR REPLACE INTO `BannerPopupItem` (`id`,`closingTime`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerPopupItem value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getClosingTime());
            }
        };
    }

    /**
     * Empty because both columns map directly to SQLite integers and need no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(final BannerPopupItem item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction
                // rolls the write back and the exception reaches the subscriber as an error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBannerPopupItem.insert(item);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Maybe<BannerPopupItem> getBannerPopupItem() {
        // With no WHERE or ORDER BY, at most one row is read, and when several rows exist SQLite
        // decides which one comes back.
        final String _sql = "SELECT * FROM BannerPopupItem LIMIT 1";
        // Acquired once per getBannerPopupItem call, not per subscription, so subscribing the same
        // Maybe again reruns this same query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<BannerPopupItem>() {
            @Override
            public BannerPopupItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClosingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closingTime");
                    final BannerPopupItem _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final long _tmpClosingTime;
                        _tmpClosingTime = _cursor.getLong(_cursorIndexOfClosingTime);
                        _result = new BannerPopupItem(_tmpId, _tmpClosingTime);
                    } else {
                        // An empty table gives null here, which Maybe.fromCallable reports as an
                        // empty completion rather than an error.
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
