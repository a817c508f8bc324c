/*
 * Declares the operations callers run on an open database: transactions (begin, mark successful,
 * end, yield), compiling statements, executing SQL, queries built from SqliteQuery with optional
 * cancellation, and updates. Closing comes from Closeable.
 */
package db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();
    void beginTransactionNonExclusive();
    SqliteStatement compileStatement(String sql);
    boolean inTransaction();
    void endTransaction();
    void execSQL(String sql);
    void execSQL(Object[] bindArgs);
    boolean isOpen();
    Cursor query(SqliteQuery query);
    Cursor query(SqliteQuery query, CancellationSignal signal);
    Cursor rawQuery(String sql);
    void setTransactionSuccessful();
    int update(ContentValues values, Object[] selectionArgs);
    boolean yieldIfContendedSafely();
}
