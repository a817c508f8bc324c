/*
 * Keeps the notifications-enabled setting as a NotificationItem row and exposes read, insert and
 * update as Rx types that touch the database only when subscribed. getNotificationItem reads only
 * the row with id 1, so a value saved under another id is never returned by it. insert writes or
 * replaces a row by id, while update only rewrites a row that already exists, and each write runs
 * in its own transaction. The setting is stored as a 0/1 integer and read back with any nonzero
 * value meaning enabled.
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

import pl.valvotra.data_local.room.entity.NotificationItem;

public final class NotificationItemDao_Impl implements NotificationItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NotificationItem> __insertionAdapterOfNotificationItem;

  public final EntityDeletionOrUpdateAdapter<NotificationItem> __deletionAdapterOfNotificationItem;

  public NotificationItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationItem = new EntityInsertionAdapter<NotificationItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an existing id replace the stored row with the new value.
        return "INSERT OR REPLACE INTO `NotificationItem` (`id`,`areNotificationEnabled`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItem value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Stored as 1 for enabled and 0 for disabled because SQLite has no boolean column type.
        _tmp = value.getAreNotificationEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    // Despite the field name, this adapter issues an UPDATE, so update() rewrites the row rather
    // than removing it.
    this.__deletionAdapterOfNotificationItem = new EntityDeletionOrUpdateAdapter<NotificationItem>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so the row keeps its id; if
        // no row has that id, nothing changes and no error is raised.
        return "UPDATE OR REPLACE `NotificationItem` SET `id` = ?,`areNotificationEnabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItem value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getAreNotificationEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getId());
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Maybe<NotificationItem> getNotificationItem() {
    // Only id 1 is read, and LIMIT 1 stops after that row.
    final String _sql = "SELECT * FROM NotificationItem WHERE id = 1 LIMIT 1";
    // A pooled statement with no bind arguments, reused on each subscription and returned to the
    // pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<NotificationItem>() {
      @Override
      public NotificationItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areNotificationEnabled");
          final NotificationItem _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpAreNotificationEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAreNotificationEnabled);
            // Any nonzero integer reads as enabled, and only 0 reads as disabled.
            _tmpAreNotificationEnabled = _tmp != 0;
            _result = new NotificationItem(_tmpId,_tmpAreNotificationEnabled);
          } else {
            // No matching row yields null, which Maybe.fromCallable turns into an empty completion
            // instead of an error, for example before the first insert.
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
  public Completable insert(final NotificationItem item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationItem.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final NotificationItem item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count returned here is ignored, so updating a missing id completes
          // normally with nothing written.
          __deletionAdapterOfNotificationItem.handle(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
