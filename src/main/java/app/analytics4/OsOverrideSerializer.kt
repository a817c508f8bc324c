/*
 * Reads and writes OsOverride, an optional name string plus an optional VersionRange, through
 * kotlinx.serialization. The version element goes through VersionRangeSerializer, so the same pass
 * decodes a nested range object. Decoding loops over element indices until DECODE_DONE and marks
 * name with 0b1 and version with 0b10. It then passes the mask and both values to OsOverride's
 * mask-taking constructor. Encoding skips null fields unless the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Suppress("NestedBlockDepth", "ReplaceArrayEqualityOpWithArraysEquals", "DuplicatedCode", "unused")
public object OsOverrideSerializer : GeneratedSerializer<OsOverride> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.OsOverride", this, 2).apply {
        addElement("name", true)
        addElement("version", true)
    }

    /**
     * Position 1 uses VersionRangeSerializer, so the encoded version is a nested structure rather
     * than a string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        VersionRangeSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): OsOverride {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var local0: String? = null
        var local1: VersionRange? = null
        loop@ while (true) {
            // Example: input with only version gives bitField0 = 0b10 and a null name; indices
            // other than 0 and 1 throw UnknownFieldException.
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, local0)
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    // A repeated version key is decoded again, with the range read so far as the
                    // previous value.
                    local1 = dec.decodeNullableSerializableElement(descriptor, i, VersionRangeSerializer, local1)
                    bitField0 = bitField0 or 0b10
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        return OsOverride(
            bitField0,
            local0,
            local1)
    }

    override fun serialize(encoder: Encoder, value: OsOverride) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // With default settings, an OsOverride whose name and version are both null encodes as an
        // empty structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.version != null) {
            output.encodeNullableSerializableElement(descriptor, 1, VersionRangeSerializer, value.version)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
