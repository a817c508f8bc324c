/*
 * Maps see-preferences data to a privacy_settings event whose only parameter is click_name, which
 * defaults to see_preferences.
 */
package analytics.firebase

import app.analytics.event.PrivacySettingsSeePreferencesData
import app.value.AnalyticsEvent

data class PrivacySettingsSeePreferencesEvent(
    val clickName: String = "see_preferences",
) : AnalyticsEvent {

    /**
     * Nothing is read from the data, so every value comes from the defaults.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: PrivacySettingsSeePreferencesData) : this()

    override val eventName: String = "privacy_settings"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
