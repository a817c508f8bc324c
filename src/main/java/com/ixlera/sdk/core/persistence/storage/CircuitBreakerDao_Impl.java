/*
 * Implements CircuitBreakerDao over a Room database using the circuit_breaker table with
 * identifier and time columns. Inserts go through an insert-or-replace adapter and deletes through
 * a shared prepared statement, each inside a transaction that runs only when the returned action
 * invokes its callable. countBreakers binds its arguments at call time but runs the COUNT query
 * lazily through ReactiveQueries. Null identifiers and timestamps are bound as SQL NULL rather
 * than rejected.
 */
package com.ixlera.sdk.core.persistence.storage;

import actions.CallableAction;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import dberror.EmptyResultException;

import dbreactive.ReactiveQueries;

import dbutil.CursorQueries;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import reactive.AsyncAction;
import reactive.AsyncResult;

public final class CircuitBreakerDao_Impl implements CircuitBreakerDao {
    /**
     * Shared by all three operations; transactions are opened on it directly.
     */
    private final RoomDatabase __db;

    /**
     * Turns a CircuitBreakerData into the two insert parameters; INSERT OR REPLACE makes a row
     * that collides on a unique key replace the old one instead of failing.
     */
    private final EntityInsertionAdapter<CircuitBreakerData> __insertionAdapterOfCircuitBreakerData;

    /**
     * One reusable DELETE statement, acquired and released on each call.
     */
    private final SharedSQLiteStatement __deletionAdapterOfDELETEFROMCircuitBreakerWHEREIdentifierIdentifier;

    public CircuitBreakerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCircuitBreakerData = new EntityInsertionAdapter<CircuitBreakerData>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the identifier column and placeholder 2 the time column,
                // matching the bind order below.
                return "INSERT OR REPLACE INTO `circuit_breaker` (`identifier`,`time`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CircuitBreakerData value) {
                // Whatever a() returns fills the identifier column; null is bound as SQL NULL.
                if (value.a() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.a());
                }

                final Long _tmp;
                // b() goes through TimeStampConverter to become a Long for the time column; a null
                // result binds NULL.
                _tmp = TimeStampConverter.toTimestamp(value.b());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
            }
        };
        this.__deletionAdapterOfDELETEFROMCircuitBreakerWHEREIdentifierIdentifier = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM circuit_breaker WHERE identifier = ?";
            }
        };
    }

    @Override
    public AsyncAction insertBreaker(final CircuitBreakerData circuitBreakerData) {
        return new CallableAction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // setTransactionSuccessful is reached only if insert does not throw, so an
                // exception leaves the transaction to be rolled back by endTransaction.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCircuitBreakerData.insert(circuitBreakerData);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        }, 1);
    }

    @Override
    public AsyncAction deleteBreaker(final String breakerIdentifier) {
        return new CallableAction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire hands out the shared statement, which is why it is released in finally.
                final SupportSQLiteStatement _stmt = __deletionAdapterOfDELETEFROMCircuitBreakerWHEREIdentifierIdentifier.acquire();
                int _argIndex = 1;
                // A null identifier binds NULL, and identifier = NULL is never true in SQL, so
                // nothing is deleted.
                if (breakerIdentifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, breakerIdentifier);
                }
                __db.beginTransaction();
                try {
                    // Removes every row whose identifier matches, not just one.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction so the next delete call can reuse the
                    // statement.
                    __deletionAdapterOfDELETEFROMCircuitBreakerWHEREIdentifierIdentifier.release(_stmt);
                }
            }
        }, 1);
    }

    @Override
    public AsyncResult countBreakers(final String breakerIdentifier, final Long timestamp) {
        // The strict > excludes records whose time equals the timestamp; times 100, 150 and 200
        // with timestamp 150 count 1.
        final String _sql = "SELECT COUNT(*) FROM circuit_breaker WHERE identifier = ? AND time > ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.t(2, _sql);
        // Arguments are bound before the callable is created, so every run of it uses the same
        // bound values.
        int _argIndex = 1;
        if (breakerIdentifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, breakerIdentifier);
        }
        _argIndex = 2;
        // A null timestamp makes time > NULL never true, so the count is 0.
        if (timestamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, timestamp);
        }
        return ReactiveQueries.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Runs on each invocation of the callable; the cursor is closed in finally whether
                // or not reading throws.
                final Cursor _cursor = CursorQueries.query(__db, _statement, false);
                try {
                    final Integer _result;
                    // COUNT(*) yields one row, so the null paths apply only to an empty cursor or
                    // a null column, both turned into EmptyResultException below.
                    if (_cursor.moveToFirst()) {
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
                        throw new EmptyResultException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object is released only when the callable is finalized, not after each
                // run.
                _statement.release();
            }
        });
    }

    /**
     * No type converters are declared; TimeStampConverter is called directly in the insert
     * binding.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
