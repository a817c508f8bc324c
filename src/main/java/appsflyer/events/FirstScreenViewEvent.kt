/*
 * Records the first screen the user lands on. It sends one parameter, the landing screen, under
 * the content key, and that field alone decides equality and the hash.
 */
package appsflyer.events

import app.analytics.event.FirstScreenViewData
import app.value.AnalyticsEvent
import tracking.ApiCategoryMapper

class FirstScreenViewEvent(
    event: FirstScreenViewData,
) : AnalyticsEvent {

    val landingScreen: String = event.landingScreen

    override val parameters: Map<String, Any>
        get() = mapOf(
            ApiCategoryMapper.stringParam("af_content", landingScreen)
        )

    override val eventName: String
        get() = "first_screen_view"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirstScreenViewEvent) return false

        if (landingScreen != other.landingScreen) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is just the landing screen's hash. This matches equals, which compares only
        // that field.
        return landingScreen.hashCode()
    }

    override fun toString(): String {
        return "AppsflyerAppsflyerFirstScreenViewEvent(" +
                "landing_screen=$landingScreen" +
                ")"
    }
}
