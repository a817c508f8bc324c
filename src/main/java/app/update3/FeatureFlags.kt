/*
 * Saves an update config, which may be null, running the save on the repository's own dispatcher
 * and suspending until it finishes.
 */
package app.update3

import app.data.SearchRepository
import kotlinx.coroutines.withContext
import updateconfig.UpdateConfig

internal class FeatureFlags(private val appUpdateConfigRepository: SearchRepository) {
    internal suspend fun storeConfig(config: UpdateConfig?) {
        withContext(appUpdateConfigRepository.dispatcher) {
            appUpdateConfigRepository.saveConfig(config)
        }
    }
}
