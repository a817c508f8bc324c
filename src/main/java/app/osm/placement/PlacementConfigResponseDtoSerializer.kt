/*
 * Converts the response to and from a structure with two optional elements, content at index 0 and
 * impression_url at index 1. Content is delegated to the content serializer, which in turn hands
 * each node to the node serializer, so one call here covers the whole response tree. The
 * descriptor order, childSerializers, serialize and deserialize all rely on those two indices.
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
public object PlacementConfigResponseDtoSerializer : GeneratedSerializer<PlacementConfigResponseDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.selviren.mobile.sdk.core.osm.io.model.PlacementConfigResponseDto") {
        element("content", PlacementConfigContentSerializer.nullable.descriptor, isOptional = true)
        // The wire key impression_url comes from this element name and matches the @SerialName on
        // the property.
        element("impression_url", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(PlacementConfigContentSerializer.nullable, String.serializer().nullable)

    override fun serialize(encoder: Encoder, obj: PlacementConfigResponseDto) {
        val output = encoder.beginStructure(descriptor)
        // A null property is skipped unless the format asks for defaults; non-null content is
        // written through the content serializer as a nested structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.content != null) output.encodeNullableSerializableElement(descriptor, 0, PlacementConfigContentSerializer, obj.content)
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.impressionUrl != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), obj.impressionUrl)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlacementConfigResponseDto {
        var seen = 0
        var content: PlacementConfigContent? = null
        var impressionUrl: String? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (
                val index = input.decodeElementIndex(descriptor)
            ) {
                // Stops at DECODE_DONE; any index other than 0 or 1 throws SerializationException.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Bit 0 marks that content was seen and bit 1 marks impression_url; input with
                    // only impression_url leaves seen at 2, so content comes out null.
                    seen = seen or (1 shl 0)
                    content = input.decodeNullableSerializableElement(descriptor, 0, PlacementConfigContentSerializer, content)
                }
                1 -> {
                    seen = seen or (1 shl 1)
                    impressionUrl = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), impressionUrl)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        // A failure inside the nested content decode propagates out of this method, so no partial
        // response is returned.
        return PlacementConfigResponseDto(
                content = if ((seen and (1 shl 0)) != 0) content else null,
                impressionUrl = if ((seen and (1 shl 1)) != 0) impressionUrl else null
        )
    }
}
