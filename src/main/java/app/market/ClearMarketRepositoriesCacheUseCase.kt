/*
 * Empties the cached state of both the app config and selected market repositories in a single
 * call, config first.
 */
package app.market

import app.repository.AppConfigRepository
import app.repository.SelectedMarketRepository

class ClearMarketRepositoriesCacheUseCase(
    private val appConfigRepository: AppConfigRepository,
    private val selectedMarketRepository: SelectedMarketRepository
) {

    fun clear() {
        appConfigRepository.clearCache()
        selectedMarketRepository.clearCache()
    }
}
