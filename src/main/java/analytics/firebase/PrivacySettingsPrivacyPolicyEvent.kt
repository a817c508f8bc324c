/*
 * Maps privacy policy data to a privacy_settings event whose only parameter is click_name, which
 * defaults to privacy_policy.
 */
package analytics.firebase

import app.analytics.event.PrivacySettingsPrivacyPolicyData
import app.value.AnalyticsEvent

data class PrivacySettingsPrivacyPolicyEvent(
    val clickName: String = "privacy_policy",
) : AnalyticsEvent {

    /**
     * Nothing is read from the data, so every value comes from the defaults.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: PrivacySettingsPrivacyPolicyData) : this()

    override val eventName: String = "privacy_settings"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
