/*
 * Hands out a writable SqliteDatabase and toggles write-ahead logging. It can be closed.
 */
package db.sqlite;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
    SqliteDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
