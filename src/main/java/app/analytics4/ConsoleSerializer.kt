/*
 * Maps Console to and from a structure of three optional strings: level, privacy and
 * logEndpointUrl, at indices 0, 1 and 2. deserialize reads the elements into three nullable locals
 * by the index the decoder reports, in any order. After endStructure it passes them by position to
 * the Console constructor. serialize writes them in index order. One string serializer handles all
 * three elements, so no value checking happens here, and any string or null is accepted for each.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer
 */
object ConsoleSerializer : GeneratedSerializer<Console> {
    /**
     * Optional flags mean a payload with none of these keys still decodes, giving a Console whose
     * three fields are all null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.Console", this, 3).also {
            it.addElement("level", true)
            it.addElement("privacy", true)
            it.addElement("logEndpointUrl", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): Console {
        // bit i is set once element i has been read
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        val structDecoder = decoder.beginStructure(descriptor)
        // Example: for input with the keys logEndpointUrl then level, the loop sees index 2, then
        // 0, then DECODE_DONE, which leaves local1 null.
        loop@ while (true) {
            when (val index = structDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    local0 = structDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = structDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = structDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure opened above is closed before construction, and only when the loop
        // finishes without throwing.
        structDecoder.endStructure(descriptor)
        return Console(
            local0,
            local1,
            local2,
        )
    }

    override fun serialize(encoder: Encoder, value: Console) {
        val structEncoder = encoder.beginStructure(descriptor)
        // A null field is written only when the format is set to encode defaults; a non-null field
        // is written either way.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.level != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.level)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.privacy != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.privacy)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.logEndpointUrl != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.logEndpointUrl)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
