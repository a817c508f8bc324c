/*
 * Turns a quantity change from ChooseQuantityData into a "choose_quantity" analytics event that
 * carries both the old and the new count.
 */
package analytics.firebase

import app.analytics.event.ChooseQuantityData
import app.value.AnalyticsEvent

public data class FirebaseChooseQuantityEvent(
    public val old_value: Int,
    public val new_value: Int,
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "old_value" to old_value,
            "value" to new_value
        )

    override val eventName: String = "choose_quantity"

    public constructor(event: ChooseQuantityData) : this(
        old_value = event.oldValue,
        new_value = event.newValue
    )
}
