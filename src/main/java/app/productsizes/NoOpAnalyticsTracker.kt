package app.productsizes

import app.analytics.AnalyticsEvent

/**
 * Tracker that accepts every call and does nothing, so callers need no null checks.
 */
internal class NoOpAnalyticsTracker : AnalyticsTracker {

    override fun trackEvent(event: AnalyticsEvent) {
    }

    override fun trackUserProperty(userProperty: UserProperty) {
    }

    override fun flush() {
    }

    override fun shutdown() {
    }
}
