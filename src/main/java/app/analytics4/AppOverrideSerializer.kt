/*
 * Converts AppOverride to and from a structure of three elements, packageName, os and version, so
 * any kotlinx.serialization format can read and write it. The descriptor fixes the element names
 * and their indices 0 to 2. deserialize reads the elements into locals in whatever order the
 * decoder reports them and builds AppOverride once DECODE_DONE arrives. serialize writes the
 * elements in index order and skips nulls unless the format asks for defaults. childSerializers,
 * deserialize and serialize must all agree with those indices.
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
object AppOverrideSerializer : GeneratedSerializer<AppOverride> {
    /**
     * All three elements are marked optional, so a missing key leaves its field null instead of
     * raising a missing-field error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.AppOverride", this, 3).also {
            it.addElement("packageName", true)
            it.addElement("os", true)
            it.addElement("version", true)
        }

    /**
     * Serializers are listed in element-index order, and each is wrapped nullable because every
     * AppOverride field may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            VersionRangeSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): AppOverride {
        // bit i is set once element i has been read
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: VersionRange? = null
        val structDecoder = decoder.beginStructure(descriptor)
        // The loop runs until the decoder reports DECODE_DONE, and each returned index names the
        // element that comes next, so keys may arrive in any order. Any index other than 0, 1, 2
        // or DECODE_DONE throws UnknownFieldException.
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
                    // The current local is passed as the previous value, so on a repeated key the
                    // format is handed what was read before.
                    local2 = structDecoder.decodeNullableSerializableElement(descriptor, 2, VersionRangeSerializer, local2)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        // Arguments go by position, so their order must match the constructor: packageName, os,
        // version.
        return AppOverride(
            local0,
            local1,
            local2,
        )
    }

    override fun serialize(encoder: Encoder, value: AppOverride) {
        val structEncoder = encoder.beginStructure(descriptor)
        // Example: with a format that does not encode defaults and packageName null, this element
        // is left out of the output entirely rather than written as null.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.packageName != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.packageName)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.os != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.os)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.version != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 2, VersionRangeSerializer, value.version)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
