/*
 * Analytics payload of type "component" that reports a resource endpoint as a one-entry map.
 */
package app.analytics3

import analytics.AnalyticsPayload
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint

data class ComponentResourceEndpointSetPayload(
    val resourceEndpoint: KlarnaResourceEndpoint,
) : AnalyticsPayload {

    override fun getType() = "component"

    /**
     * Uses the endpoint's toString, whereas KlarnaComponentPayload reports the endpoint's
     * alternative identifier instead.
     */
    override fun toMap(): LinkedHashMap<String, String?> {
        return linkedMapOf(
            "resourceEndpoint" to resourceEndpoint.toString(),
        )
    }
}
