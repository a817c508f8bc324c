/*
 * Emits an account event with click_name update_app by default; the UpdateAppInfo constructor
 * ignores its argument and uses that default.
 */
package analytics.firebase

import app.analytics.event.UpdateAppInfo
import app.value.AnalyticsEvent

data class FirebaseUpdateAppEvent(
    val clickName: String = "update_app"
): AnalyticsEvent {


    constructor(event: UpdateAppInfo) : this(
        )

    override val eventName: String
        get() = "account"

    override val parameters: Map<String, Any>
        get() = listOf(
            "click_name" to clickName
        ).toMap()
}
