/*
 * Pairs SQL text with a step that binds its arguments into a SqliteProgram.
 */
package db.sqlite;

public interface SqliteQuery {
    void bindTo(SqliteProgram statement);
    String getSql();
}
