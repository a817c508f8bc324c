/*
 * Converts a placement node to and from a structure of six optional, nullable string elements:
 * type, name, value, label, url and alt. Their positions 0 to 5 in the descriptor are the indices
 * that childSerializers, serialize and deserialize use. Reordering or adding an element therefore
 * needs the same change in all four places and a new bit in the seen mask. The content's list
 * serializer calls this object once for each node.
 */
package app.osm.placement

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object PlacementConfigNodeSerializer : GeneratedSerializer<PlacementConfigNode> {
    /**
     * Each element is optional with a nullable string descriptor, so a missing key and an explicit
     * null both end as a null property.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.selviren.mobile.sdk.core.osm.io.model.PlacementConfigNode") {
        element("type", String.serializer().nullable.descriptor, isOptional = true)
        element("name", String.serializer().nullable.descriptor, isOptional = true)
        element("value", String.serializer().nullable.descriptor, isOptional = true)
        element("label", String.serializer().nullable.descriptor, isOptional = true)
        element("url", String.serializer().nullable.descriptor, isOptional = true)
        element("alt", String.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Returns one nullable string serializer per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, obj: PlacementConfigNode) {
        val output = encoder.beginStructure(descriptor)
        // Each of these six checks writes its property when it is non-null, or when the format
        // asks for defaults; in that second case a null is written as an explicit null at that
        // index.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.type != null) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), obj.type)
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.name != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), obj.name)
        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.value != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), obj.value)
        if (output.shouldEncodeElementDefault(descriptor, 3) || obj.label != null) output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), obj.label)
        if (output.shouldEncodeElementDefault(descriptor, 4) || obj.url != null) output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), obj.url)
        if (output.shouldEncodeElementDefault(descriptor, 5) || obj.alt != null) output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), obj.alt)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlacementConfigNode {
        // seen is a bit mask with bit i set once element i has been read; for input holding only
        // name and url, it ends as 2 + 16 = 18.
        var seen = 0
        var type: String? = null
        var name: String? = null
        var value: String? = null
        var label: String? = null
        var url: String? = null
        var alt: String? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (
                val index = input.decodeElementIndex(descriptor)
            ) {
                // DECODE_DONE ends the loop; an index outside 0 to 5 throws SerializationException
                // instead of being skipped.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seen = seen or (1 shl 0)
                    // The current local is passed as the previous value, so the element decoder is
                    // handed whatever an earlier occurrence of the same key produced.
                    type = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), type)
                }
                1 -> {
                    seen = seen or (1 shl 1)
                    name = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                }
                2 -> {
                    seen = seen or (1 shl 2)
                    value = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), value)
                }
                3 -> {
                    seen = seen or (1 shl 3)
                    label = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                }
                4 -> {
                    seen = seen or (1 shl 4)
                    url = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), url)
                }
                5 -> {
                    seen = seen or (1 shl 5)
                    alt = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), alt)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // endStructure runs only after DECODE_DONE, so when an unknown index throws, the structure
        // is not ended and no node is built.
        input.endStructure(descriptor)
        // Each argument checks its bit before using the local; with seen = 18, only name and url
        // carry decoded values and the other four are null.
        return PlacementConfigNode(
                type = if ((seen and (1 shl 0)) != 0) type else null,
                name = if ((seen and (1 shl 1)) != 0) name else null,
                value = if ((seen and (1 shl 2)) != 0) value else null,
                label = if ((seen and (1 shl 3)) != 0) label else null,
                url = if ((seen and (1 shl 4)) != 0) url else null,
                alt = if ((seen and (1 shl 5)) != 0) alt else null
        )
    }
}
