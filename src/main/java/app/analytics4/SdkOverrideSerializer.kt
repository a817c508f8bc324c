/*
 * Converts SdkOverride to a structure with two optional elements: an operating-system string and a
 * version range handled by VersionRangeSerializer. deserialize records which elements arrived in a
 * two-bit mask and passes the mask with the values to SdkOverride's bitmask constructor. serialize
 * leaves out any null element, unless the format asks for defaults. Element indices 0 and 1 tie
 * together the descriptor, childSerializers and both directions.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SdkOverrideSerializer : GeneratedSerializer<SdkOverride> {

    /**
     * Both elements are optional, so a missing os or version stays null here and its mask bit
     * stays clear.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.SdkOverride", this, 2).apply {
        addElement("os", true)
        addElement("version", true)
    }

    /**
     * The nullable wrappers let either element be declared with a null value.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        VersionRangeSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): SdkOverride {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var os: String? = null
        var version: VersionRange? = null
        // Example: a payload holding only version gives mask 1 shl 1 = 2.
        var bitMask = 0

        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    os = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, os) as String?
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    // The version range is read as a nested value through its own serializer.
                    version = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, VersionRangeSerializer, version) as VersionRange?
                    bitMask = bitMask or (1 shl 1)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        return SdkOverride(bitMask, os, version)
    }

    override fun serialize(encoder: Encoder, value: SdkOverride) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // An SdkOverride with both fields null encodes as an empty structure unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.os != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.os)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.version != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, VersionRangeSerializer, value.version)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
