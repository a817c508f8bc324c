/*
 * Analytics payload of type "url" whose map holds the given url under key "url".
 */
package app.analytics3

import analytics.AnalyticsPayload

data class URLPayload(
    val url: String,
) : AnalyticsPayload {
    override fun getType() = "url"

    override fun toMap(): LinkedHashMap<String, String?> {
        return linkedMapOf(
            "url" to url,
        )
    }
}
