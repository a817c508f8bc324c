/*
 * Serializes CurrencyCountryCombo as a currency string at index 0 and a list of country strings at
 * index 1, both optional. The string uses the built-in serializer. The list serializer is fetched
 * from index 1 of CurrencyCountryCombo.serializers and cast to a List<String> serializer in each
 * method that needs it. Decoding collects both values, in any order, before building the object.
 * Encoding writes them in index order and leaves out nulls unless defaults are encoded.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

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
object CurrencyCountryComboSerializer : GeneratedSerializer<CurrencyCountryCombo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.CurrencyCountryCombo", this, 2).also {
            it.addElement("currency", true)
            it.addElement("countries", true)
        }

    /**
     * Index 0 of the companion array is not consulted here. Only entry 1 is read, and it must
     * handle List<String>.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CurrencyCountryCombo.serializers
        return arrayOf(
            String.serializer().nullable,
            (serializers[1] as KSerializer<List<String>>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CurrencyCountryCombo {
        // bit i is set once element i has been read
        var bitMask0 = 0
        // The array is read once per call, so the serializer for element 1 is at hand inside the
        // loop.
        val serializers = CurrencyCountryCombo.serializers
        var local0: String? = null
        var local1: List<String>? = null
        val structDecoder = decoder.beginStructure(descriptor)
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
                    // An absent countries key leaves local1 null, which differs from an empty list
                    // in the input, which decodes to a non-null empty value.
                    local1 = structDecoder.decodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<String>>, local1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        return CurrencyCountryCombo(
            local0,
            local1,
        )
    }

    override fun serialize(encoder: Encoder, value: CurrencyCountryCombo) {
        val structEncoder = encoder.beginStructure(descriptor)
        val serializers = CurrencyCountryCombo.serializers
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.currency != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.currency)
        }
        // Example: CurrencyCountryCombo("EUR", null) with defaults off yields only the currency
        // element.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.countries != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<String>>, value.countries)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
