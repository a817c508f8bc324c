/*
 * Persists an app open counter as OpenAppCount rows of id and count, with a getter plus vararg
 * insert, update and delete methods. Each method returns an Rx type whose work runs only on
 * subscription. Every write method sends all the given items through one statement adapter inside
 * a single transaction, so a failure on any item rolls back the whole call. getOpenAppCount reads
 * only the row with id 1, so a counter stored under another id is never returned by it.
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

import pl.valvotra.data_local.room.entity.OpenAppCount;

public final class OpenAppCountDao_Impl implements OpenAppCountDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<OpenAppCount> __insertionAdapterOfOpenAppCount;

  public final EntityDeletionOrUpdateAdapter<OpenAppCount> __deletionAdapterOfOpenAppCount;

  public final EntityDeletionOrUpdateAdapter<OpenAppCount> __updateAdapterOfOpenAppCount;

  public OpenAppCountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOpenAppCount = new EntityInsertionAdapter<OpenAppCount>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets insert overwrite an existing row with the same id; inserting (1, 5) over
        // (1, 3) leaves count 5.
        return "INSERT OR REPLACE INTO `OpenAppCount` (`id`,`openCount`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenAppCount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpenCount());
      }
    };
    this.__deletionAdapterOfOpenAppCount = new EntityDeletionOrUpdateAdapter<OpenAppCount>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the openCount of the passed item does not affect which
        // row is removed.
        return "DELETE FROM `OpenAppCount` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenAppCount value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOpenAppCount = new EntityDeletionOrUpdateAdapter<OpenAppCount>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and the call, while an id with
        // no matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `OpenAppCount` SET `id` = ?,`openCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenAppCount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpenCount());
        // The third placeholder is the WHERE id, the same value as the first, so the row keeps its
        // id.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Maybe<OpenAppCount> getOpenAppCount() {
    final String _sql = "SELECT * FROM OpenAppCount WHERE id = 1 LIMIT 1";
    // A pooled statement without bind arguments, reused across subscriptions until finalize
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<OpenAppCount>() {
      @Override
      public OpenAppCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "openCount");
          final OpenAppCount _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOpenCount;
            _tmpOpenCount = _cursor.getInt(_cursorIndexOfOpenCount);
            _result = new OpenAppCount(_tmpId,_tmpOpenCount);
          } else {
            // Returning null makes the Maybe complete empty, for example when no row with id 1
            // exists yet.
            _result = null;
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
  public Completable insert(final OpenAppCount... openAppCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All items are inserted in array order within this transaction; an empty array writes
          // nothing and still completes.
          __insertionAdapterOfOpenAppCount.insert(openAppCount);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final OpenAppCount... openAppCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per item, and the summed row count it returns is
          // discarded.
          __updateAdapterOfOpenAppCount.handleMultiple(openAppCount);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
  @Override
  public Completable delete(final OpenAppCount... openAppCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOpenAppCount.handleMultiple(openAppCount);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
