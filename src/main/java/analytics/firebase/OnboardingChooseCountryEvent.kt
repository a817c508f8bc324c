/*
 * Builds an "onboarding" analytics event with one click_name parameter, which is "choose_country"
 * unless another name is passed.
 */
package analytics.firebase

import app.analytics.event.OnboardingChooseCountryData
import app.value.AnalyticsEvent

public data class FirebaseOnboardingChooseCountryEvent(
    public val clickName: String = "choose_country",
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "click_name" to clickName
        )

    override val eventName: String = "onboarding"

    /**
     * The OnboardingChooseCountryData argument is not read; only its type selects this event.
     */
    public constructor(event: OnboardingChooseCountryData) : this()
}
