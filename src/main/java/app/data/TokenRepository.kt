/*
 * Holds the session-token queries, a date formatter used when saving tokens, and an in-memory
 * token copy. Loads run on the IO dispatcher through LoadSessionTokens, while hasTokensNow gives a
 * blocking check for callers outside coroutines.
 */
package app.data

import auth.SessionTokens
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import storage.AppDatabase

class TokenRepository(database: AppDatabase) {
    private val dispatcher = Dispatchers.IO
    val queries = database.sessionTokensQueries

    /**
     * One instance is shared by callers such as SaveTokensLambda; the XXX part writes the zone
     * offset.
     */
    val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())

    /**
     * Set by SaveTokensLambda before its database write.
     */
    var cachedTokens: SessionTokens? = null

    /**
     * Switches to the IO dispatcher before running LoadSessionTokens with this repository.
     */
    suspend fun loadTokens(): SessionTokens? =
        withContext(dispatcher) { LoadSessionTokens(this@TokenRepository)() }

    suspend fun hasTokens(): Boolean {
        return loadTokens() != null
    }

    fun hasTokensNow(): Boolean {
        return runCatching {
            // Blocks the calling thread until the load finishes; any exception, or no stored
            // tokens, yields false.
            runBlocking(EmptyCoroutineContext) { SessionTokensLoadCoroutine(this@TokenRepository)() != null }
        }.getOrNull() as? Boolean ?: false
    }
}
