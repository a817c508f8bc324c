/*
 * Wraps the single item of a product-display event in a one-element list and reports it as the
 * "view_item" event, with that list as the only parameter, "items".
 */
package analytics.firebase

import analytics.AnalyticsValue
import app.analytics.event.GenericProductDisplayEvent
import items.ProductDisplayItem

internal class FirebaseProductDisplayEvent(
  event: GenericProductDisplayEvent,
) : AnalyticsValue {
  private val items: List<ProductDisplayItem> = listOf(ProductDisplayItem(event.item))

  /**
   * The name of the event.
   */
  override val eventName: String = "view_item"

  /**
   * The parameters of the event.
   */
  override val parameters: Map<String, Any>
    get() =
      mapOf<String, Any>(
        "items" to items,
      )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirebaseProductDisplayEvent) return false
    // Equality and hashing follow the list, so they depend on how ProductDisplayItem defines
    // equals and hashCode.
    return items == other.items
  }

  override fun hashCode(): Int = items.hashCode()

  override fun toString(): String = "FirebaseProductDisplayEvent(items=$items)"
}
