/*
 * Wraps a displayed product as a content-view event: the secondary constructor converts the
 * incoming item and fixes the content type to "product", and the parameters hold that type passed
 * through withItem together with the item.
 */
package appsflyer.events

import app.analytics.event.GenericProductDisplayEvent
import app.value.AnalyticsEvent
import app.items.ProductItem

internal data class AppsflyerProductDisplayEvent(
    val item: ProductItem,
    val contentType: String,
) : AnalyticsEvent {
    override val eventName: String
        get() = "af_content_view"

    constructor(event: GenericProductDisplayEvent) : this(ProductItem(event.item), "product")

    override val parameters: Map<String, Any?>
        get() = mapOf(
            "af_content_type" to contentType,
        ).withItem(item)
}
