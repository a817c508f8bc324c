/*
 * Bundles the collaborators for fetching, storing and applying an update config, and decides
 * whether a fetched config should reach the caller. FetchAppUpdateConfigAction reads the internal
 * fields directly and calls processConfigUpdate before its store steps.
 */
package app.update3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import app.logging2.Logger2
import app.market.SoftUpdateMarketListHolder
import appconfig.ConnectivityMonitor
import softupdate.StorageAdapter
import softupdate.StorageDriver
import updateconfig.UpdateConfig
import appinfo.AppInfoProvider

internal class ConfigRepository(
    internal val getAppConfigUseCase: ConnectivityMonitor,
    internal val storeAppUpdateConfigUseCase: FeatureFlags,
    internal val storeSoftUpdateConfigUseCase: StorageDriver,
    internal val storeSoftUpdateMarketListUseCase: SoftUpdateMarketListHolder,
    internal val consumeSoftUpdateConfigUseCase: StorageAdapter,
    private val appInfoProvider: AppInfoProvider
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope's other children.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Calls the callback on the main thread when the config demands an update or offers a newer version.
    internal suspend fun processConfigUpdate(
        config: UpdateConfig,
        updateAvailable: (config: UpdateConfig?) -> Unit
    ) {
        val versionInfo = config.versionInfo
        val appVersion = appInfoProvider.getAppVersionGroupId()
        // A null or non-numeric code becomes 0; e.g. code "42" against app version 40 gives 42 >
        // 40, so an update is available.
        val newConfigVersion = versionInfo?.versionCode?.toIntOrNull() ?: 0
        val isUpdateAvailable = newConfigVersion > appVersion
        // A required flag triggers the callback even when the version is not newer.
        val updateRequired = config.updateRequired || isUpdateAvailable
        Logger2.logMessage("Is config update required? $updateRequired / ${config.channel} / ${versionInfo?.versionName}")
        if (updateRequired) {
            withContext(Dispatchers.Main) {
                updateAvailable(config)
            }
        }
    }
}
