/*
 * Reads and writes Localization with one flag and four optional strings through
 * kotlinx.serialization. This serializer passes BooleanSerializer and StringSerializer directly
 * instead of through a companion array. Decoding loops over the element indices the decoder
 * returns. It records each element seen as one bit, 0b1 for default through 0b10000 for value. It
 * then gives that mask and the five values to Localization's mask-taking constructor. Encoding
 * writes an element when it is non-null or when the format asks for defaults. Descriptor positions
 * 0 to 4 tie each key to its bit, its serializer and its property, so they must change together.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Suppress("NestedBlockDepth", "ReplaceArrayEqualityOpWithArraysEquals", "DuplicatedCode", "unused")
public object LocalizationSerializer : GeneratedSerializer<Localization> {
    /**
     * All five keys are optional, so any subset may be present; the key default maps to the
     * property default, and the key value maps to the property value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.Localization", this, 5).apply {
        addElement("default", true)
        addElement("locale", true)
        addElement("language", true)
        addElement("region", true)
        addElement("value", true)
    }

    /**
     * Nullable wrappers let each element carry an explicit null in the input.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): Localization {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var local0: Boolean? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        loop@ while (true) {
            // Example: input holding locale and value sets bits 0b10 and 0b10000, giving 18;
            // default, language and region stay null. Unknown indices throw UnknownFieldException.
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The bare BooleanSerializer is enough here because
                    // decodeNullableSerializableElement itself accepts a null in the input.
                    local0 = dec.decodeNullableSerializableElement(descriptor, i, BooleanSerializer, local0)
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    local1 = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, local1)
                    bitField0 = bitField0 or 0b10
                }
                2 -> {
                    local2 = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, local2)
                    bitField0 = bitField0 or 0b100
                }
                3 -> {
                    local3 = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, local3)
                    bitField0 = bitField0 or 0b1000
                }
                4 -> {
                    local4 = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, local4)
                    bitField0 = bitField0 or 0b10000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        // The mask goes first, followed by values in descriptor order; swapping two string locals
        // would silently mix up fields of the same type.
        return Localization(
            bitField0,
            local0,
            local1,
            local2,
            local3,
            local4)
    }

    override fun serialize(encoder: Encoder, value: Localization) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null field is written only when shouldEncodeElementDefault returns true, so by default
        // absent and null values produce no key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.default != null) {
            output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.default)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.locale != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.locale)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.language != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.language)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.region != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.region)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.value != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.value)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
