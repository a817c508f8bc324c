/*
 * Wraps a nullable android SdkVersion that has no default, so a value must always be supplied.
 */
package app.analytics4

import kotlinx.serialization.Serializable

@Serializable
data class SdkVersions(
    val android: SdkVersion?
) {
    companion object
}
