/*
 * Reads and writes AuthenticationBrowserFeature as a structure with one optional element,
 * whitelistedUrls. The list serializer is not built here. It is taken from index 0 of the class's
 * companion serializers array and cast back to a List<String> serializer, in childSerializers,
 * deserialize and serialize alike. That array's first entry must therefore stay a List<String>
 * serializer.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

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

/**
 * Serializer
 */
object AuthenticationBrowserFeatureSerializer : GeneratedSerializer<AuthenticationBrowserFeature> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.AuthenticationBrowserFeature", this, 1).also {
            it.addElement("whitelistedUrls", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array entry is typed KSerializer<*>?, so it is cast unchecked and then made nullable
        // to match the nullable field.
        val serializers = AuthenticationBrowserFeature.serializers
        return arrayOf(
            (serializers[0] as KSerializer<List<String>>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): AuthenticationBrowserFeature {
        // bit i is set once element i has been read
        var bitMask0 = 0
        val serializers = AuthenticationBrowserFeature.serializers
        var local0: List<String>? = null
        val structDecoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = structDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    // With only one element, plain assignment of the bit is enough. An absent key
                    // leaves local0 null, so the feature ends up with no URL list.
                    local0 = structDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<String>>, local0)
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        return AuthenticationBrowserFeature(
            local0,
        )
    }

    override fun serialize(encoder: Encoder, value: AuthenticationBrowserFeature) {
        val structEncoder = encoder.beginStructure(descriptor)
        val serializers = AuthenticationBrowserFeature.serializers
        // A null list is omitted unless the format encodes defaults. An empty list is not null, so
        // it is still written.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.whitelistedUrls != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<String>>, value.whitelistedUrls)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
