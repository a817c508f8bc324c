/*
 * Stores a refreshed market list and then checks the user's selected market against it by market
 * code. invoke reads the selection, saves and consumes the new list, clears the repository caches,
 * and then looks the selection up in the stored markets. A match becomes the new selected market
 * and gives SoftUpdateSuccess. No selection or no match cleans the user session, clears two
 * repositories and gives MarketNotFound.
 */
package app.market

import app.logging.Logger
import app.market2.SelectedMarketSwitcher
import app.model.AppConfiguration
import app.model.SoftUpdateMarket
import app.repository.AppConfigRepository
import app.repository.CategoryRepository
import app.repository.SelectedMarketRepository
import app.session.Crypto
import app.softupdate.MarketNotFound
import app.softupdate.SoftUpdateResult
import app.softupdate.SoftUpdateSuccess
import app.user.UserSessionCleaner

class MarketSoftUpdateUseCase(
    private val getSoftUpdateMarketListUseCase: GetSoftUpdateMarketListUseCase,
    private val clearMarketRepositoriesCacheUseCase: ClearMarketRepositoriesCacheUseCase,
    private val consumeSoftUpdateMarketListUseCase: ConsumeSoftUpdateMarketListUseCase,
    private val cleanUserSessionUseCase: Crypto,
    private val selectedMarketRepository: SelectedMarketRepository,
    private val defaultClientCategoryRepository: CategoryRepository,
    private val appConfigRepository: AppConfigRepository,
    private val saveSelectedMarketUseCase: SelectedMarketSwitcher
) {

    suspend operator fun invoke(): SoftUpdateResult {
        // Read before the list is saved and the caches are cleared, and the lookup below uses this
        // earlier value.
        val selectedMarket = selectedMarketRepository.getSelectedMarket()
        val list = getSoftUpdateMarketListUseCase()
        saveMarkets(list)
        clearMarketRepositoriesCacheUseCase.clear()
        return resolveMarket(selectedMarket) ?: handleMarketNotFound()
    }

    /**
     * Only marketCode is compared, and the configuration of the matching list entry is returned,
     * not the one passed in. If the selected market has code X, it yields the stored entry with
     * code X.
     */
    private suspend fun findSoftUpdateMarket(selectedMarket: AppConfiguration): AppConfiguration? {
        val softUpdateMarket = appConfigRepository.getMarkets()
            .firstOrNull { it.configuration.marketCode == selectedMarket.marketCode }
        val nullableMarket = softUpdateMarket?.configuration
        Logger.info("SoftUpdate market found? $nullableMarket")
        return nullableMarket
    }

    /**
     * Reached when resolveMarket returns null. The session is cleaned before the selected market
     * and category repositories are cleared.
     */
    private suspend fun handleMarketNotFound(): SoftUpdateResult {
        Logger.e(
            2,
            "SoftUpdate - market not found. Logout user and clear local storage to go through onboarding once more",
            null
        )
        (cleanUserSessionUseCase as UserSessionCleaner).clean()
        selectedMarketRepository.clear()
        defaultClientCategoryRepository.clear()
        return MarketNotFound
    }

    /**
     * Returns null when there is no selected market or when no stored market has its code.
     */
    private suspend fun resolveMarket(selectedMarket: AppConfiguration?): SoftUpdateResult? {
        val market = selectedMarket ?: return null
        val findSoftUpdateMarket = findSoftUpdateMarket(market)
        val withContext = findSoftUpdateMarket ?: return null
        return applySoftUpdate(withContext)
    }

    /**
     * invoke runs this before the cache clear, so findSoftUpdateMarket reads only after the new
     * list is saved and consumed.
     */
    private suspend fun saveMarkets(list: List<SoftUpdateMarket>?) {
        appConfigRepository.saveMarkets(list)
        this.consumeSoftUpdateMarketListUseCase.invoke()
    }

    private suspend fun applySoftUpdate(market: AppConfiguration): SoftUpdateResult {
        this.saveSelectedMarketUseCase.invoke(market)
        Logger.info("SoftUpdate successful. $market")
        return SoftUpdateSuccess
    }
}
