/*
 * Builds a select_item event for one wishlist item. The item is wrapped in a one-element list, and
 * the list name is fixed to wishlist.
 */
package analytics.firebase

import app.analytics.event.GenericWishlistSelectItemEvent
import app.value.AnalyticsEvent
import item.ItemWrapper

data class WishlistSelectItemEvent(
    val items: List<ItemWrapper>,
    val listName: String,
) : AnalyticsEvent {

    override val eventName: String = "select_item"
    override val params: Map<String, Any?> = mapOf(
        "items" to items,
        "item_list_name" to listName,
    )

    /**
     * This constructor is written after params, but it runs the primary constructor first, so
     * params already sees these values.
     */
    constructor(event: GenericWishlistSelectItemEvent) : this(
        items = listOf(ItemWrapper(event.item)),
        listName = "wishlist"
    )
}
