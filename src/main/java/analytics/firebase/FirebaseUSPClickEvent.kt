/*
 * Copies UspClickInfo into a usp_click event, sending titleName under click_name and
 * marketingAction under creative_name.
 */
package analytics.firebase

import app.analytics.event.UspClickInfo
import app.value.AnalyticsEvent

data class FirebaseUSPClickEvent(
        val titleName: String,
        val marketingAction: String?,
        val deeplink: String?
): AnalyticsEvent {

        constructor(event: UspClickInfo) : this(
                titleName = event.titleName,
                marketingAction = event.marketingAction,
                deeplink = event.deeplink
        )

        override val eventName: String
                get() = "usp_click"

        override val parameters: Map<String, Any?>
                get() = listOfNotNull(
                        "click_name" to titleName,
                        "creative_name" to marketingAction,
                        "deeplink" to deeplink
                ).toMap()

}
