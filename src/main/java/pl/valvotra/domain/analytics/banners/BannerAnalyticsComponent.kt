/*
 * Logs banner and click analytics through FirebaseAnalyticsManager and stamps every bundle with
 * the screen name fixed at construction. Click calls send an "onclick" event named by an
 * EventValue, with either a position and zone code or an optional free content string.
 * trackBannerSeen sends "banner_seen" with a position and zone code. Each call builds its own
 * bundle and logs it at once, so the calls need no order.
 */
package pl.valvotra.domain.analytics.banners

import androidx.core.os.bundleOf
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.data.EventValue

internal class BannerAnalyticsComponent(
    private val analyticsManager: FirebaseAnalyticsManager,
    private val currentScreenName: EventValue
) {

    fun trackClickWithPosition(clickName: EventValue, position: Int, zoneCode: String) {
        analyticsManager.logEvent(
            "onclick",
            bundleOf(
                "click_name" to clickName.value,
                "current_screen_name" to currentScreenName.value,
                "position_number" to position,
                "content" to zoneCode
            )
        )
    }

    /**
     * A null content leaves the "content" key out of the bundle instead of sending an empty value.
     */
    fun trackClickWithContent(clickName: EventValue, content: String?) {
        content
            ?.let {
                analyticsManager.logEvent(
                    "onclick",
                    bundleOf(
                        "click_name" to clickName.value,
                        "current_screen_name" to currentScreenName.value,
                        "content" to content
                    )
                )
            }
            ?: analyticsManager.logEvent(
                "onclick",
                bundleOf(
                    "click_name" to clickName.value,
                    "current_screen_name" to currentScreenName.value
                )
            )
    }

    /**
     * Impressions carry no click_name but use the same position_number and content keys as
     * trackClickWithPosition.
     */
    fun trackBannerSeen(position: Int, zoneCode: String) {
        analyticsManager.logEvent(
            "banner_seen",
            bundleOf(
                "current_screen_name" to currentScreenName.value,
                "position_number" to position,
                "content" to zoneCode
            )
        )
    }

}
