/*
 * Reports a completed registration as af_complete_registration, carrying the sign-up method and
 * the accepted agreement labels.
 */
package appsflyer.events

import app.analytics.event.SignUpEventData
import app.value.AnalyticsEvent
import tracking.stringPair

data class AppsflyerSignUpEvent(
    val method: String,
    val acceptedAgreements: String?) : AnalyticsEvent
{

    constructor(event : SignUpEventData) : this(
        method = event.method,
        acceptedAgreements = event.acceptedAgreements
    )

    override fun getEventName(): String {
        return "af_complete_registration"
    }

    override fun getParameters(): Map<String, String> {
        // acceptedAgreements may be null. listOfNotNull drops only pairs that come back null, so
        // whether the key is left out depends on stringPair.
        return listOfNotNull(
            stringPair("af_registration_method", method),
            stringPair("accepted_agreement_labels", acceptedAgreements)
        ).toMap()
    }
}
