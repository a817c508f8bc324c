/*
 * Runs SQL statements against one database and reuses compiled statements through an LRU cache
 * keyed by integer. The database either comes from an open helper or is passed in directly, and it
 * is fetched lazily on first use. Both prepare and prepareWithMapper go through
 * withCachedStatement, which takes a cached statement or creates one, binds it, runs the block,
 * then returns it to the cache or closes it.
 */
package sqlite.cache

import db.sqlite.SqliteDatabase
import db.sqlite.SqliteOpenHelper
import java.io.Closeable
import query.CachedResult

class StatementCache(
    private val delegate: SqliteOpenHelper?,
    database: SqliteDatabase?,
    cacheSize: Int,
) : Closeable {
    /**
     * Uses the given database directly, with room for a single cached statement.
     */
    constructor(database: SqliteDatabase) : this(null, database, 1)

    private val currentTransaction: ThreadLocal<Any?> = ThreadLocal()

    init {
        // Exactly one source is allowed, so passing both or neither throws
        // IllegalArgumentException.
        require((delegate != null) xor (database != null))
    }

    /**
     * The cast holds because init ensures that database is non-null whenever delegate is null.
     */
    private val openHelper: Lazy<SqliteDatabase> =
        lazy { delegate?.getWritableDatabase() ?: database as SqliteDatabase }

    private val statementLruCache = StatementLruCache(cacheSize)
    private val queryKeyMap = mutableMapOf<String, Set<Any>>()

    fun prepare(
        key: Int?,
        sql: String,
        binders: ((SqliteStatement) -> Unit)?,
    ): CachedResult {
        val result = withCachedStatement(
            key = key,
            create = { getOpenHelper().compileStatement(sql) },
            binders = binders,
            block = SqliteStatement::execute,
        )
        return CachedResult(result)
    }


    fun prepareWithMapper(
        key: Int?,
        sql: String,
        mapper: (Any) -> Any?,
        args: Int,
        binders: ((SqliteStatement) -> Unit)?,
    ): CachedResult {
        val result = withCachedStatement(
            key = key,
            create = {
                SqliteStatement(
                    clause = sql,
                    database = this,
                    args = args,
                )
            },
            binders = binders,
            block = { mapper(it) },
        )
        return CachedResult(result)
    }

    // Use cached statement fetches an existing statement from the cache, or create one if no
    // cached statement was found.
    // The binders run on the statement before the block. Afterwards the statement goes back into
    // the cache under its key, or is closed when there is no key.
    fun <T> withCachedStatement(
        key: Int?,
        create: () -> SqliteStatement,
        binders: ((SqliteStatement) -> Unit)?,
        block: (SqliteStatement) -> T,
    ): T {
        // The statement is removed from the cache rather than just read, so it stays out of the
        // cache while in use; a cache miss or a null key builds a new one.
        val statement = key?.let { statementLruCache.remove(key) } ?: create()
        val result: T
        try {
            binders?.invoke(statement)
            result = block.invoke(statement)
        } catch (throwable: Throwable) {
            if (key != null) {
                // A failed run still returns the statement to the cache, and any statement already
                // stored under the key is closed because it is replaced.
                val previous = statementLruCache.put(key, statement)
                previous?.close()
            } else {
                statement.close()
            }
            throw throwable
        }
        if (key != null) {
            val previous = statementLruCache.put(key, statement)
            previous?.close()
        } else {
            statement.close()
        }
        return result
    }


    override fun close() {
        statementLruCache.evictAll()
        // With a helper, the helper is closed; the database is closed directly only when there is
        // no helper.
        delegate?.close() ?: getOpenHelper().close()
    }

    fun getOpenHelper(): SqliteDatabase = openHelper.value

    fun notifyObservers(vararg queryKeys: String) {
        val keysToNotify = mutableSetOf<Any>()
        synchronized(queryKeyMap) {
            for (queryKey in queryKeys) {
                queryKeyMap[queryKey]?.let(keysToNotify::addAll)
            }
        }

        // No collected entry can be notified; the first one found fails with a cast error.
        val iterator = keysToNotify.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            throw ClassCastException()
        }
    }
}
