/*
 * Serializes Urls as an optional name string at index 0 and an optional list of URL strings at
 * index 1. The list serializer is looked up at index 1 of Urls.serializers and cast to an
 * ArrayList<String> serializer in childSerializers, deserialize and serialize, so that entry must
 * produce ArrayList<String> values. Decoding accepts the two keys in any order and rejects any
 * other index. Encoding writes non-null elements, and writes null ones only when defaults are
 * encoded.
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
object UrlsSerializer : GeneratedSerializer<Urls> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.Urls", this, 2).also {
            it.addElement("name", true)
            it.addElement("urls", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 0 of Urls.serializers is not read; the name element uses the built-in string
        // serializer.
        val serializers = Urls.serializers
        return arrayOf(
            String.serializer().nullable,
            (serializers[1] as KSerializer<ArrayList<String>>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): Urls {
        // bit i is set once element i has been read
        var bitMask0 = 0
        val serializers = Urls.serializers
        var local0: String? = null
        var local1: ArrayList<String>? = null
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
                    // Example: input carrying a urls key with two strings and no name key decodes
                    // to Urls(null, a two-item list).
                    local1 = structDecoder.decodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<ArrayList<String>>, local1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        // Constructor arguments go by position: name first, then urls.
        return Urls(
            local0,
            local1,
        )
    }

    override fun serialize(encoder: Encoder, value: Urls) {
        val structEncoder = encoder.beginStructure(descriptor)
        val serializers = Urls.serializers
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        // A non-null empty list is still written; only a null list is skipped when defaults are
        // off.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.urls != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<ArrayList<String>>, value.urls)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
