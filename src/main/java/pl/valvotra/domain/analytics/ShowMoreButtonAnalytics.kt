/*
 * Logs an "onclick" Firebase event every time a show-more button is pressed. Each event carries
 * the screen name given at construction, the SHOW_MORE click name and the item list name under the
 * predefined param key. No state is kept, so each call sends exactly one event.
 */
package pl.valvotra.domain.analytics

import androidx.core.os.bundleOf
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.data.FirebasePredefinedParam

class ShowMoreButtonAnalytics(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val currentScreenName: EventValue,
) {
    fun logShowMoreClick(itemListName: EventValue) {
        val params = bundleOf(
            "current_screen_name" to currentScreenName.value,
            "click_name" to EventValue.SHOW_MORE.value,
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_LIST_NAME) to itemListName.value
        )
        firebaseAnalyticsManager.logEvent(
            name = "onclick",
            params = params
        )
    }
}
