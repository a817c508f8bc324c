/*
 * Stores and reads a single messaging-service token row through Room, and exposes both operations
 * as lazy RxJava sources. The constructor builds one insertion adapter that turns a
 * MessageServiceTokenEntity into the three bound values of an insert-or-replace statement.
 * insertToken runs that adapter inside a transaction when subscribed. getToken reads the first row
 * back and rebuilds the entity from its columns, completing empty when the table has no rows. Both
 * methods share only the RoomDatabase passed in, and neither touches the database until something
 * subscribes.
 */
package pl.valvotra.data_local.room.entity;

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

public final class MessageServiceTokenDao_Impl implements MessageServiceTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageServiceTokenEntity> __insertionAdapterOfMessageServiceTokenEntity;

  public MessageServiceTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageServiceTokenEntity = new EntityInsertionAdapter<MessageServiceTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an entity whose id already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `MessageServiceTokenEntity` (`id`,`token`,`isConsumed`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageServiceTokenEntity value) {
        // Indexes 1 to 3 follow the column order in the statement above.
        stmt.bindLong(1, value.getId());
        // A null token is bound as SQL NULL, so the column accepts it rather than the bind
        // throwing.
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        // The boolean is stored as 1 or 0, which getToken turns back into a boolean.
        final int _tmp = value.isConsumed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public Completable insertToken(final MessageServiceTokenEntity token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the insert so a failure leaves the table unchanged: endTransaction
        // in finally rolls back unless setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageServiceTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<MessageServiceTokenEntity> getToken() {
    final String _sql = "SELECT * FROM MessageServiceTokenEntity LIMIT 1";
    // The query is acquired once per getToken call and reused by every subscription to the
    // returned Maybe. It is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<MessageServiceTokenEntity>() {
      @Override
      public MessageServiceTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConsumed");
          final MessageServiceTokenEntity _result;
          // On an empty table _result stays null, and Maybe.fromCallable turns that null into
          // completion without a value.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final boolean _tmpIsConsumed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsConsumed);
            // Any nonzero stored value reads as true, so the 1 or 0 written by bind round-trips.
            _tmpIsConsumed = _tmp != 0;
            _result = new MessageServiceTokenEntity(_tmpId,_tmpToken,_tmpIsConsumed);
          } else {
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

  /**
   * Empty because every column maps to a type Room handles without converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
