/*
 * Records the choose-country step of onboarding. The event carries no data: parameters is empty,
 * the name is fixed, and the incoming data object is not read.
 */
package appsflyer.events

import app.analytics.event.OnboardingChooseCountryData
import app.value.AnalyticsEvent

class OnboardingChooseCountryEvent(
    event: OnboardingChooseCountryData,
) : AnalyticsEvent {

    // Placeholder property; the event carries no data of its own.
    @Suppress("unused", "PropertyName")
    val _doNotUse: Unit = Unit

    override val parameters: Map<String, Any>
        get() = emptyMap()

    override val eventName: String = "mod_onboarding_choose_country"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingChooseCountryEvent) return false

        // _doNotUse is always Unit, so any two OnboardingChooseCountryEvent instances are equal.
        if (_doNotUse != other._doNotUse) return false

        return true
    }

    override fun hashCode(): Int {
        // Every instance returns this same hash, which is consistent with all of them being equal.
        return _doNotUse.hashCode()
    }

    override fun toString(): String {
        return "AppsflyerOnboardingChooseCountryEvent(" +
                "_doNotUse=$_doNotUse" +
                ")"
    }
}
