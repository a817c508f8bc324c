/*
 * Records a click on an in-app message. It copies four optional fields, the campaign name, variant
 * id, format name and type name, and sends each as a string parameter. equals, hashCode and
 * toString cover all four fields, and any of them may be null.
 */
package appsflyer.events

import app.analytics.event.InAppClickData
import app.value.AnalyticsEvent
import tracking.ApiCategoryMapper

class InAppClickEvent(
    event: InAppClickData,
) : AnalyticsEvent {

    val campaignName: String? = event.campaignName

    val variantId: String? = event.variantId

    val formatName: String? = event.formatName

    val typeName: String? = event.typeName

    /**
     * Any of the four values may be null and is passed to stringParam as it is. How a null is
     * handled is decided by that mapper.
     */
    override val parameters: Map<String, Any>
        get() = mapOf(
            ApiCategoryMapper.stringParam("campaign_name", campaignName),
            ApiCategoryMapper.stringParam("variant_id", variantId),
            ApiCategoryMapper.stringParam("format_name", formatName),
            ApiCategoryMapper.stringParam("type_name", typeName)
        )

    override val eventName: String
        get() = "mod_inapp_click"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppClickEvent) return false

        if (campaignName != other.campaignName) return false
        if (variantId != other.variantId) return false
        if (formatName != other.formatName) return false
        if (typeName != other.typeName) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0. For example, when all four are null the result stays 0 at
        // every step.
        var result = campaignName?.hashCode() ?: 0
        result = 31 * result + (variantId?.hashCode() ?: 0)
        result = 31 * result + (formatName?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppsflyerInAppClick(" +
                "campaignName=$campaignName, " +
                "variantId=$variantId, " +
                "formatName=$formatName, " +
                "typeName=$typeName" +
                ")"
    }
}
