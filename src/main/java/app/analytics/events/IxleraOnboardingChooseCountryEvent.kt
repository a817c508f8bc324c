/*
 * Emits mod_onboarding_choose_country with an empty parameter map, ignoring every field of the
 * OnboardingChooseCountryData its constructor receives.
 */
package app.analytics.events

import app.analytics.event.OnboardingChooseCountryData
import app.value.AnalyticsEvent2

data class IxleraOnboardingChooseCountryEvent(
    // A data class needs at least one property.
    private val _doNotUse: Unit = Unit
) : AnalyticsEvent2 {

    constructor(event: OnboardingChooseCountryData) : this(Unit)

    override val eventName: String
        get() = "mod_onboarding_choose_country"
    override val params: Map<String, Any?>
        get() = emptyMap()
}
