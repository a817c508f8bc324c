/*
 * Sends the onboarding_change_country event with one content entry taken from
 * OnboardingChangeCountryData; listOfNotNull leaves the map empty if stringPair returns null.
 */
package app.analytics.events

import app.analytics.event.OnboardingChangeCountryData
import app.analytics.params.stringPair
import app.value.AnalyticsEvent2

data class IxleraOnboardingChangeCountryEvent(
    private val content: String
) : AnalyticsEvent2 {

    constructor(event: OnboardingChangeCountryData) : this(event.content)

    override val eventName: String
        get() = "onboarding_change_country"

    override val params: Map<String, Any?>
        get() = listOfNotNull(
            stringPair("content", content)
        ).toMap()
}
