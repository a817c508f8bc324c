/*
 * Holds one alternative endpoint entry: a fallback flag, three string lists and an endpoint, which
 * AlternativeUrlSerializer reads and writes through the class annotation. The secondary
 * constructor takes the decoder's bitmask of seen elements and checks which ones are required. The
 * companion array gives the serializer the list serializers by element index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.analytics4

import app.endpoint.EndPointUrl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AlternativeUrlSerializer::class)
data class AlternativeUrl(

    val isFallback: Boolean,

    val alternatives: List<String>,

    val environments: List<String>,

    val regions: List<String>,

    val endpoint: EndPointUrl
) {
    constructor(
        seen: Int,
        isFallback: Boolean,
        alternatives: List<String>?,
        environments: List<String>?,
        regions: List<String>?,
        endpoint: EndPointUrl?,
    ) : this(
        run {
            // Fields 1 to 4 are required
            if (30 != (seen and 30)) {
                // With seen = 18 (only bits 1 and 4), 18 and 30 = 18, not 30, so this throws; the
                // casts below rely on this check having passed.
                throwMissingFieldException(seen, 30, AlternativeUrlSerializer.descriptor)
            }
            // isFallback is optional: when bit 0 is clear, the passed value is ignored and false
            // is used.
            if ((seen and 1) == 0) false else isFallback
        },
        alternatives as List<String>,
        environments as List<String>,
        regions as List<String>,
        endpoint as EndPointUrl,
    )

    companion object {
        // Slots 1 to 3 hold list serializers for the three string lists; slots 0 and 4 are null
        // because the serializer uses BooleanSerializer and EndPointUrlSerializer for those
        // elements itself.
        val serializers: Array<KSerializer<*>?> = run {
            val stringSerializer = StringSerializer
            arrayOf(
                null,
                ArrayListSerializer(stringSerializer),
                ArrayListSerializer(stringSerializer),
                ArrayListSerializer(stringSerializer),
                null,
            )
        }
    }
}
