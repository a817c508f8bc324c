/*
 * Keeps search queries, Moshi, the IO dispatcher and a cached SearchSnapshot that starts as null.
 */
package app.data

import app.database.AppDatabase
import app.db.MoshiProvider
import app.searchmodel.SearchSnapshot

class SearchRepository(
    database: AppDatabase,
    moshiProvider: MoshiProvider
) {

    private val queries = database.searchQueries
    private val moshi = moshiProvider.moshi
    private val dispatcher = kotlinx.coroutines.Dispatchers.IO

    private var cachedValue: SearchSnapshot? = null

    suspend fun runQuery(): Any? {
        // Runs AddGiftCardContinuation on Dispatchers.IO, suspending the caller until it returns
        // its result.
        return kotlinx.coroutines.withContext(dispatcher, AddGiftCardContinuation(this, null))
    }
}
