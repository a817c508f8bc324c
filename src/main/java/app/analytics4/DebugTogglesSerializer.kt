/*
 * Encodes DebugToggles as a structure holding two optional nested objects, console at index 0 and
 * webview at index 1. Each nested value is handed to its own serializer, ConsoleSerializer or
 * WebViewSerializer, which opens and closes its own structure inside this one. Decoding gathers
 * both into nullable locals before building DebugToggles. Encoding skips a null child unless the
 * format encodes defaults.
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

/**
 * Serializer
 */
object DebugTogglesSerializer : GeneratedSerializer<DebugToggles> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.DebugToggles", this, 2).also {
            it.addElement("console", true)
            it.addElement("webview", true)
        }

    /**
     * The WebView2 field type and WebViewSerializer must describe the same type, since
     * childSerializers, deserialize and serialize each name these serializers directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ConsoleSerializer.nullable,
            WebViewSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): DebugToggles {
        // bit i is set once element i has been read
        var bitMask0 = 0
        var local0: Console? = null
        var local1: WebView2? = null
        val structDecoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = structDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    // Decoding a console element recurses into ConsoleSerializer.deserialize, so
                    // errors in the nested object, such as an unknown index there, surface from
                    // this call.
                    local0 = structDecoder.decodeNullableSerializableElement(descriptor, 0, ConsoleSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = structDecoder.decodeNullableSerializableElement(descriptor, 1, WebViewSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        // Missing children stay null: input with neither key yields DebugToggles(null, null).
        return DebugToggles(
            local0,
            local1,
        )
    }

    override fun serialize(encoder: Encoder, value: DebugToggles) {
        val structEncoder = encoder.beginStructure(descriptor)
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.console != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 0, ConsoleSerializer, value.console)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.webview != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, WebViewSerializer, value.webview)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
