/*
 * Saves and loads RatePopupCriteriaItem rows that hold a rated flag, an opening time and an app
 * session start value. insert writes or replaces a row by id in its own transaction, and
 * getRatePopupCriteriaItem reads the row with id 1 back into an item. Both return Rx types whose
 * database work runs only when subscribed.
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

import pl.valvotra.data_local.room.entity.RatePopupCriteriaItem;

public final class RatePopupCriteriaItemDao_Impl implements RatePopupCriteriaItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RatePopupCriteriaItem> __insertionAdapterOfRatePopupCriteriaItem;

  public RatePopupCriteriaItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRatePopupCriteriaItem = new EntityInsertionAdapter<RatePopupCriteriaItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RatePopupCriteriaItem` (`id`,`wasRated`,`openingTime`,`appSessionStart`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RatePopupCriteriaItem value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The rated flag is stored as 1 or 0 because SQLite has no boolean type.
        _tmp = value.getWasRated() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // openingTime is bound as a long and read back with getLong, so its full 64-bit range is
        // kept.
        stmt.bindLong(3, value.getOpeningTime());
        stmt.bindLong(4, value.getAppSessionStart());
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final RatePopupCriteriaItem item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure here skips setTransactionSuccessful, so endTransaction rolls back and the
          // Completable reports the error.
          __insertionAdapterOfRatePopupCriteriaItem.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<RatePopupCriteriaItem> getRatePopupCriteriaItem() {
    // Only the row with id 1 is read, so an item inserted under another id is never returned here.
    final String _sql = "SELECT * FROM RatePopupCriteriaItem WHERE id = 1 LIMIT 1";
    // A pooled statement with no arguments, reused across subscriptions and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<RatePopupCriteriaItem>() {
      @Override
      public RatePopupCriteriaItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWasRated = CursorUtil.getColumnIndexOrThrow(_cursor, "wasRated");
          final int _cursorIndexOfOpeningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openingTime");
          final int _cursorIndexOfAppSessionStart = CursorUtil.getColumnIndexOrThrow(_cursor, "appSessionStart");
          final RatePopupCriteriaItem _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpWasRated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWasRated);
            // Nonzero reads as true, so a stored 1 gives wasRated true and 0 gives false.
            _tmpWasRated = _tmp != 0;
            final long _tmpOpeningTime;
            _tmpOpeningTime = _cursor.getLong(_cursorIndexOfOpeningTime);
            final int _tmpAppSessionStart;
            _tmpAppSessionStart = _cursor.getInt(_cursorIndexOfAppSessionStart);
            _result = new RatePopupCriteriaItem(_tmpId,_tmpWasRated,_tmpOpeningTime,_tmpAppSessionStart);
          } else {
            // With no id 1 row, the null result makes the Maybe complete empty instead of emitting
            // or failing.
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
