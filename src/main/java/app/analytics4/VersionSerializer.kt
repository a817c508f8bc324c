/*
 * Converts Version to and from a structure of three Int elements, where major is required and
 * minor and patch are optional. deserialize records each element it reads as a bit in seen and
 * hands seen to Version's decoding constructor. That constructor throws when major is missing and
 * turns a missing minor or patch into 0. serialize always writes major and drops minor and patch
 * when they are 0, so both directions treat 0 as the absent value.
 */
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
            // false marks major as required; the other two elements are optional, which matches
            // the seen checks in Version.
            addElement("major", false)
            addElement("minor", true)
            addElement("patch", true)
        }

    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(IntSerializer, IntSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): Version {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bits 1, 2 and 4 stand for major, minor and patch. Input {"major":3,"patch":1} leaves
        // seen = 5 and yields 3.0.1.
        var seen = 0
        var major: Int = 0
        var minor: Int = 0
        var patch: Int = 0
        var reading = true
        loop@ while (reading) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                     0 -> {
                        major = input.decodeIntElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        minor = input.decodeIntElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        patch = input.decodeIntElement(desc, 2)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> reading = false
                    else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        return Version(seen, major, minor, patch
        )
    }

    override fun serialize(encoder: Encoder, obj: Version) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeIntElement(desc, 0, obj.major)
        // A zero minor is left out unless defaults are requested, and decoding restores it as 0.
        // So Version(2,0,5) round-trips through {"major":2,"patch":5}.
        if (output.shouldEncodeElementDefault(desc, 1) || obj.minor != 0 ) output.encodeIntElement(desc, 1, obj.minor)
        if (output.shouldEncodeElementDefault(desc, 2) || obj.patch != 0 ) output.encodeIntElement(desc, 2, obj.patch)
        output.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
