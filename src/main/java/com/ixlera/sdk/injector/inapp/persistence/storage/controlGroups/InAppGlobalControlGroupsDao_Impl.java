/*
 * Stores global control group rows in the global_control_groups table through Room. Each write and
 * delete is wrapped in a Callable that opens its own transaction, and the database is touched only
 * inside call(). The insertion adapter binds five columns in a fixed order, and the search reads
 * the same five columns back into the entity, so the two mappings must stay in step. The two
 * delete statements are compiled once and shared, so every use must pair acquire with release.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import reactive.AddGiftCardContinuation;
import reactive.SearchContinuation;

import android.database.Cursor;

import androidx.datastore.preferences.protobuf.p1_2;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.util.ObjectUtils;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import db.sqlite.SqliteStatement;

import continuations.CallableContinuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import cursors.CmsStateFactory;

import queries.LocalContext;

import dbutil.StackFrames;

public final class InAppGlobalControlGroupsDao_Impl implements InAppGlobalControlGroupsDao {
    private final RoomDatabase __db;
    /**
     * Used by both save methods, so single and batch saves follow the same replace-on-conflict
     * rule.
     */
    private final EntityInsertionAdapter<InAppGCGStorageInfo> __insertionAdapterOfInAppGCGStorageInfo;
    /**
     * Shared, reusable compiled statement: each use must acquire it, bind, execute, then release
     * it.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearExpiredGCG;
    private final SharedSQLiteStatement __preparedStmtOfClearGCGForUuid;

    /**
     * Empty: the only converter used here, TimeStampConverter, is called through static methods.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public InAppGlobalControlGroupsDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfInAppGCGStorageInfo = new EntityInsertionAdapter<InAppGCGStorageInfo>(database) {
            @Override
            public String createQuery() {
                // A new row that clashes with an existing one on a unique or primary key replaces
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `global_control_groups` (`clientUuid`,`clientId`,`controlGroupUuid`,`isInGCG`,`expiration`) VALUES (?,?,?,?,?)";
            }

            // Positions 1 to 5 follow the column list in createQuery, and each null field binds
            // SQL NULL.
            public void bind(SqliteStatement statement, InAppGCGStorageInfo value) {
                if (value.getClientUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getClientUuid());
                }
                if (value.getClientId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getClientId());
                }
                if (value.getControlGroupUuid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getControlGroupUuid());
                }
                // The tri-state Boolean is stored as 1, 0 or NULL, and the search turns any
                // nonzero value back into true.
                Integer _tmp = value.isInGCG() == null ? null : (value.isInGCG() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                // The Date becomes a Long through TimeStampConverter. A row stored with NULL here
                // is never removed by clearExpiredGCG, because NULL < ? is never true.
                Long _tmp_1 = TimeStampConverter.toTimestamp(value.getExpiration());
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfClearExpiredGCG = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The bound cutoff must use the same Long form that TimeStampConverter.toTimestamp
                // writes, or the comparison is not on like values.
                return "DELETE FROM global_control_groups WHERE expiration < ?";
            }
        };
        this.__preparedStmtOfClearGCGForUuid = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM global_control_groups WHERE clientUuid = ?";
            }
        };
    }

    @Override
    public AddGiftCardContinuation saveInAppGCGInfo(final InAppGCGStorageInfo inAppGCGStorageInfo) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped, and endTransaction in
                // finally rolls the insert back.
                InAppGlobalControlGroupsDao_Impl.this.__db.beginTransaction();
                try {
                    InAppGlobalControlGroupsDao_Impl.this.__insertionAdapterOfInAppGCGStorageInfo.insert(inAppGCGStorageInfo);
                    InAppGlobalControlGroupsDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    InAppGlobalControlGroupsDao_Impl.this.__db.endTransaction();
                }
            }
        };
        return new CallableContinuation(callable, 1);
    }

    @Override
    public AddGiftCardContinuation saveInAppGCGInfos(final List<InAppGCGStorageInfo> inAppGCGStorageInfo) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                InAppGlobalControlGroupsDao_Impl.this.__db.beginTransaction();
                try {
                    // The cast to Iterable selects the adapter's batch overload, so every element
                    // goes in under one transaction and a failure on any one rolls back the whole
                    // list. An empty list commits nothing.
                    InAppGlobalControlGroupsDao_Impl.this.__insertionAdapterOfInAppGCGStorageInfo.insert((Iterable) inAppGCGStorageInfo);
                    InAppGlobalControlGroupsDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    InAppGlobalControlGroupsDao_Impl.this.__db.endTransaction();
                }
            }
        };
        return new CallableContinuation(callable, 1);
    }

    @Override
    public AddGiftCardContinuation clearExpiredGCG(final Long expiration) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The cutoff is bound before the transaction opens. A null cutoff binds NULL,
                // which matches no row, so nothing is deleted.
                SqliteStatement stmt = InAppGlobalControlGroupsDao_Impl.this.__preparedStmtOfClearExpiredGCG.acquire();
                if (expiration == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, expiration);
                }
                InAppGlobalControlGroupsDao_Impl.this.__db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    InAppGlobalControlGroupsDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    InAppGlobalControlGroupsDao_Impl.this.__db.endTransaction();
                    // Release runs after endTransaction and also on failure, so the shared
                    // statement is always returned for the next caller.
                    InAppGlobalControlGroupsDao_Impl.this.__preparedStmtOfClearExpiredGCG.release(stmt);
                }
            }
        };
        return new CallableContinuation(callable, 1);
    }

    @Override
    public AddGiftCardContinuation clearGCGForUuid(final String clientUuid) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SqliteStatement stmt = InAppGlobalControlGroupsDao_Impl.this.__preparedStmtOfClearGCGForUuid.acquire();
                // A null clientUuid binds NULL, and clientUuid = NULL matches no row, not even
                // rows whose clientUuid is null.
                if (clientUuid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, clientUuid);
                }
                InAppGlobalControlGroupsDao_Impl.this.__db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    InAppGlobalControlGroupsDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    InAppGlobalControlGroupsDao_Impl.this.__db.endTransaction();
                    InAppGlobalControlGroupsDao_Impl.this.__preparedStmtOfClearGCGForUuid.release(stmt);
                }
            }
        };
        return new CallableContinuation(callable, 1);
    }

    @Override
    public SearchContinuation searchForInAppGCG(final List<String> controlGroupUuids, final String clientUuid) {
        // The SQL is built on each call because the number of IN placeholders depends on the list
        // size. controlGroupUuids must not be null, since its size() is read here.
        StringBuilder string = ObjectUtils.newStringBuilder("SELECT * FROM global_control_groups WHERE controlGroupUuid IN(");
        // appends one placeholder per control group uuid
        p1_2.q(controlGroupUuids.size(), string);
        string.append(") AND clientUuid = ");
        string.append("?");
        final String _sql = string.toString();
        // Each uuid takes one argument and clientUuid takes one more. With uuids [a, b] there are
        // 3 arguments: a at 1, b at 2 and clientUuid at 3. An empty list gives 1 argument and an
        // empty IN().
        final int _argCount = controlGroupUuids.size() + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_argCount, _sql);
        // Arguments are bound now, outside call(), so every run of the callable uses these values,
        // and later changes to the list have no effect.
        int _argIndex = 1;
        for (String _item : controlGroupUuids) {
            // A null element binds NULL, which never matches inside an IN list.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // clientUuid always takes the last position, after every uuid.
        int _argIndex2 = _argCount;
        if (clientUuid == null) {
            _statement.bindNull(_argIndex2);
        } else {
            _statement.bindString(_argIndex2, clientUuid);
        }
        return StackFrames.createFlow(new Callable<List<InAppGCGStorageInfo>>() {
            @Override
            public List<InAppGCGStorageInfo> call() throws Exception {
                Cursor _cursor = LocalContext.query(InAppGlobalControlGroupsDao_Impl.this.__db, _statement, false);
                try {
                    // Column positions are looked up once by name, so the loop reads by index and
                    // does not depend on the table's column order.
                    int _cursorIndexOfClientUuid = CmsStateFactory.getColumnIndexOrThrow(_cursor, "clientUuid");
                    int _cursorIndexOfClientId = CmsStateFactory.getColumnIndexOrThrow(_cursor, "clientId");
                    int _cursorIndexOfControlGroupUuid = CmsStateFactory.getColumnIndexOrThrow(_cursor, "controlGroupUuid");
                    int _cursorIndexOfIsInGCG = CmsStateFactory.getColumnIndexOrThrow(_cursor, "isInGCG");
                    int _cursorIndexOfExpiration = CmsStateFactory.getColumnIndexOrThrow(_cursor, "expiration");
                    // Presized to the cursor's row count.
                    List<InAppGCGStorageInfo> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        InAppGCGStorageInfo _item;
                        String _tmpClientUuid;
                        if (_cursor.isNull(_cursorIndexOfClientUuid)) {
                            _tmpClientUuid = null;
                        } else {
                            _tmpClientUuid = _cursor.getString(_cursorIndexOfClientUuid);
                        }
                        String _tmpClientId;
                        if (_cursor.isNull(_cursorIndexOfClientId)) {
                            _tmpClientId = null;
                        } else {
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        }
                        String _tmpControlGroupUuid;
                        if (_cursor.isNull(_cursorIndexOfControlGroupUuid)) {
                            _tmpControlGroupUuid = null;
                        } else {
                            _tmpControlGroupUuid = _cursor.getString(_cursorIndexOfControlGroupUuid);
                        }
                        // isNull is checked before reading, so a NULL column stays null in the
                        // entity instead of being read as a number.
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfIsInGCG)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsInGCG));
                        }
                        // 0 gives false, 1 or 2 gives true, and NULL gives null.
                        Boolean _tmpIsInGCG = _tmp == null ? null : _tmp.intValue() != 0;
                        Long _tmp2 = null;
                        if (!_cursor.isNull(_cursorIndexOfExpiration)) {
                            _tmp2 = Long.valueOf(_cursor.getLong(_cursorIndexOfExpiration));
                        }
                        // Reverses the conversion done in bind; a NULL column is passed on as a
                        // null Long.
                        Date _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp2);
                        // The constructor arguments follow the same five-column order that bind
                        // writes.
                        _item = new InAppGCGStorageInfo(_tmpClientUuid, _tmpClientId, _tmpControlGroupUuid, _tmpIsInGCG, _tmpExpiration);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if reading a row throws.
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
