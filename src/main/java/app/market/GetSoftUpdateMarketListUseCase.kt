/*
 * Loads the soft update market list on the data source's dispatcher, falling back to the app
 * config repository's markets when the load yields null.
 */
package app.market

import app.data.SearchDataSource
import app.model.SoftUpdateMarket
import app.repository.AppConfigRepository
import kotlinx.coroutines.withContext

class GetSoftUpdateMarketListUseCase(
    private val appConfigRepository: AppConfigRepository,
    private val softUpdateMarketListRepository: SearchDataSource
) {

    /**
     * The fallback runs after withContext has returned, so it runs on the caller's context.
     */
    suspend operator fun invoke(): List<SoftUpdateMarket> {
        return withContext(softUpdateMarketListRepository.dispatcher) {
            loadSoftUpdateMarketList(softUpdateMarketListRepository)
        } ?: appConfigRepository.getMarkets()
    }
}
