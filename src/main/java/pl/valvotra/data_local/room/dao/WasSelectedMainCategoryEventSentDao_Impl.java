/*
 * Reads and writes the one flag row of WasSelectedMainCategoryEventSent through Room. The
 * insertion adapter turns an entity into an INSERT OR REPLACE statement, storing the boolean as 1
 * or 0. The read query maps the row back and treats any non-zero column value as true. Both
 * operations are deferred: nothing touches the database until the returned Maybe or Completable is
 * subscribed, and each subscription runs the work again.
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

import pl.valvotra.data_local.room.entity.WasSelectedMainCategoryEventSent;

/**
 * Room DAO for the single flag row telling whether the main category event was sent.
 */
public final class WasSelectedMainCategoryEventSentDao_Impl implements WasSelectedMainCategoryEventSentDao {
    public final RoomDatabase __db;
    /**
     * Built once per DAO and reused by every insert call; it compiles its statement from
     * createQuery.
     */
    public final EntityInsertionAdapter<WasSelectedMainCategoryEventSent> __insertionAdapterOfWasSelectedMainCategoryEventSent;

    public WasSelectedMainCategoryEventSentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWasSelectedMainCategoryEventSent = new EntityInsertionAdapter<WasSelectedMainCategoryEventSent>(__db) {
            @Override
            public String createQuery() {
                // The default id is 1, so each insert replaces the one flag row.
                return "INSERT OR REPLACE INTO `WasSelectedMainCategoryEventSent` (`id`,`wasSend`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WasSelectedMainCategoryEventSent value) {
                stmt.bindLong(1, value.getId());
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the read
                // query maps it back with != 0.
                stmt.bindLong(2, value.getWasSend() ? 1 : 0);
            }
        };
    }

    /**
     * Empty because both columns are plain integers that need no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Maybe<WasSelectedMainCategoryEventSent> getWasSelectedMainCategoryEventSent() {
        final String _sql = "SELECT * FROM WasSelectedMainCategoryEventSent WHERE id = 1 LIMIT 1";
        // The query has no placeholders, so zero arguments are declared and none are bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<WasSelectedMainCategoryEventSent>() {
            @Override
            public WasSelectedMainCategoryEventSent call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Throws when a column is missing, instead of reading a wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWasSend = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSend");
                    final WasSelectedMainCategoryEventSent _result;
                    if (_cursor.moveToFirst()) {
                        _result = new WasSelectedMainCategoryEventSent(
                                _cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfWasSend) != 0);
                    } else {
                        // With no stored row the callable returns null, which Maybe.fromCallable
                        // turns into an empty completion; the MaybeExt helpers then fall back or
                        // fail.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when this callable object is finalized, not
                // after each run, so repeated subscriptions reuse it.
                _statement.release();
            }
        });
    }

    @Override
    public Completable insert(final WasSelectedMainCategoryEventSent row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWasSelectedMainCategoryEventSent.insert(row);
                    // Reached only if the insert did not throw; without it endTransaction rolls
                    // the write back.
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }
}
