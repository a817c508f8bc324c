/*
 * Holds an optional name and an optional list of AlternativeUrl, with a companion array whose slot
 * 1 carries that list's serializer.
 */
package app.analytics4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@kotlinx.serialization.Serializable
internal data class NamedUrls(val name: String? = null, val urls: ArrayList<AlternativeUrl>? = null) {

    override fun toString() = "Urls(name=$name, urls=$urls)"

    internal companion object {
        val serializers = arrayOfNulls<KSerializer<*>>(2).also {
            it[1] = ListSerializer(AlternativeUrlSerializer)
        }
    }

}
