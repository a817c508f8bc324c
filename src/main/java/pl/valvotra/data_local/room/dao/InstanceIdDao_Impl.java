/*
 * Stores an instance id string in the InstanceId table and reads back the row whose id is 1.
 * insert writes any number of rows with OR REPLACE, delete removes the row matching each given id,
 * and getInstanceId emits at most one value. Each write runs in its own transaction and takes
 * effect only when its Completable is subscribed. One failing row rolls back the whole call.
 */
package pl.valvotra.data_local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import pl.valvotra.data_local.room.entity.InstanceId;

/**
 * Room DAO for the single stored instance id row.
 */
public final class InstanceIdDao_Impl implements InstanceIdDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<InstanceId> __insertionAdapterOfInstanceId;
    public final EntityDeletionOrUpdateAdapter<InstanceId> __deletionAdapterOfInstanceId;

    public InstanceIdDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter's compiled INSERT is reused for each object in the varargs array.
        this.__insertionAdapterOfInstanceId = new EntityInsertionAdapter<InstanceId>(__db) {
            @Override
            public String createQuery() {
                // Every InstanceId has id 1 by default, so saving again replaces the one row.
                return "INSERT OR REPLACE INTO `InstanceId` (`id`,`instanceId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InstanceId value) {
                // The id is bound exactly as given, so getInstanceId sees a stored object only if
                // its id is 1.
                stmt.bindLong(1, value.getId());
                // The migration declares instanceId NOT NULL, so binding null here makes the
                // insert throw and the Completable fail.
                if (value.getInstanceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInstanceId());
                }
            }
        };
        // Deletion matches only on id and ignores the passed object's instanceId.
        this.__deletionAdapterOfInstanceId = new EntityDeletionOrUpdateAdapter<InstanceId>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `InstanceId` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InstanceId value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Maybe<InstanceId> getInstanceId() {
        // The id is fixed in the SQL and LIMIT 1 caps the result, so rows with any other id are
        // never read.
        final String _sql = "SELECT * FROM InstanceId WHERE id = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<InstanceId>() {
            @Override
            public InstanceId call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
                    final InstanceId _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpInstanceId;
                        if (_cursor.isNull(_cursorIndexOfInstanceId)) {
                            _tmpInstanceId = null;
                        } else {
                            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                        }
                        _result = new InstanceId(_tmpId, _tmpInstanceId);
                    } else {
                        // With no row for id 1, the Maybe finishes without a value instead of
                        // failing.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The fixed query is released to Room's pool once this callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Completable insert(final InstanceId... obj) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // An empty array inserts nothing and still commits. When several objects share
                    // an id, the last one written is the one that stays.
                    __insertionAdapterOfInstanceId.insert(obj);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable delete(final InstanceId... obj) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the DELETE once per object. An object with no matching
                    // row changes nothing and raises no error.
                    __deletionAdapterOfInstanceId.handleMultiple(obj);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }
}
