/*
 * Holds the recent-search queries, a Moshi instance, the IO dispatcher and a cached SearchSnapshot
 * that starts as null.
 */
package app.data

import app.database.AppDatabase
import app.db.MoshiProvider
import app.searchmodel.SearchSnapshot

class RecentSearchQueries(
    database: AppDatabase,
    moshiProvider: MoshiProvider
) {

    private val queries = database.recentSearchQueries
    private val moshi = moshiProvider.moshi
    private val dispatcher = kotlinx.coroutines.Dispatchers.IO

    private var cachedValue: SearchSnapshot? = null
}
