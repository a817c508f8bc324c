/*
 * Maps CarouselImageClickInfo field by field into a carousel_image_click event whose parameters
 * are built on each read.
 */
package analytics.firebase

import app.analytics.event.CarouselImageClickInfo
import app.value.AnalyticsEvent

data class FirebaseCarouselImageClickEvent(
    val listName: String,
    val deeplink: String?,
    val marketingAction: String?
): AnalyticsEvent {


    constructor(event: CarouselImageClickInfo) : this(
        listName = event.listName,
        deeplink = event.deeplink,
        marketingAction = event.marketingAction
    )

    override val eventName: String
        get() = "carousel_image_click"

    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            "item_list_name" to listName,
            "deeplink" to deeplink,
            "creative_name" to marketingAction,
        ).toMap()

}
