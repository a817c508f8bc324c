/*
 * Maps an offer choice to a product event whose only parameter is click_name, which defaults to
 * choose_offer.
 */
package analytics.firebase

import app.analytics.event.GenericProductChooseOfferEvent
import app.value.AnalyticsEvent

data class ProductChooseOfferEvent(
    val clickName: String = "choose_offer",
) : AnalyticsEvent {

    /**
     * The event argument is ignored and the default click name is used.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: GenericProductChooseOfferEvent) : this()

    override val eventName: String = "product"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
