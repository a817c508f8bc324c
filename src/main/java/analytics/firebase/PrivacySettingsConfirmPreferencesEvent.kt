/*
 * Records the confirm_preferences click in privacy settings and sends the ads choice taken from
 * the data.
 */
package analytics.firebase

import app.analytics.event.PrivacySettingsConfirmPreferencesData
import app.value.AnalyticsEvent

data class PrivacySettingsConfirmPreferencesEvent(
    val adsStatus: Boolean,
    val essentialSettingsStatus: Boolean = true,
    val clickName: String = "confirm_preferences",
) : AnalyticsEvent {

    constructor(event: PrivacySettingsConfirmPreferencesData) : this(event.adsStatus)

    override val eventName: String = "privacy_settings"
    /**
     * analytics_status is the literal true, so it does not change with the constructor arguments.
     */
    override val params: Map<String, Any?> = mapOf(
        "ads_status" to adsStatus,
        "analytics_status" to true,
        "click_name" to clickName,
    )
}
