/*
 * Emits a privacy_settings event whose only parameter is click_name, close_preferences by default.
 */
package analytics.firebase

import app.analytics.event.PrivacySettingsInfo
import app.value.AnalyticsEvent

data class FirebasePrivacySettingsClosePreferences(
    val clickName: String = "close_preferences"
): AnalyticsEvent {


    /**
     * Nothing is read from PrivacySettingsInfo; it only selects this overload.
     */
    constructor(event: PrivacySettingsInfo) : this(
    )

    override val eventName: String
        get() = "privacy_settings"

    override val parameters: Map<String, Any>
        get() = listOf(
            "click_name" to clickName
        ).toMap()
}
