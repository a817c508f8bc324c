/*
 * Maps ConfigOverrideConsole to a two-element structure, with level at index 0 and privacy at
 * index 1, both optional. The element serializers come from ConfigOverrideConsole.serializers by
 * position, so that array and this descriptor must keep the same order. deserialize sets bit n of
 * a mask when element n arrives and passes the mask and values to the bitmask constructor.
 * serialize writes each element only when it is non-null or the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.analytics4

import app.privacy.PrivacyLevel

import com.selviren.mobile.sdk.api.KlarnaLoggingLevel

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

object ConfigOverrideConsoleSerializer : GeneratedSerializer<ConfigOverrideConsole> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.ConfigOverrideConsole", this, 2).apply {
        addElement("level", true)
        addElement("privacy", true)
    }

    /**
     * Each shared serializer is made nullable, which gives two entries in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        ConfigOverrideConsole.serializers.map { serializer -> (serializer as KSerializer<Any>).nullable }.toTypedArray()

    override fun deserialize(decoder: Decoder): ConfigOverrideConsole {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ConfigOverrideConsole.serializers
        var level: KlarnaLoggingLevel? = null
        var privacy: PrivacyLevel? = null
        // Example: a payload holding only privacy gives mask 2, so the constructor keeps level
        // null.
        var bitMask = 0

        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    // The current level is passed as the previous value, and the decoded result is
                    // cast back to the logging-level enum type.
                    level = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0], level) as KlarnaLoggingLevel?
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    privacy = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, serializers[1], privacy) as PrivacyLevel?
                    bitMask = bitMask or (1 shl 1)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        return ConfigOverrideConsole(bitMask, level, privacy)
    }

    override fun serialize(encoder: Encoder, value: ConfigOverrideConsole) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = ConfigOverrideConsole.serializers
        // Null fields are skipped, so a console with both fields null encodes as an empty
        // structure and decodes back to mask 0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.level != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<KlarnaLoggingLevel>, value.level)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.privacy != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<PrivacyLevel>, value.privacy)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
