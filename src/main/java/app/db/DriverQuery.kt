/*
 * Runs one SQL query through its driver: execute passes the stored id and SQL text, together with
 * the caller's cursor mapper, to executeQuery, while the row mapper goes to JsonAdapter, and
 * toString gives fileName:label.
 */
package app.db

import queries.JsonAdapter
import results.QueryValue
import sqlite.CursorReader
import sqlite.DatabaseDriver

class DriverQuery<out RowType : Any>(
    @JvmField val queryId: Int,
    queryKeys: Array<String>,
    @JvmField val driver: DatabaseDriver,
    @JvmField val fileName: String,
    @JvmField val label: String,
    @JvmField val query: String,
    mapper: (CursorReader) -> RowType,
) : JsonAdapter<RowType>(mapper) {
    override fun toString(): String = "$fileName:$label"
    override fun <R> execute(mapper: (CursorReader) -> QueryValue<R>): QueryValue<R> = driver.executeQuery(queryId, query, mapper, 0, null)
}
