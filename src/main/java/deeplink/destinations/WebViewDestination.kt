/*
 * Destination for an in-app web page whose normalizedUrl is computed once at construction; it
 * gains a web_view=mobile_app marker unless the URL already contains one.
 */
package deeplink.destinations

import urls.UrlUtils

data class WebViewDestination(
    val url: String,
    val title: String?,
) : Destination() {
    val normalizedUrl: String = buildUrl(url)

    private fun buildUrl(url: String): String =
        if (!url.contains("web_view=mobile_app")) {
            // If decode returns null, the original URL is kept without the marker; as a body
            // property, normalizedUrl is left out of data class equality.
            UrlUtils.decode(url)?.let {
                UrlUtils.appendQueryParam(it, "web_view", "mobile_app")
            } ?: url
        } else {
            url
        }
}
