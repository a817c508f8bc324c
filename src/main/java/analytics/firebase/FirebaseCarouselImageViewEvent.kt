/*
 * Maps CarouselImageViewInfo into a view_carousel_image event, taking marketingAction from the
 * source's creativeName.
 */
package analytics.firebase

import app.analytics.event.CarouselImageViewInfo
import app.value.AnalyticsEvent

data class FirebaseCarouselImageViewEvent(
    val listName: String?,
    val marketingAction: String?
): AnalyticsEvent {


    constructor(event: CarouselImageViewInfo) : this(
        listName = event.listName,
        marketingAction = event.creativeName
    )

    override val eventName: String
        get() = "view_carousel_image"

    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            "item_list_name" to listName,
            "creative_name" to marketingAction
        ).toMap()

}
