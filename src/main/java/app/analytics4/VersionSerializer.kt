@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.analytics4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

internal object VersionSerializer : GeneratedSerializer<Version> {

    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.Version", VersionSerializer, 3) {
        init {
            // major is required (false). Input without it throws in the Version decoding
            // constructor, while minor and patch fall back to 0.
            addElement("major", false)
            addElement("minor", true)
            addElement("patch", true)
        }

    }

    /**
     * Plain IntSerializer, not nullable, because all three parts are non-null Ints.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(IntSerializer, IntSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): Version {
        val desc = descriptor
        val flag = decoder.beginStructure(desc)
        // Bits 1, 2 and 4 record that major, minor and patch were read. For example, reading major
        // and patch only gives 5.
        var bitMask0 = 0
        var local0: Int = 0
        var local1: Int = 0
        var local2: Int = 0
        var input = true
        loop@ while (input) {
            val index = flag.decodeElementIndex(desc)
            when (index) {
                     0 -> {
                        local0 = flag.decodeIntElement(desc, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = flag.decodeIntElement(desc, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = flag.decodeIntElement(desc, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw UnknownFieldException(index)
            }
        }
        flag.endStructure(desc)
        // The mask goes to the decoding constructor, which checks major and zeroes any part that
        // was not read.
        return Version(bitMask0, local0, local1, local2
        )
    }

    override fun serialize(encoder: Encoder, obj: Version) {
        val desc = descriptor
        val decPair = encoder.beginStructure(desc)
        // major is always written. minor and patch are omitted when 0 unless defaults are
        // requested, so 2.0.0 writes only major.
        decPair.encodeIntElement(desc, 0, obj.major)
        if (decPair.shouldEncodeElementDefault(desc, 1) || obj.minor != 0 ) decPair.encodeIntElement(desc, 1, obj.minor)
        if (decPair.shouldEncodeElementDefault(desc, 2) || obj.patch != 0 ) decPair.encodeIntElement(desc, 2, obj.patch)
        decPair.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
