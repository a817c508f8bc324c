/*
 * Switches markets in a fixed order: recent searches are cleared if the market code changes, then
 * the new code is saved, then its configuration is applied.
 */
package app.market2

import a10.AppConfiguration
import app.data.RecentSearchRepository
import app.config2.AppConfigUpdater
import kotlinx.coroutines.withContext
import oo.SelectedMarketRepository

class SelectedMarketSwitcher(
        val selectedMarketRepository: SelectedMarketRepository,
        val handleSelectedMarketChangeUseCase: AppConfigUpdater,
        val recentlySearchedRepository: RecentSearchRepository
) {
    suspend fun switchMarket(selectedMarket: AppConfiguration) {
        val previousMarket = selectedMarketRepository.getSelectedMarket()
        // Recent searches are kept on first selection (no previous market) and when re-selecting
        // the same code.
        if (previousMarket != null && previousMarket.marketInfo.code != selectedMarket.marketInfo.code) {
            // Clearing runs on the repository's own dispatcher and finishes before the new market
            // is saved.
            withContext(recentlySearchedRepository.dispatcher) {
                recentlySearchedRepository.clearRecentSearches()
            }
        }
        selectedMarketRepository.marketService.storage.saveMarket(selectedMarket.marketInfo.code)
        handleSelectedMarketChangeUseCase.applyAppConfig(selectedMarket)
    }
}
