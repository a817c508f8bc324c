/*
 * Collects the cashback tracker's state through an x0_2 collector that wraps cashbackSink with 0.
 */
package app.sync

import ij0.x0_2

internal class CashbackPropertySync(
    private val manager: AppPropertiesSync,
) {

    suspend operator fun invoke() {
        manager.jalreNoCashbackTracker.state.collect(
            x0_2(PropertyTrackingCollector.cashbackSink, 0),
        )
    }
}
