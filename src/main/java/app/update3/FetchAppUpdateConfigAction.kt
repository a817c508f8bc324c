/*
 * Runs one fetch cycle in order: consume the pending soft-update config, fetch a fresh config, let
 * the coordinator notify the callback, then store the config and market list.
 */
package app.update3

import app.logging2.Logger2
import logging.LogDestination
import updateconfig.UpdateConfig
import kotlin.coroutines.cancellation.CancellationException

internal class FetchAppUpdateConfigAction(
    private val coordinator: ConfigRepository,
    private val callback: (config: UpdateConfig?) -> Unit
) {
    suspend operator fun invoke() {
        try {
            coordinator.consumeSoftUpdateConfigUseCase.consumeSoftUpdateConfig()

            val fetchedConfig = coordinator.getAppConfigUseCase.config.fetchConfig()
            Logger2.logMessage("Fetched new AppUpdateConfig ${fetchedConfig.update}")
            // This runs before any store, so the callback may already have fired when a later
            // store step fails and is only logged.
            coordinator.processConfigUpdate(fetchedConfig.update, callback)
            coordinator.storeAppUpdateConfigUseCase.storeConfig(fetchedConfig.update)
            coordinator.storeSoftUpdateConfigUseCase.saveSoftUpdateConfig(fetchedConfig.update)
            coordinator.storeSoftUpdateMarketListUseCase.invoke(fetchedConfig.markets)
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; catching Throwable would
            // otherwise swallow it.
            if (error is CancellationException) throw error
            // Any other failure skips the remaining steps and is only logged;
            // the callback is not called.
            Logger2.logDebug("Failed to fetch new AppUpdateConfig.", error, LogDestination.EXTERNAL)
        }
    }

}
