/*
 * Implements InAppDisplayDao on a Room database: each in-app display is stored as a row in the
 * display table, and the DAO reports how often a campaign was shown to a user. The constructor
 * prepares an insertion adapter, a delete-by-id adapter and two shared SQL statements, and the
 * write methods reuse these. Each write is wrapped in a CreateOrderContinuation whose callable
 * runs it inside its own transaction. The two count methods bind their arguments at call time and
 * pass StackFrames.createSingle a callable that runs the bound query and reads the single COUNT
 * value.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.display;

import reactive.AddGiftCardContinuation;
import reactive.GiftCardEditViewModel;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import exceptions.EmptyResultSetException;

import db.sqlite.SqliteStatement;

import completable.CreateOrderContinuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import dbutil.LocalContext;

import helpers.StackFrames;

public final class InAppDisplayDao_Impl implements InAppDisplayDao {
  /**
   * Every adapter and statement below is built on this database, and every write opens and ends
   * its transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInAppDisplay;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInAppDisplay;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClientIdInRowsWithUuid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDisplayedInAppAboveLimit;

  public InAppDisplayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppDisplay = new EntityInsertionAdapter<InAppDisplay>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw, so the caller's transaction is never
        // marked successful and is rolled back. nullif(?, 0) turns an id of 0 into NULL, so a
        // display without an id is inserted without one.
        return "INSERT OR ABORT INTO `display` (`id`,`campaignHash`,`clientUuid`,`clientId`,`displayTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SqliteStatement stmt, InAppDisplay value) {
        stmt.bindLong(1, value.getId());
        if (value.getCampaignHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCampaignHash());
        }
        if (value.getClientUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientUuid());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientId());
        }
        final Long _tmp;
        // The display time is stored as the value TimeStampConverter.toTimestamp returns, and a
        // null result is stored as NULL. The count query compares its displayTime argument against
        // these stored values.
        _tmp = TimeStampConverter.toTimestamp(value.getDisplayTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfInAppDisplay = new EntityDeletionOrUpdateAdapter<InAppDisplay>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the display passed in must carry the id of a stored
        // row. Its other fields are ignored.
        return "DELETE FROM `display` WHERE `id` = ?";
      }

      @Override
      public void bind(SqliteStatement stmt, InAppDisplay value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateClientIdInRowsWithUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the client id on every row with the given uuid, so the count queries also match
        // displays recorded before the client id was known.
        final String _query = "UPDATE DISPLAY SET clientId = ? WHERE clientUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDisplayedInAppAboveLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the count rows with the highest ids and deletes the rest. With ids 1 to 10 and
        // count 3, rows 8, 9 and 10 stay and rows 1 to 7 are deleted. A count of 0 leaves the
        // subquery empty, so every row is deleted.
        final String _query = "DELETE FROM DISPLAY where id NOT IN (SELECT id from DISPLAY ORDER BY id DESC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public AddGiftCardContinuation insertDisplayedInApp(final InAppDisplay displayedCampaign) {
    return new CreateOrderContinuation(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns. If insert throws,
        // endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppDisplay.insert(displayedCampaign);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 1);
  }

  @Override
  public AddGiftCardContinuation deleteDisplayedInApp(final InAppDisplay displayedCampaign) {
    return new CreateOrderContinuation(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfInAppDisplay.handle(displayedCampaign);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    }, 1);
  }

  @Override
  public AddGiftCardContinuation updateClientIdInRowsWithUuid(final String clientUuid,
      final String clientId) {
    return new CreateOrderContinuation(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts, and it is
        // released in the finally block after endTransaction, so it goes back for reuse even when
        // the update fails.
        final SqliteStatement _stmt = __preparedStmtOfUpdateClientIdInRowsWithUuid.acquire();
        int _argIndex = 1;
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientId);
        }
        _argIndex = 2;
        if (clientUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateClientIdInRowsWithUuid.release(_stmt);
        }
      }
    }, 1);
  }

  @Override
  public AddGiftCardContinuation deleteDisplayedInAppAboveLimit(final Integer count) {
    return new CreateOrderContinuation(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Follows the same acquire, bind, transaction and release order as the client id update.
        final SqliteStatement _stmt = __preparedStmtOfDeleteDisplayedInAppAboveLimit.acquire();
        int _argIndex = 1;
        if (count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, count);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDisplayedInAppAboveLimit.release(_stmt);
        }
      }
    }, 1);
  }

  @Override
  public GiftCardEditViewModel getDisplayCountForCampaign(final String clientUuid,
      final String clientId, final String campaignHash, final Long displayTime) {
    // Only displays strictly after displayTime are counted, and a row matches if either identifier
    // matches. A NULL bound for one identifier makes that comparison never true, so only the other
    // identifier can match. displayTime must be on the same scale as the values
    // TimeStampConverter.toTimestamp writes.
    final String _sql = "SELECT COUNT(*) FROM DISPLAY WHERE (clientUuid = ? OR clientId = ?) AND campaignHash = ? AND displayTime > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(4, _sql);
    int _argIndex = 1;
    if (clientUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUuid);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 3;
    if (campaignHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campaignHash);
    }
    _argIndex = 4;
    if (displayTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, displayTime);
    }
    // The statement is bound once, outside the callable, so every run of call uses these same
    // arguments.
    return StackFrames.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = LocalContext.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // If there is no row, or its value is NULL, EmptyResultSetException is thrown instead of
          // returning null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.j());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when the exception is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is finalized, because call reads it
        // on each run.
        _statement.release();
      }
    });
  }

  @Override
  public GiftCardEditViewModel getDisplayLifetimeCountForCampaign(final String clientUuid,
      final String clientId, final String campaignHash) {
    // Works like getDisplayCountForCampaign without the time bound, so it counts every recorded
    // display of the campaign for the user.
    final String _sql = "SELECT COUNT(*) FROM DISPLAY WHERE (clientUuid = ? OR clientId = ?) AND campaignHash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(3, _sql);
    int _argIndex = 1;
    if (clientUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUuid);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 3;
    if (campaignHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campaignHash);
    }
    return StackFrames.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = LocalContext.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.j());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because displayTime is converted by calling TimeStampConverter directly
   * in bind.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
