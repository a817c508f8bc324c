/*
 * Handles SdkVersions as a one-element structure whose android element is required yet nullable.
 * Decoding reads it through SdkVersionSerializer and then checks the bitmask. A missing key
 * therefore fails, while an explicit null succeeds. Encoding writes the element whether or not it
 * is null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer
 */
object SdkVersionsSerializer : GeneratedSerializer<SdkVersions> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.SdkVersions", this, 1).also {
            // Passing false marks the element required, and the missing-field check after the loop
            // is what enforces it.
            it.addElement("android", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            SdkVersionSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): SdkVersions {
        // bit i is set once element i has been read
        var bitMask0 = 0
        var local0: SdkVersion? = null
        val structDecoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = structDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    local0 = structDecoder.decodeNullableSerializableElement(descriptor, 0, SdkVersionSerializer, local0)
                    // The bit is set even when the decoded value is null, because the check tests
                    // whether the key was present, not what it held.
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        // "android" is required
        if (1 != (bitMask0 and 1)) {
            throwMissingFieldException(bitMask0, 1, descriptor)
        }
        return SdkVersions(
            local0,
        )
    }

    override fun serialize(encoder: Encoder, value: SdkVersions) {
        val structEncoder = encoder.beginStructure(descriptor)
        // There is no shouldEncodeElementDefault check here, because the element has no default to
        // omit. It is written even when android is null.
        structEncoder.encodeNullableSerializableElement(descriptor, 0, SdkVersionSerializer, value.android)
        structEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
