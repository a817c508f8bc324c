/*
 * Reads preference strings by key, checking a shared in-memory map before the database and filling
 * the map on a database hit; the put and remove lambdas update the same map.
 */
package app.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import storage.AppDatabase

class PreferencesRepository(database: AppDatabase) {
    val cache = mutableMapOf<String, String>()
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val queries = database.preferencesQueries

    fun readValue(key: String): String? {
        var value = cache[key]
        if (value == null) {
            // A key absent from the database stays uncached, so each later read of it queries
            // again.
            value = queries.selectPreference(key).executeAsOneOrNull()?.value
            if (value != null) {
                cache[key] = value
            }
        }
        return value
    }
}
