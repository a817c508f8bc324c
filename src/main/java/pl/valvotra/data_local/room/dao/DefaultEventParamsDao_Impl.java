/*
 * Stores and reads one row of default event parameters (a numeric id plus a nullable user id and
 * pseudo id) in a Room table. Each operation is returned as a deferred RxJava Completable or
 * Maybe, so nothing touches the database until subscription, and each subscription repeats the
 * work. Writes go through a prebuilt insertion or deletion adapter inside a database transaction,
 * so a failure leaves the table unchanged. The read acquires a pooled query, maps the first cursor
 * row to an entity and closes the cursor. The read only ever asks for id 1, so a row is found only
 * if it was inserted with that id.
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

import pl.valvotra.data_local.room.entity.DefaultEventParamsEntity;

public final class DefaultEventParamsDao_Impl implements DefaultEventParamsDao {
    /**
     * Database shared by every operation here, both to open transactions and to run queries.
     */
    public final RoomDatabase __db;
    /**
     * Prebuilt delete statement, reused for each entity passed to delete.
     */
    public final EntityDeletionOrUpdateAdapter<DefaultEventParamsEntity> __deletionAdapterOfDefaultEventParamsEntity;
    /**
     * Prebuilt insert statement, reused by both insertParams and the varargs insert.
     */
    public final EntityInsertionAdapter<DefaultEventParamsEntity> __insertionAdapterOfDefaultEventParamsEntity;
    public final EntityDeletionOrUpdateAdapter<DefaultEventParamsEntity> __updateAdapterOfDefaultEventParamsEntity;

    public DefaultEventParamsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binds an entity in the placeholder order of the insert statement: id to 1, user id to 2,
        // pseudo id to 3. Null strings are bound as SQL NULL because bindString does not accept
        // null.
        this.__insertionAdapterOfDefaultEventParamsEntity = new EntityInsertionAdapter<DefaultEventParamsEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DefaultEventParamsEntity defaultEventParamsEntity) {
                supportSQLiteStatement.bindLong(1, defaultEventParamsEntity.getId());
                if (defaultEventParamsEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, defaultEventParamsEntity.getUserId());
                }
                if (defaultEventParamsEntity.getUserPseudoId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, defaultEventParamsEntity.getUserPseudoId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose id already exists overwrite that row instead of
                // failing, so inserting (1, "a", null) and then (1, "b", "p") leaves the single
                // row (1, "b", "p").
                return "INSERT OR REPLACE INTO `DefaultEventParamsEntity` (`id`,`userId`,`userPseudoId`) VALUES (?,?,?)";
            }
        };
        // Deletion matches on id alone, so the user id fields of the passed entity play no part in
        // which row is removed.
        this.__deletionAdapterOfDefaultEventParamsEntity = new EntityDeletionOrUpdateAdapter<DefaultEventParamsEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DefaultEventParamsEntity defaultEventParamsEntity) {
                supportSQLiteStatement.bindLong(1, defaultEventParamsEntity.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DefaultEventParamsEntity` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfDefaultEventParamsEntity = new EntityDeletionOrUpdateAdapter<DefaultEventParamsEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DefaultEventParamsEntity defaultEventParamsEntity) {
                supportSQLiteStatement.bindLong(1, defaultEventParamsEntity.getId());
                if (defaultEventParamsEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, defaultEventParamsEntity.getUserId());
                }
                if (defaultEventParamsEntity.getUserPseudoId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, defaultEventParamsEntity.getUserPseudoId());
                }
                supportSQLiteStatement.bindLong(4, defaultEventParamsEntity.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DefaultEventParamsEntity` SET `id` = ?,`userId` = ?,`userPseudoId` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Reports that no type converters are needed by this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insertParams(final DefaultEventParamsEntity item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the insert back; the exception then reaches the subscriber as an error.
                DefaultEventParamsDao_Impl.this.__db.beginTransaction();
                try {
                    DefaultEventParamsDao_Impl.this.__insertionAdapterOfDefaultEventParamsEntity.insert(item);
                    DefaultEventParamsDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    DefaultEventParamsDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<DefaultEventParamsEntity> getDefaultEventParams() {
        // The query has zero bound arguments because the id is fixed at 1 in the SQL itself, and
        // LIMIT 1 caps the result at one row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DefaultEventParamsEntity WHERE id = 1 LIMIT 1", 0);
        return Maybe.fromCallable(new Callable<DefaultEventParamsEntity>() {
            // Returns the pooled query once the callable is no longer referenced.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public DefaultEventParamsEntity call() throws Exception {
                Cursor cursor = DBUtil.query(DefaultEventParamsDao_Impl.this.__db, query, false, null);
                try {
                    // Throws, surfacing as an error on the Maybe, if the table lacks any of the
                    // three expected columns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int userPseudoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userPseudoId");
                    // Stays null when no row with id 1 exists, and Maybe.fromCallable turns that
                    // null into an empty completion rather than an error.
                    DefaultEventParamsEntity defaultEventParamsEntity = null;
                    String userPseudoId = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        // SQL NULL is mapped back to a Java null here and for the pseudo id,
                        // mirroring how the adapters write null strings.
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        if (!cursor.isNull(userPseudoIdIndex)) {
                            userPseudoId = cursor.getString(userPseudoIdIndex);
                        }
                        defaultEventParamsEntity = new DefaultEventParamsEntity(id, userId, userPseudoId);
                    }
                    return defaultEventParamsEntity;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    cursor.close();
                }
            }
        });
    }
    @Override
    public Completable insert(final DefaultEventParamsEntity... obj) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDefaultEventParamsEntity.insert(obj);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable delete(final DefaultEventParamsEntity... obj) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the delete once per entity by id; an id that is not in the table
                    // deletes nothing, and the affected-row count returned is discarded.
                    __deletionAdapterOfDefaultEventParamsEntity.handleMultiple(obj);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }
}
