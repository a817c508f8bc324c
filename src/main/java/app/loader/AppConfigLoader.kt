/*
 * Fetches the app config from configService's service and builds a ConfigLoaded from two parts:
 * the update settings, mapped into UpdateConfigData, and the markets, each mapped with toMarket.
 */
package app.loader

import app.callbacks.ConfigLoaded
import app.callbacks.UpdateConfigData
import app.common.toAppVersion
import app.logging.Logger
import app.mapping.toMarket
import app.network.api.GiftCardApiHolder

class AppConfigLoader(val configService: GiftCardApiHolder) {
    public suspend fun loadAppConfig(): ConfigLoaded {
        val response = configService.service.value.getAppConfig()
        val markets = response.markets
        // An empty market list is logged at level 2 and then rejected with
        // IllegalArgumentException, before anything is mapped.
        if (markets.isEmpty()) {
            Logger.log(2, "Market list inside AppConfigResponse can not be empty!", null)
            throw IllegalArgumentException("Market list inside AppConfigResponse can not be empty!")
        }

        val updateConfigResponse = response.appUpdateConfig
        // A missing isElveRixRequired reads as false, and absent version strings stay null without
        // calling toAppVersion.
        val updateConfigData = UpdateConfigData(
            hardExpirationDate = updateConfigResponse.hardExpirationDate,
            elveRixRequired = updateConfigResponse.isElveRixRequired ?: false,
            androidLatestVersion = updateConfigResponse.androidLatestVersion?.toAppVersion(),
            androidForceUpdateToMinVersion = updateConfigResponse.androidForceUpdateToMinVersion?.toAppVersion(),
            configVersion = updateConfigResponse.configVersion
        )
        val mappedMarkets = markets.map { it.toMarket() }
        return ConfigLoaded(updateConfigData, mappedMarkets)
    }
}
