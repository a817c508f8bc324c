/*
 * Analytics constants for the splash: the display event traced at startup, and an app start type
 * with clean and link values.
 */
package app.onboarding

import app.analytics.AnalyticsEvent
import app.analytics.EventType
import app.analytics.EventTypeValue

object SplashAnalytics {
    val splashScreenDisplay = AnalyticsEvent("splash_screen_display", "splash_screen")
    val appStartType = EventType(name = "app_start_type")
    val cleanType = EventTypeValue("clean")
    val linkType = EventTypeValue("link")
}
