/*
 * Turns add-to-cart data into an add-to-cart analytics event whose parameters carry a nullable
 * attribution token and a one-item product detail list.
 */
package app.analytics

import app.analytics.event.AddToCartData
import app.value.AnalyticsEvent
import details.ProductInfoDetails
import params.listEntry
import params.stringEntry

internal data class RetailAddToCartEvent(
    private val attributionToken: String?,
    private val items: List<ProductInfoDetails>
) : AnalyticsEvent {
    constructor(event: AddToCartData) : this(event.attributionToken, listOf(ProductInfoDetails(event.item)))

    override val eventName: String = "add-to-cart"

    override val parameters: Map<String, Any?>
        get() {
            // listOfNotNull drops any null entry before toMap builds the map.
            return listOfNotNull(
                stringEntry("attributionToken", attributionToken),
                listEntry("productDetails", items)
            ).toMap()
        }
}
