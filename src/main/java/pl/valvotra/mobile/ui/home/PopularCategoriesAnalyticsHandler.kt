/*
 * Logs a popular-category tap through the fragment's view model, with the category's analytic name
 * as the event content.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.analytics.data.EventValue

class PopularCategoriesAnalyticsHandler(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(analyticName: String) {
        fragment.model.sendAnalyticsEvent(EventValue.POPULAR_CATEGORY, analyticName)
    }
}
