/*
 * Turns BeginCheckoutData into the mod_checkout_begin event. Its product list is flattened into
 * three comma-joined strings of IDs, names and final unit prices. The params getter sends these
 * under sku, name and finalUnitPrice, together with coupon and currency.
 */
package app.analytics.events

import app.analytics.event.BeginCheckoutData
import app.analytics.params.stringPair
import app.value.AnalyticsEvent2

data class IxleraBeginCheckoutEvent(
    private val coupon: String?,
    private val currency: String,
    private val productIDs: String,
    private val productNames: String,
    private val prices: String
) : AnalyticsEvent2 {

    /**
     * All three strings walk productIDs in the same order, so their entries line up by position;
     * products with IDs a and b give sku "a,b".
     */
    constructor(event: BeginCheckoutData) : this(
        event.coupon,
        event.currency,
        event.productIDs.joinToString(",") { it.id },
        event.productIDs.joinToString(",") { it.name },
        event.productIDs.joinToString(",") { it.finalUnitPrice.toString() }
    )

    override val params: Map<String, Any?>
        get() {
            val map = listOfNotNull(
                stringPair("coupon", coupon),
                stringPair("currency", currency),
                stringPair("sku", productIDs),
                stringPair("name", productNames),
                stringPair("finalUnitPrice", prices)
            ).toMap()

            return map
        }

    override val eventName: String
        get() = "mod_checkout_begin"
}
