/*
 * Holds a browser's name, version and type, with name defaulting to "android_web_view".
 */
package app.klarna.details

import kotlinx.serialization.Serializable

@Serializable(with = BrowserDetailsSerializer::class)
data class BrowserDetails(
    val name: String = "android_web_view",
    val version: String?,
    val type: String?,
)
