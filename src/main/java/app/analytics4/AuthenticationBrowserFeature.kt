/*
 * Holds an optional list of whitelisted URL strings, plus a companion array that supplies the list
 * serializer its serializer object reads by index.
 */
package app.analytics4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class AuthenticationBrowserFeature(
    val whitelistedUrls: List<String>? = null
) {
    companion object {
        /**
         * Element serializers by index.
         */
        val serializers: Array<KSerializer<*>?> = arrayOf(
            ListSerializer(String.serializer()),
        )
    }
}
