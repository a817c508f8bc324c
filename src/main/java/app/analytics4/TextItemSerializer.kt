/*
 * Reads and writes TextItem as three optional elements: a name string, a list of Localization
 * values and a list of placeholder strings. The name uses the built-in string serializer. The two
 * list serializers come from TextItem.serializers at indices 1 and 2 and are cast to ArrayList
 * serializers to fit the ArrayList-typed properties. deserialize collects the elements into
 * nullable locals in whatever order they arrive and builds TextItem by position. serialize writes
 * them in index order, omitting nulls unless defaults are encoded.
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
object TextItemSerializer : GeneratedSerializer<TextItem> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.TextItem", this, 3).also {
            it.addElement("name", true)
            it.addElement("localizations", true)
            it.addElement("placeholders", true)
        }

    /**
     * Entry 0 of the companion array is null, so the name serializer is built here instead of
     * being read from the array; casting that null entry would throw.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = TextItem.serializers
        return arrayOf(
            String.serializer().nullable,
            (serializers[1] as KSerializer<ArrayList<Localization>>).nullable,
            (serializers[2] as KSerializer<ArrayList<String>>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TextItem {
        // bit i is set once element i has been read
        var bitMask0 = 0
        val serializers = TextItem.serializers
        var local0: String? = null
        var local1: ArrayList<Localization>? = null
        var local2: ArrayList<String>? = null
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
                    // Each Localization in the list is decoded by LocalizationSerializer inside
                    // the list serializer. An absent key leaves local1 null rather than an empty
                    // list.
                    local1 = structDecoder.decodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<ArrayList<Localization>>, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = structDecoder.decodeNullableSerializableElement(descriptor, 2, serializers[2] as KSerializer<ArrayList<String>>, local2)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        // The argument order must match the constructor's order of name, localizations,
        // placeholders.
        return TextItem(
            local0,
            local1,
            local2,
        )
    }

    override fun serialize(encoder: Encoder, value: TextItem) {
        val structEncoder = encoder.beginStructure(descriptor)
        val serializers = TextItem.serializers
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.localizations != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<ArrayList<Localization>>, value.localizations)
        }
        // Example: TextItem("title", null, arrayListOf()) with defaults off writes name and an
        // empty placeholders list, but no localizations element.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.placeholders != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 2, serializers[2] as KSerializer<ArrayList<String>>, value.placeholders)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
