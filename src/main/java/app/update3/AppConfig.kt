/*
 * Returns an update config, preferring the cached one and querying the repository otherwise.
 */
package app.update3

import app.data.RecentSearchQueries
import app.data.SearchRepository
import updateconfig.UpdateConfig

internal class AppConfig(
    private val appUpdateConfigRepository: SearchRepository,
    private val softUpdateConfigRepository: RecentSearchQueries
) {
    suspend fun fetchConfig(): UpdateConfig? {
        // A null cache result falls through to runQuery, whose result may also be null.
        return softUpdateConfigRepository.loadCachedConfig()
            ?: appUpdateConfigRepository.runQuery()
    }
}
