/*
 * Holds the search data queries, a Moshi instance, the IO dispatcher and a cache that starts as an
 * empty list.
 */
package app.data

import app.database.AppDatabase
import app.db.MoshiProvider

class SearchDataSource(
    database: AppDatabase,
    moshiProvider: MoshiProvider
) {

    private val queries = database.searchDataQueries
    private val moshi = moshiProvider.moshi
    private val dispatcher = kotlinx.coroutines.Dispatchers.IO

    private var cache: Any = emptyList<Any>()
}
