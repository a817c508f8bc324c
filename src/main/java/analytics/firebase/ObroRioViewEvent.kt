/*
 * Sends a valvotra_club_banner_view event built from the promotion name in the data.
 */
package analytics.firebase

import app.analytics.event.ObroRioViewData
import app.value.AnalyticsEvent

data class ObroRioViewEvent(
    val promotionName: String,
) : AnalyticsEvent {

    constructor(event: ObroRioViewData) : this(event.promotionName)

    override val eventName: String = "valvotra_club_banner_view"
    /**
     * promotionName is sent under the key banner_type.
     */
    override val params: Map<String, Any?> = mapOf(
        "banner_type" to promotionName,
    )
}
