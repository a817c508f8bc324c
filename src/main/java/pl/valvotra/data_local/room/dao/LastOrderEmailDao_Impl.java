/*
 * Stores LastOrderEmailItem rows through a reusable insert statement. insert returns a Completable
 * that does nothing until subscribed, then writes the item inside its own transaction.
 */
package pl.valvotra.data_local.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.valvotra.data_local.room.entity.LastOrderEmailItem;

public final class LastOrderEmailDao_Impl implements LastOrderEmailDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LastOrderEmailItem> __insertionAdapterOfLastOrderEmailItem;

  public LastOrderEmailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastOrderEmailItem = new EntityInsertionAdapter<LastOrderEmailItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving an item whose id already exists overwrites that row, so repeated
        // saves under one id keep a single stored email.
        return "INSERT OR REPLACE INTO `LastOrderEmailItem` (`id`,`email`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastOrderEmailItem value) {
        stmt.bindLong(1, value.getId());
        // A null email is bound as SQL NULL instead of being passed to bindString.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final LastOrderEmailItem item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped, endTransaction rolls the write
          // back and the Completable signals the error.
          __insertionAdapterOfLastOrderEmailItem.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
