/*
 * Wraps LoginData's sign-in method into the client.login event, whose params hold a single method
 * entry that is rebuilt on each read.
 */
package app.analytics.events

import app.analytics.event.LoginData
import app.analytics.params.stringPair
import app.value.AnalyticsEvent2

data class IxleraLoginEvent(
    private val method: String
) : AnalyticsEvent2 {

    constructor(event: LoginData) : this(event.method)

    override val eventName: String
        get() = "client.login"

    override val params: Map<String, Any?>
        get() {
            return listOfNotNull(
                stringPair("method", method)
            ).toMap()
        }
}
