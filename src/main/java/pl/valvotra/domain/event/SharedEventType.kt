/*
 * Classifies how the app was opened. Each subtype fixes its open_source value, and the link types
 * carry a URI for the details.
 */
package pl.valvotra.domain.event

sealed class SharedEventType(val openSourceValue: String) {

    data class Push(val uri: String?) : SharedEventType("push")
    data class DeepLink(val uri: String) : SharedEventType("deeplink")
    data class AppLink(val uri: String) : SharedEventType("link")

    object AppsFlyerOneLink : SharedEventType("onelink")
    object AppsInit : SharedEventType("")
}
