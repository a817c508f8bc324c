/*
 * Maps a colour choice to a product event whose only parameter is click_name, which defaults to
 * choose_color.
 */
package analytics.firebase

import app.analytics.event.ProductChooseColorData
import app.value.AnalyticsEvent

data class ProductChooseColorEvent(
    val clickName: String = "choose_color",
) : AnalyticsEvent {

    /**
     * The data is ignored and the default click name is used.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: ProductChooseColorData) : this()

    override val eventName: String = "product"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
