/*
 * Builds a "remove_from_cart" analytics event whose "items" parameter holds ItemWrapper objects.
 */
package analytics.firebase

import app.analytics.event.RemoveFromCartEventData
import app.analytics.item.ItemWrapper
import app.value.AnalyticsEvent

public data class FirebaseRemoveFromCart(
    public val items: List<ItemWrapper>,
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "items" to items
        )

    override val eventName: String = "remove_from_cart"

    /**
     * Wraps the single removed item, so an event built from data always has a list of exactly one.
     */
    public constructor(event: RemoveFromCartEventData) : this(
        items = listOf(
            ItemWrapper(
                event.item
            )
        )
    )
}
