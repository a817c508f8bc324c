/*
 * Reconciles the selected market with a market list and a forced-update config, then reports the
 * outcome through one of two callbacks. Both entry points feed applyConfigUpdate: runElveRix
 * fetches the app config, and runForcedUpdate takes the config from its caller and the market list
 * from the soft-update list use case. applyConfigUpdate either keeps the market, stores the config
 * and calls onUpdate, or clears session and market state and calls onComplete. Both paths consume
 * the soft-update config and market list and clear the cached update config.
 */
package app.update2

import appconfig.GetAppConfigUseCase
import appinfo.AppInfoProvider
import appupdate.ClearAppUpdateConfigCachedValueUseCase
import appupdate.StoreAppUpdateConfigUseCase
import config.AppConfigResult
import config.ForcedUpdateConfig
import logging.Logger
import market.AppMarketConfig
import market.Market
import app.market.ClearMarketRepositoriesCacheUseCase
import app.market.ConsumeSoftUpdateMarketListUseCase
import app.market.GetSoftUpdateMarketListUseCase
import repositories.AppConfigRepository
import repositories.DefaultClientCategoryRepository
import repositories.SelectedMarketRepository
import selectedmarket.SaveSelectedMarketUseCase
import session.CleanUserSessionUseCase
import softupdate.ConsumeSoftUpdateConfigUseCase

class ElveRixInteractor(
    private val appInfoProvider: AppInfoProvider,
    private val clearAppUpdateConfigCachedValueUseCase: ClearAppUpdateConfigCachedValueUseCase,
    private val clearMarketRepositoriesCacheUseCase: ClearMarketRepositoriesCacheUseCase,
    private val cleanUserSessionUseCase: CleanUserSessionUseCase,
    private val consumeSoftUpdateMarketListUseCase: ConsumeSoftUpdateMarketListUseCase,
    private val consumeSoftUpdateConfigUseCase: ConsumeSoftUpdateConfigUseCase,
    private val defaultClientCategoryRepository: DefaultClientCategoryRepository,
    private val getAppConfigUseCase: GetAppConfigUseCase,
    private val getSoftUpdateMarketListUseCase: GetSoftUpdateMarketListUseCase,
    private val appConfigRepository: AppConfigRepository,
    private val saveSelectedMarketUseCase: SaveSelectedMarketUseCase,
    private val selectedMarketRepository: SelectedMarketRepository,
    private val storeAppUpdateConfigUseCase: StoreAppUpdateConfigUseCase,
) {
    /**
     * The market list and the update config both come from the single fetched AppConfigResult.
     */
    suspend fun runElveRix(
        onUpdate: (ForcedUpdateConfig, Boolean) -> Unit,
        onComplete: () -> Unit,
    ) {
        Logger.log(
            "ElveRix - executing configuration update.",
        )

        val fetchResult: AppConfigResult = getAppConfigUseCase()

        Logger.log(
            "ElveRix - fetched new AppConfig: $fetchResult",
        )

        applyConfigUpdate(
            marketList = fetchResult.markets,
            forcedUpdateConfig = fetchResult.updateConfig,
            onUpdate = onUpdate,
            onComplete = onComplete,
        )
    }

    /**
     * The market list here is the stored soft-update list, not a fresh fetch, and the config is
     * the caller's.
     */
    suspend fun runForcedUpdate(
        forcedUpdateConfig: ForcedUpdateConfig,
        onUpdate: (ForcedUpdateConfig, Boolean) -> Unit,
        onComplete: () -> Unit,
    ) {
        Logger.log(
            "ElveRix - executing configuration update.",
        )

        val marketList = getSoftUpdateMarketListUseCase()

        Logger.log(
            "ElveRix - using forced config: $forcedUpdateConfig",
        )

        applyConfigUpdate(
            marketList = marketList,
            forcedUpdateConfig = forcedUpdateConfig,
            onUpdate = onUpdate,
            onComplete = onComplete,
        )
    }

    /**
     * Saves the still-valid market and stores the config before the soft-update inputs are
     * consumed and the cached update config is cleared. onUpdate runs last, after all of this
     * storage, and onComplete is never called on this path.
     */
    suspend fun applyMarketUpdate(
        selectedMarketConfig: Market,
        forcedUpdateConfig: ForcedUpdateConfig,
        onUpdate: (ForcedUpdateConfig, Boolean) -> Unit,
    ) {
        saveSelectedMarketUseCase(
            selectedMarketConfig,
        )

        storeAppUpdateConfigUseCase(
            forcedUpdateConfig,
        )

        consumeSoftUpdateConfigUseCase()

        consumeSoftUpdateMarketListUseCase()

        clearAppUpdateConfigCachedValueUseCase()

        // A missing version, a missing code or a non-numeric code such as "abc" becomes 0, so the
        // flag is false for any non-negative installed code. A code of "412" against an installed
        // 410 gives true.
        val versionCode = forcedUpdateConfig
            .version
            ?.code
            ?.toIntOrNull()
            ?: 0

        // True when the configured version code is newer than the installed one
        onUpdate(
            forcedUpdateConfig,
            versionCode > appInfoProvider.versionCode,
        )
    }

    /**
     * Runs when the selected market no longer exists. Besides consuming the soft-update inputs, it
     * clears the user session, the selected market and the default client category, and only then
     * calls onComplete, so the callback sees the cleared state.
     */
    suspend fun cleanUpAndProceed(
        onComplete: () -> Unit,
    ) {
        consumeSoftUpdateConfigUseCase()

        consumeSoftUpdateMarketListUseCase()

        clearAppUpdateConfigCachedValueUseCase()

        cleanUserSessionUseCase()

        selectedMarketRepository.clear()

        defaultClientCategoryRepository.clear()

        onComplete()
    }

    suspend fun applyConfigUpdate(
        marketList: List<AppMarketConfig>,
        forcedUpdateConfig: ForcedUpdateConfig,
        onUpdate: (ForcedUpdateConfig, Boolean) -> Unit,
        onComplete: () -> Unit,
    ) {
        // With no selected market there is nothing to reconcile, so the method completes without
        // touching caches or saved markets.
        val currentMarket = selectedMarketRepository.getSelectedMarket()

        if (currentMarket == null) {
            onComplete()
            return
        }

        clearMarketRepositoriesCacheUseCase()

        // An empty list is not saved, so the lookup below reads whatever markets the repository
        // already holds.
        marketList.takeIf { it.isNotEmpty() }?.let {
            appConfigRepository.saveMarkets(it)
        }

        // This is non-null only when the selected market's code appears in the repository's
        // markets. A code missing from the new list routes to cleanUpAndProceed.
        val selectedMarket = loadSelectedMarket(
            selectedMarket = currentMarket,
        )

        if (selectedMarket != null) {
            applyMarketUpdate(
                selectedMarketConfig = selectedMarket,
                forcedUpdateConfig = forcedUpdateConfig,
                onUpdate = onUpdate,
            )
        } else {
            cleanUpAndProceed(
                onComplete = onComplete,
            )
        }
    }

    /**
     * Matches by code only and returns the repository's Market instance, so every field except the
     * code comes from the saved list. On duplicate codes, the first match wins.
     */
    suspend fun loadSelectedMarket(
        selectedMarket: Market,
    ): Market? {
        val list = appConfigRepository.getMarkets()

        return list.firstOrNull {
            it.market.code == selectedMarket.code
        }?.market
    }
}
