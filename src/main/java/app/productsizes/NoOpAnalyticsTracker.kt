/*
 * AnalyticsTracker whose every method does nothing. ProductLabels starts with it as the tracker.
 */
package app.productsizes

import app.value.AddGiftCardContinuation

internal class NoOpAnalyticsTracker : AnalyticsTracker {

    override fun onEvent(event: AddGiftCardContinuation) {
    }

    override fun setListener(userProperty: UserProperty) {
    }

    override fun start() {
    }

    override fun stop() {
    }
}
