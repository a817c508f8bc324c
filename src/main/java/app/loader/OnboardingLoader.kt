/*
 * Builds OnboardingData from the onboarding service's response: markets are mapped with toMarket,
 * the suggested market's value is wrapped in MarketCode, and the optional update settings are
 * mapped into UpdateConfigData.
 */
package app.loader

import app.callbacks.UpdateConfigData
import app.common.toAppVersion
import app.mapping.toMarket
import app.market.MarketCode
import app.network.api.CheckoutApiHolder
import app.network.api.KApiProvider
import app.onboarding.OnboardingData

class OnboardingLoader(
    val onboardingService: KApiProvider,
    cartService: CheckoutApiHolder
) {
    public suspend fun loadOnboarding(): OnboardingData {
        val response = onboardingService.service.value.getOnboarding()
        val markets = response.markets
        // require throws IllegalArgumentException with this message on an empty list, before any
        // mapping; unlike AppConfigLoader, nothing is logged.
        require(markets.isNotEmpty()) { "Market list cannot be empty." }
        val mappedMarkets = response.markets.map { it.toMarket() }
        val countryCode = MarketCode(response.suggestedMarket.value)
        // A missing appUpdateConfig gives null; otherwise it maps as in AppConfigLoader, with a
        // missing isElveRixRequired read as false.
        val appUpdateConfig = response.appUpdateConfig?.let { updateConfigResponse ->
            UpdateConfigData(
                hardExpirationDate = updateConfigResponse.hardExpirationDate,
                elveRixRequired = updateConfigResponse.isElveRixRequired ?: false,
                androidLatestVersion = updateConfigResponse.androidLatestVersion?.toAppVersion(),
                androidForceUpdateToMinVersion = updateConfigResponse.androidForceUpdateToMinVersion?.toAppVersion(),
                configVersion = updateConfigResponse.configVersion
            )
        }

        return OnboardingData(
            markets = mappedMarkets,
            suggestedMarket = countryCode,
            appUpdateConfig = appUpdateConfig
        )
    }
}
