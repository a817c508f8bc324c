/*
 * Maps InAppSeenData into the "inapp_seen" analytics event with the four nullable campaign fields,
 * copied one to one by the secondary constructor.
 */
package analytics.firebase

import app.analytics.event.InAppSeenData
import app.value.AnalyticsEvent

internal data class FirebaseInAppSeen(
    val campaignName: String?,
    val variantID: String?,
    val formatName: String?,
    val typeName: String?,
) : AnalyticsEvent {
    constructor(event: InAppSeenData) : this(event.campaignName, event.variantId, event.formatName, event.typeName)

    override val eventName: String
        get() = "inapp_seen"

    /**
     * Produces the same key set as the click and close events, so only eventName tells the three
     * apart. Nulls are kept as values.
     */
    override val params: Map<String, Any?>
        get() = listOf(
            "campaign_name" to campaignName,
            "variant_id" to variantID,
            "format_name" to formatName,
            "type_name" to typeName,
        ).toMap()
}
