/*
 * Turns a category selection into a select_content event carrying the category id, the category
 * count, the deeplink and a content type.
 */
package analytics.firebase

import app.analytics.event.CategorySelectData
import app.value.AnalyticsEvent

data class CategorySelectEvent(
    val categoryId: String?,
    val categoriesCount: Int,
    val deeplink: String,
    val contentType: String = "category",
) : AnalyticsEvent {

  /**
   * contentType is not taken from the data, so it stays category. A null categoryId is still sent,
   * as a null value.
   */
  constructor(event: CategorySelectData) : this(
      categoryId = event.categoryId,
      categoriesCount = event.categoriesCount,
      deeplink = event.deeplink,
  )

  override val eventName: String = "select_content"
  override val params: Map<String, Any?> = mapOf(
      "category_id" to categoryId,
      "categories_count" to categoriesCount,
      "deeplink" to deeplink,
      "content_type" to contentType
  )
}
