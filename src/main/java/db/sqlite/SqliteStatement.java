/*
 * A SqliteProgram that runs either as an insert, returning a long, or as an update/delete,
 * returning an int.
 */
package db.sqlite;

public interface SqliteStatement extends SqliteProgram {
    long executeInsert();
    int executeUpdateDelete();
}
