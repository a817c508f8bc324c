/*
 * Holds a text entry's optional name, localizations and placeholders. A companion array holds the
 * list serializers that TextItemSerializer reads by index.
 */
package app.analytics4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class TextItem(
    val name: String? = null,
    val localizations: ArrayList<Localization>? = null,
    val placeholders: ArrayList<String>? = null
) {
    companion object {
        /**
         * Element serializers by index; null where the element needs no list serializer.
         */
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(LocalizationSerializer),
            ListSerializer(String.serializer()),
        )
    }
}
