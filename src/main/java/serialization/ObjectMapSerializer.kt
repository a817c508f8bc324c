/*
 * Reads and writes a DynamicMap as a map of String keys to values handled by ElementSerializer. It
 * reports DynamicMapDescriptor as its descriptor instead of the inner MapSerializer's own
 * descriptor.
 */
package serialization

import codec.verifyDecoder
import codec.verifyEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ObjectMapSerializer : KSerializer<DynamicMap> {

    override val descriptor: SerialDescriptor = DynamicMapDescriptor

    override fun serialize(encoder: Encoder, value: DynamicMap) {
        verifyEncoder(encoder)
        // The DynamicMap is passed directly as the map to encode, so its entries are written key
        // by key.
        MapSerializer(String.serializer(), ElementSerializer).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): DynamicMap {
        verifyDecoder(decoder)
        // The decoded plain map is wrapped in a new DynamicMap.
        return DynamicMap(MapSerializer(String.serializer(), ElementSerializer).deserialize(decoder))
    }
}
