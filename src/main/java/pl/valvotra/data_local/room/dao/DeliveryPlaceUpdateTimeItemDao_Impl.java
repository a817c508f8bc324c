/*
 * Stores and reads one update time per delivery place type. Every call maps PlaceType through the
 * same Converters instance: placeTypeToValue when binding in insert and getByType, and
 * placeTypeFromValue when building the result. A lookup therefore matches what insert stored only
 * because both directions go through that one object. The reads and writes are RxJava sources
 * built from callables, so nothing touches the database until subscription, and each subscription
 * runs the SQL again. insert and clear each run in their own transaction.
 */
package pl.valvotra.data_local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.valvotra.data_local.room.Converters;
import pl.valvotra.data_local.room.entity.DeliveryPlacesUpdateTimeItem;
import pl.valvotra.data_local.room.repository.DeliveryPlaceRepositoryImpl;

/**
 * Room DAO for the last update time of each delivery place type; placeType is stored as an integer
 * through Converters.
 */
public final class DeliveryPlaceUpdateTimeItemDao_Impl implements DeliveryPlaceUpdateTimeItemDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DeliveryPlacesUpdateTimeItem> __insertionAdapterOfDeliveryPlacesUpdateTimeItem;
    public final SharedSQLiteStatement __preparedStmtOfClear;
    /**
     * This one Converters instance serves both the insertion adapter and getByType.
     */
    public final Converters __converters = new Converters();

    public DeliveryPlaceUpdateTimeItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles the INSERT once and rebinds it for each row passed to insert.
        this.__insertionAdapterOfDeliveryPlacesUpdateTimeItem = new EntityInsertionAdapter<DeliveryPlacesUpdateTimeItem>(__db) {
            @Override
            public String createQuery() {
                // placeType is the key, so a new time for a type replaces the old one.
                return "INSERT OR REPLACE INTO `DeliveryPlacesUpdateTimeItem` (`placeType`,`updateTime`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeliveryPlacesUpdateTimeItem value) {
                // Column 1 receives the converted number of the place type, not the enum itself.
                stmt.bindLong(1, __converters.placeTypeToValue(value.getPlaceType()));
                stmt.bindLong(2, value.getUpdateTime());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DeliveryPlacesUpdateTimeItem";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Maybe<DeliveryPlacesUpdateTimeItem> getByType(final DeliveryPlaceRepositoryImpl.PlaceType type) {
        final String _sql = "SELECT * FROM DeliveryPlacesUpdateTimeItem WHERE placeType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The type is bound when getByType is called, not at subscription, so later subscriptions
        // query the same type.
        _statement.bindLong(1, __converters.placeTypeToValue(type));
        return Maybe.fromCallable(new Callable<DeliveryPlacesUpdateTimeItem>() {
            @Override
            public DeliveryPlacesUpdateTimeItem call() throws Exception {
                // The query runs on whichever thread subscribes. The cursor is closed in finally
                // even when reading throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "placeType");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final DeliveryPlacesUpdateTimeItem _result;
                    // Only the first row is read. placeType is the table key, so no second row can
                    // exist.
                    if (_cursor.moveToFirst()) {
                        final DeliveryPlaceRepositoryImpl.PlaceType _tmpPlaceType;
                        // getInt followed by placeTypeFromValue turns the stored number back into
                        // a PlaceType.
                        _tmpPlaceType = __converters.placeTypeFromValue(_cursor.getInt(_cursorIndexOfPlaceType));
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _result = new DeliveryPlacesUpdateTimeItem(_tmpPlaceType, _tmpUpdateTime);
                    } else {
                        // No time stored for this type: the Maybe completes empty.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query goes back to Room's pool only when this callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Completable insert(final DeliveryPlacesUpdateTimeItem row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the adapter throws, endTransaction runs without setTransactionSuccessful. The
                // insert is then rolled back and the Completable signals the error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDeliveryPlacesUpdateTimeItem.insert(row);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable clear() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire hands out the shared compiled DELETE, and releasing it in finally lets
                // the next clear reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                __db.beginTransaction();
                try {
                    // This deletes every stored time, so the next getByType for any type completes
                    // without a value.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClear.release(_stmt);
                }
            }
        });
    }
}
