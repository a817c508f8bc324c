/*
 * Builds the detail-page-view analytics event from a generic product display event, with one
 * single-product detail entry and a nullable attribution token.
 */
package app.analytics

import app.analytics.event.GenericProductDisplayEvent
import app.value.AnalyticsEvent
import details.SingleProductDetails
import params.listEntry
import params.stringEntry

internal data class RetailProductDisplayEvent(
    private val attributionToken: String?,
    private val items: List<SingleProductDetails>
) : AnalyticsEvent {
    constructor(event: GenericProductDisplayEvent) : this(event.attributionToken, listOf(SingleProductDetails(event.item)))

    override val eventName: String = "detail-page-view"

    override val parameters: Map<String, Any?>
        get() {
            // The keys match the add-to-cart event, but the list holds single-product details
            // instead of product info details.
            return listOfNotNull(
                stringEntry("attributionToken", attributionToken),
                listEntry("productDetails", items)
            ).toMap()
        }
}
