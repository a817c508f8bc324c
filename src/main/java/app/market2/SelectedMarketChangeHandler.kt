/*
 * Re-applies the app configuration for the currently stored market, using the repository's
 * selection as the only input.
 */
package app.market2

import app.config2.AppConfigUpdater
import oo.SelectedMarketRepository

class SelectedMarketChangeHandler(
    val selectedMarketRepository: SelectedMarketRepository,
    val handleSelectedMarketChangeUseCase: AppConfigUpdater
) {

    suspend fun handleSelectedMarketChange() {
        // Returning early on null means nothing is applied when no market has been selected yet.
        val selectedMarket = selectedMarketRepository.getSelectedMarket() ?: return
        handleSelectedMarketChangeUseCase.applyAppConfig(selectedMarket)
    }
}
