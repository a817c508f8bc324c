/*
 * Holds the search settings queries, the IO dispatcher and a cached QueryBuilder that starts as
 * null.
 */
package app.data

import app.database.AppDatabase
import app.settings.QueryBuilder

class SearchSettingsRepository(
    database: AppDatabase
) {

    private val queries = database.searchSettingsQueries
    private val dispatcher = kotlinx.coroutines.Dispatchers.IO

    private var cachedSettings: QueryBuilder? = null
}
