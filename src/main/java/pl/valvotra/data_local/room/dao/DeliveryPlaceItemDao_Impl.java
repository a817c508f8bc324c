/*
 * Caches delivery places in a Room table and reads them back as deferred RxJava streams that do
 * nothing until subscribed. Each item maps to twelve columns, and its place type goes through
 * Converters to an integer column on write and back on read, so a row reads back with the same
 * type only if the two conversions match. Bulk insert and clear each run in one transaction, so a
 * failed batch leaves the table as it was. The fixed queries map rows by columns that must exist.
 * getByQuery accepts any caller-built query and maps the columns it returns through readEntity,
 * with defaults for the ones it lacks.
 */
package pl.valvotra.data_local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.valvotra.data_local.room.Converters;
import pl.valvotra.data_local.room.entity.DeliveryPlaceLocalItem;
import pl.valvotra.data_local.room.repository.DeliveryPlaceRepositoryImpl;

public final class DeliveryPlaceItemDao_Impl implements DeliveryPlaceItemDao {
    /**
     * Compiled delete-all statement, acquired and released around each clear call so it can be
     * reused.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DeliveryPlaceLocalItem> __insertionAdapterOfDeliveryPlaceLocalItem;
    /**
     * Single converter instance used both when binding place types on insert and when mapping them
     * back from rows.
     */
    public final Converters __converters = new Converters();

    public DeliveryPlaceItemDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binds an item in the column order of the insert statement below, placeholders 1 to 12.
        // Each nullable string is bound as SQL NULL when null. Latitude and longitude are bound as
        // doubles, and rank sum is bound as a long.
        this.__insertionAdapterOfDeliveryPlaceLocalItem = new EntityInsertionAdapter<DeliveryPlaceLocalItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DeliveryPlaceLocalItem deliveryPlaceLocalItem) {
                if (deliveryPlaceLocalItem.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, deliveryPlaceLocalItem.getId());
                }
                if (deliveryPlaceLocalItem.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, deliveryPlaceLocalItem.getName());
                }
                if (deliveryPlaceLocalItem.getStreet() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, deliveryPlaceLocalItem.getStreet());
                }
                if (deliveryPlaceLocalItem.getNumber() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, deliveryPlaceLocalItem.getNumber());
                }
                if (deliveryPlaceLocalItem.getPostalCode() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, deliveryPlaceLocalItem.getPostalCode());
                }
                if (deliveryPlaceLocalItem.getTown() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, deliveryPlaceLocalItem.getTown());
                }
                supportSQLiteStatement.bindDouble(7, deliveryPlaceLocalItem.getLatitude());
                supportSQLiteStatement.bindDouble(8, deliveryPlaceLocalItem.getLongitude());
                if (deliveryPlaceLocalItem.getDescription() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, deliveryPlaceLocalItem.getDescription());
                }
                if (deliveryPlaceLocalItem.getPaymentType() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, deliveryPlaceLocalItem.getPaymentType());
                }
                // Place type is stored as the integer produced by the converter, which is also the
                // value getByType binds when filtering.
                supportSQLiteStatement.bindLong(11, DeliveryPlaceItemDao_Impl.this.__converters.placeTypeToValue(deliveryPlaceLocalItem.getPlaceType()));
                supportSQLiteStatement.bindLong(12, deliveryPlaceLocalItem.getRankSum());
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an item whose id is already stored overwrite that row, so
                // re-inserting a fetched list refreshes existing places instead of failing.
                return "INSERT OR REPLACE INTO `DeliveryPlaceLocalItem` (`id`,`name`,`street`,`number`,`postalCode`,`town`,`latitude`,`longitude`,`description`,`paymentType`,`placeType`,`rankSum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The SQL has no placeholders, so the shared statement can be reused without binding
        // anything.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM DeliveryPlaceLocalItem";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(final List<DeliveryPlaceLocalItem> item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The whole list is inserted in one transaction; if any item fails, endTransaction
                // runs without setTransactionSuccessful and no item from the list is kept.
                DeliveryPlaceItemDao_Impl.this.__db.beginTransaction();
                try {
                    DeliveryPlaceItemDao_Impl.this.__insertionAdapterOfDeliveryPlaceLocalItem.insert(item);
                    DeliveryPlaceItemDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    DeliveryPlaceItemDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<DeliveryPlaceLocalItem>> getAll() {
        // Unfiltered and unordered, so the list comes back in whatever order SQLite returns the
        // rows.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DeliveryPlaceLocalItem", 0);
        // The mapped list is never null, so an empty table yields a successful empty list rather
        // than an error.
        return RxRoom.createSingle(new Callable<List<DeliveryPlaceLocalItem>>() {
            // Returns the pooled query once the callable is no longer referenced.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<DeliveryPlaceLocalItem> call() throws Exception {
                Cursor cursor = DBUtil.query(DeliveryPlaceItemDao_Impl.this.__db, query, false, null);
                try {
                    // Column positions are looked up once before the loop. Any missing column
                    // throws, and the Single fails with that error.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
                    int townIndex = CursorUtil.getColumnIndexOrThrow(cursor, "town");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int paymentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
                    int placeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeType");
                    int rankSumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rankSum");
                    // Pre-sized to the row count so the list does not grow while rows are added.
                    List<DeliveryPlaceLocalItem> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the entity constructor's parameter order. Text columns
                        // are null-checked one by one, while latitude, longitude and rank sum are
                        // read directly. The stored integer is turned back into a place type by
                        // the converter.
                        DeliveryPlaceLocalItem deliveryPlaceLocalItem = new DeliveryPlaceLocalItem(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(streetIndex) ? null : cursor.getString(streetIndex), cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex), cursor.isNull(postalCodeIndex) ? null : cursor.getString(postalCodeIndex), cursor.isNull(townIndex) ? null : cursor.getString(townIndex), cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(paymentTypeIndex) ? null : cursor.getString(paymentTypeIndex), DeliveryPlaceItemDao_Impl.this.__converters.placeTypeFromValue(cursor.getInt(placeTypeIndex)), cursor.getInt(rankSumIndex));
                        list.add(deliveryPlaceLocalItem);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<DeliveryPlaceLocalItem>> getByType(final DeliveryPlaceRepositoryImpl.PlaceType type) {
        // One placeholder is declared because the place type is bound as a single integer
        // argument.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DeliveryPlaceLocalItem WHERE placeType = ?", 1);
        // Binding happens when getByType is called, not at subscription, so the type filter is
        // fixed for every subscription to the returned Single.
        query.bindLong(1, this.__converters.placeTypeToValue(type));
        return RxRoom.createSingle(new Callable<List<DeliveryPlaceLocalItem>>() {
            // Returns the pooled query once the callable is no longer referenced.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<DeliveryPlaceLocalItem> call() throws Exception {
                Cursor cursor = DBUtil.query(DeliveryPlaceItemDao_Impl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
                    int townIndex = CursorUtil.getColumnIndexOrThrow(cursor, "town");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int paymentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
                    int placeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeType");
                    int rankSumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rankSum");
                    List<DeliveryPlaceLocalItem> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DeliveryPlaceLocalItem deliveryPlaceLocalItem = new DeliveryPlaceLocalItem(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(streetIndex) ? null : cursor.getString(streetIndex), cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex), cursor.isNull(postalCodeIndex) ? null : cursor.getString(postalCodeIndex), cursor.isNull(townIndex) ? null : cursor.getString(townIndex), cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(paymentTypeIndex) ? null : cursor.getString(paymentTypeIndex), DeliveryPlaceItemDao_Impl.this.__converters.placeTypeFromValue(cursor.getInt(placeTypeIndex)), cursor.getInt(rankSumIndex));
                        list.add(deliveryPlaceLocalItem);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable clear() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired before the transaction starts and released in
                // the finally block after the transaction ends. It is handed back even when the
                // delete throws.
                SupportSQLiteStatement statement = DeliveryPlaceItemDao_Impl.this.__preparedStmtOfClear.acquire();
                DeliveryPlaceItemDao_Impl.this.__db.beginTransaction();
                try {
                    // Removes every row; the returned count of deleted rows is discarded, and an
                    // already empty table is not an error.
                    statement.executeUpdateDelete();
                    DeliveryPlaceItemDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    DeliveryPlaceItemDao_Impl.this.__db.endTransaction();
                    DeliveryPlaceItemDao_Impl.this.__preparedStmtOfClear.release(statement);
                }
            }
        });
    }

    @Override
    public Single<List<DeliveryPlaceLocalItem>> getByQuery(final SupportSQLiteQuery query) {
        // The caller's query is run exactly as given, and nothing here releases it, unlike the
        // pooled queries above.
        return RxRoom.createSingle(new Callable<List<DeliveryPlaceLocalItem>>() {
            @Override
            public List<DeliveryPlaceLocalItem> call() throws Exception {
                Cursor cursor = DBUtil.query(DeliveryPlaceItemDao_Impl.this.__db, query, false, null);
                try {
                    List<DeliveryPlaceLocalItem> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row goes through readEntity, which tolerates projections that omit
                        // columns.
                        list.add(DeliveryPlaceItemDao_Impl.this.readEntity(cursor));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Looks columns up with getColumnIndex, which returns -1 for a column the cursor lacks, so a
     * missing column gives a default instead of an exception. For example, "SELECT id, name FROM
     * DeliveryPlaceLocalItem" yields items with only id and name filled, other strings null,
     * coordinates 0.0, place type null and rank sum 0.
     */
    public final DeliveryPlaceLocalItem readEntity(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("name");
        int columnIndex3 = cursor.getColumnIndex("street");
        int columnIndex4 = cursor.getColumnIndex("number");
        int columnIndex5 = cursor.getColumnIndex("postalCode");
        int columnIndex6 = cursor.getColumnIndex("town");
        int columnIndex7 = cursor.getColumnIndex("latitude");
        int columnIndex8 = cursor.getColumnIndex("longitude");
        int columnIndex9 = cursor.getColumnIndex("description");
        int columnIndex10 = cursor.getColumnIndex("paymentType");
        int columnIndex11 = cursor.getColumnIndex("placeType");
        int columnIndex12 = cursor.getColumnIndex("rankSum");
        // Remains null when the cursor has no placeType column, since the converter is then never
        // called.
        DeliveryPlaceRepositoryImpl.PlaceType placeType = null;
        String id = columnIndex == -1 || cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        String name = columnIndex2 == -1 || cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
        String street = columnIndex3 == -1 || cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
        String number = columnIndex4 == -1 || cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
        String postalCode = columnIndex5 == -1 || cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
        String town = columnIndex6 == -1 || cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
        // Unlike the string fields, the coordinates check only that the column exists and not
        // whether the value is NULL, falling back to 0.0 when the column is absent.
        double latitude = columnIndex7 == -1 ? 0.0d : cursor.getDouble(columnIndex7);
        double longitude = columnIndex8 != -1 ? cursor.getDouble(columnIndex8) : 0.0d;
        String description = columnIndex9 == -1 || cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
        String paymentType = columnIndex10 == -1 || cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
        if (columnIndex11 != -1) {
            placeType = this.__converters.placeTypeFromValue(cursor.getInt(columnIndex11));
        }
        // Defaults to 0 when the projection leaves out rankSum.
        int rankSum = columnIndex12 == -1 ? 0 : cursor.getInt(columnIndex12);
        return new DeliveryPlaceLocalItem(id, name, street, number, postalCode, town, latitude, longitude, description, paymentType, placeType, rankSum);
    }
}
