/*
 * Converts a VersionRange to and from a three-element structure: equal, gte and lte, stored in the
 * properties equal, greaterThanOrEqual and lessThanOrEqual. equal is decoded with
 * VersionRange.serializers[0] and cast to ArrayList<String>, while gte and lte are single nullable
 * strings. All three elements are optional. deserialize gathers them in any order and passes them
 * to the constructor at the end, and serialize omits null ones unless the format encodes defaults.
 * The strings are kept as read; nothing here parses them into Version.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.analytics4

import java.util.ArrayList
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

internal object VersionRangeSerializer : GeneratedSerializer<VersionRange> {

    /**
     * The names in the output are the short forms gte and lte, not the property names. The order
     * of the addElement calls fixes the indexes 0 to 2 used throughout this object.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.VersionRange", VersionRangeSerializer, 3) {
        init {
            addElement("equal", true)
            addElement("gte", true)
            addElement("lte", true)
        }

    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = VersionRange.serializers
        // Slot 0 is taken from VersionRange.serializers and wrapped as nullable. The two bound
        // elements use StringSerializer.nullable directly.
        return arrayOf<KSerializer<*>>((serializers[0] as KSerializer<Any>).nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): VersionRange {
        val desc = descriptor
        val flag = decoder.beginStructure(desc)
        var bitMask0 = 0
        var local0: ArrayList<String>? = null
        var local1: String? = null
        var local2: String? = null
        var input = true
        val serializers = VersionRange.serializers
        // Loops until DECODE_DONE. An element missing from the input keeps its local at null, so
        // input with only gte yields equal = null and lessThanOrEqual = null.
        loop@ while (input) {
            val index = flag.decodeElementIndex(desc)
            when (index) {
                     0 -> {
                        local0 = flag.decodeNullableSerializableElement(desc, 0, serializers[0] as KSerializer<Any>, local0) as ArrayList<String>?
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = flag.decodeNullableSerializableElement(desc, 1, StringSerializer, local1) as String?
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = flag.decodeNullableSerializableElement(desc, 2, StringSerializer, local2) as String?
                        bitMask0 = bitMask0 or 4
                    }
                    CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw UnknownFieldException(index)
            }
        }
        flag.endStructure(desc)
        return VersionRange(local0, local1, local2
        )
    }

    override fun serialize(encoder: Encoder, obj: VersionRange) {
        val desc = descriptor
        val decPair = encoder.beginStructure(desc)
        val serializers = VersionRange.serializers
        // Example: a range with only greaterThanOrEqual = "1.0.0" encodes under default Json
        // settings as {"gte":"1.0.0"}. The other two elements are skipped because they are null.
        if (decPair.shouldEncodeElementDefault(desc, 0) || obj.equal != null ) decPair.encodeNullableSerializableElement(desc, 0, serializers[0] as KSerializer<Any>, obj.equal)
        if (decPair.shouldEncodeElementDefault(desc, 1) || obj.greaterThanOrEqual != null ) decPair.encodeNullableSerializableElement(desc, 1, StringSerializer, obj.greaterThanOrEqual)
        if (decPair.shouldEncodeElementDefault(desc, 2) || obj.lessThanOrEqual != null ) decPair.encodeNullableSerializableElement(desc, 2, StringSerializer, obj.lessThanOrEqual)
        decPair.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
