/*
 * Maps InAppClickData into the "inapp_click" analytics event. The secondary constructor copies the
 * four campaign descriptors, and params lists them under snake_case keys.
 */
package analytics.firebase

import app.analytics.event.InAppClickData
import app.value.AnalyticsEvent

internal data class FirebaseInAppClick(
    val campaignName: String?,
    val variantId: String?,
    val formatName: String?,
    val typeName: String?,
) : AnalyticsEvent {
    constructor(event: InAppClickData) : this(event.campaignName, event.variantId, event.formatName, event.typeName)

    override val eventName: String
        get() = "inapp_click"

    /**
     * All four values are nullable, and each key stays in the map even when its value is null, so
     * the receiver always gets the same four keys.
     */
    override val params: Map<String, Any?>
        get() = listOf(
            "campaign_name" to campaignName,
            "variant_id" to variantId,
            "format_name" to formatName,
            "type_name" to typeName,
        ).toMap()
}
