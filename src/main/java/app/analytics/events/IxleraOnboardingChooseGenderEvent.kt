/*
 * Sends the onboarding_choose_gender event, carrying OnboardingChooseGenderData's content as its
 * only parameter and rebuilding it on every read of params; a null pair from stringPair leaves the
 * map empty.
 */
package app.analytics.events

import app.analytics.event.OnboardingChooseGenderData
import app.analytics.params.stringPair
import app.value.AnalyticsEvent2

data class IxleraOnboardingChooseGenderEvent(
    private val content: String
) : AnalyticsEvent2 {

    constructor(event: OnboardingChooseGenderData) : this(event.content)

    override val eventName: String
        get() = "onboarding_choose_gender"

    override val params: Map<String, Any?>
        get() = listOfNotNull(
            stringPair("content", content)
        ).toMap()
}
