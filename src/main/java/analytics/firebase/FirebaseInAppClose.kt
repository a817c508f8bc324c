/*
 * Maps InAppCloseData into the "inapp_close" analytics event, carrying the same four nullable
 * campaign fields as the click and seen events.
 */
package analytics.firebase

import app.analytics.event.InAppCloseData
import app.value.AnalyticsEvent

internal data class FirebaseInAppClose(
    val campaignName: String?,
    val variantID: String?,
    val formatName: String?,
    val typeName: String?,
) : AnalyticsEvent {
    /**
     * The source's variantId lands in the variantID property, which params sends as variant_id.
     */
    constructor(event: InAppCloseData) : this(event.campaignName, event.variantId, event.formatName, event.typeName)

    override val eventName: String
        get() = "inapp_close"

    /**
     * Rebuilt on each read. Null values are kept under their keys rather than omitted.
     */
    override val params: Map<String, Any?>
        get() = listOf(
            "campaign_name" to campaignName,
            "variant_id" to variantID,
            "format_name" to formatName,
            "type_name" to typeName,
        ).toMap()
}
