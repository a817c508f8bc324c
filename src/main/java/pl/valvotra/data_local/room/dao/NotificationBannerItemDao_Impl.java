/*
 * Stores and reads NotificationBannerItem rows made of an id, an app session start value and a
 * closed flag. insert replaces any row with the same id inside one transaction, and get reads one
 * row back, turning the closed flag from a 0/1 integer column into a boolean. Both return Rx types
 * whose database work runs only when subscribed, so each subscription repeats the write or read.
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

import pl.valvotra.data_local.room.entity.NotificationBannerItem;

public final class NotificationBannerItemDao_Impl implements NotificationBannerItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NotificationBannerItem> __insertionAdapterOfNotificationBannerItem;

  public NotificationBannerItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationBannerItem = new EntityInsertionAdapter<NotificationBannerItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationBannerItem` (`id`,`appSessionStart`,`wasClosed`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationBannerItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAppSessionStart());
        final int _tmp;
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false,
        // and get reverses this.
        _tmp = value.getWasClosed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final NotificationBannerItem item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // On an exception the transaction is never marked successful, so endTransaction rolls it
          // back and the Completable errors.
          __insertionAdapterOfNotificationBannerItem.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<NotificationBannerItem> get() {
    // With no WHERE or ORDER BY, this reads whichever row SQLite returns first, so if the table
    // holds several rows, the query does not fix which one comes back.
    final String _sql = "SELECT * FROM NotificationBannerItem LIMIT 1";
    // Taken from Room's statement pool with no bind arguments and reused on every subscription
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<NotificationBannerItem>() {
      @Override
      public NotificationBannerItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppSessionStart = CursorUtil.getColumnIndexOrThrow(_cursor, "appSessionStart");
          final int _cursorIndexOfWasClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosed");
          final NotificationBannerItem _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAppSessionStart;
            _tmpAppSessionStart = _cursor.getInt(_cursorIndexOfAppSessionStart);
            final boolean _tmpWasClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWasClosed);
            // Any nonzero stored value reads as true: 1 or 2 give true, and only 0 gives false.
            _tmpWasClosed = _tmp != 0;
            _result = new NotificationBannerItem(_tmpId,_tmpAppSessionStart,_tmpWasClosed);
          } else {
            // Maybe.fromCallable turns a null result into an empty completion, so subscribers see
            // no banner instead of an error.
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
}
