/*
 * Analytics payload of type "view" describing a view instance. toMap renders attached as "true" or
 * "false" and passes a null windowClassName through as null.
 */
package app.analytics3

import analytics.AnalyticsPayload

data class ViewPayload(
    val attached: Boolean,
    val instanceId: String,
    val windowClassName: String?,
) : AnalyticsPayload {

    override fun getType() = "view"

    override fun toMap(): LinkedHashMap<String, String?> {
        return linkedMapOf(
            "attached" to attached.toString(),
            "instanceId" to instanceId,
            "windowClassName" to windowClassName,
        )
    }
}
