/*
 * Maps placement content to and from a structure with one optional element, nodes, whose value is
 * a list written and read through the node serializer. The descriptor, childSerializers, serialize
 * and deserialize all address that element as index 0. Adding a field therefore means extending
 * all four in step, along with the seen mask.
 */
package app.osm.placement

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object PlacementConfigContentSerializer : GeneratedSerializer<PlacementConfigContent> {
    /**
     * The element is optional and nullable, so input with no nodes key and input with nodes set to
     * null both decode to content whose nodes is null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.selviren.mobile.sdk.core.osm.io.model.PlacementConfigContent") {
        element("nodes", PlacementConfigContent.nodesSerializers()[0].nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(PlacementConfigContent.nodesSerializers()[0].nullable)

    override fun serialize(encoder: Encoder, obj: PlacementConfigContent) {
        val output = encoder.beginStructure(descriptor)
        val nodesSerializer: KSerializer<List<PlacementConfigNode>> = PlacementConfigContent.nodesSerializers()[0]
        // A null list is left out of the output unless the format asks for default values to be
        // encoded; a non-null list is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.nodes != null) output.encodeNullableSerializableElement(descriptor, 0, nodesSerializer, obj.nodes)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlacementConfigContent {
        var seen = 0
        var nodes: List<PlacementConfigNode>? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (
                val index = input.decodeElementIndex(descriptor)
            ) {
                // Any index other than 0 or DECODE_DONE means the decoder reported an element this
                // descriptor does not declare, so decoding fails with SerializationException rather
                // than dropping it.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Bit 0 records that nodes appeared in the input; when it stays clear, the
                    // constructor gets null, the same as the property default.
                    seen = seen or (1 shl 0)
                    nodes = input.decodeNullableSerializableElement(descriptor, 0, PlacementConfigContent.nodesSerializers()[0], nodes)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        return PlacementConfigContent(
                nodes = if ((seen and (1 shl 0)) != 0) nodes else null
        )
    }
}
