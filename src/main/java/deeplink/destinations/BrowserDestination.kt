/*
 * Destination holding a URL string; the router builds it only after an https check.
 */
package deeplink.destinations

data class BrowserDestination(
    val url: String,
) : Destination()
