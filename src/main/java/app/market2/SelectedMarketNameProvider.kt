/*
 * Reads the stored selected market and returns its name, or null when none is selected.
 */
package app.market2

import oo.SelectedMarketRepository

class SelectedMarketNameProvider(val selectedMarketRepository: SelectedMarketRepository) {

    suspend fun getSelectedMarketName(): String? =
        selectedMarketRepository.getSelectedMarket()?.marketName
}
