/*
 * Runs consumeSoftUpdateMarketList against the data source on that source's own dispatcher,
 * suspending the caller until it finishes.
 */
package app.market

import app.data.SearchDataSource
import kotlinx.coroutines.withContext

class ConsumeSoftUpdateMarketListUseCase(private val softUpdateMarketListRepository: SearchDataSource) {

    suspend operator fun invoke() {
        withContext(softUpdateMarketListRepository.dispatcher) {
            consumeSoftUpdateMarketList(softUpdateMarketListRepository)
        }
    }
}
