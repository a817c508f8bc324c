/*
 * Collects the flow observed from the selected market's backing store, using an l0_2 collector
 * that receives both marketSink and the repository itself.
 */
package app.sync

import ij0.l0_2

internal class MarketPropertySync(
    private val manager: AppPropertiesSync,
) {

    suspend operator fun invoke() {
        val repo = manager.selectedMarketRepository
        repo.dataSource.store.observe().collect(
            l0_2(
                PropertyTrackingCollector.marketSink,
                repo,
            ),
        )
    }
}
