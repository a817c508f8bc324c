package deeplink.destinations

import java.io.Serializable

/**
 * A link to open in the app, as its URL (valvotra://... or a web address); DeeplinkRouter resolves it to a Destination.
 */
data class Deeplink(
    val url: String,
) : Serializable
