/*
 * Reads and writes WebView2, whose only field is an optional onLoadDebugScriptUrl string, through
 * kotlinx.serialization. Decoding reads element indices until DECODE_DONE and sets bit 0b1 when
 * the key is present. The mask and the value go to WebView2's mask-taking constructor. Encoding
 * writes the key only when the value is non-null or the format asks for defaults.
 */
package app.analytics4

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
public object WebViewSerializer : GeneratedSerializer<WebView2> {
    /**
     * The single key is optional, so an empty structure decodes to a mask of 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.WebView", this, 1).apply {
        addElement("onLoadDebugScriptUrl", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): WebView2 {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var local0: String? = null
        loop@ while (true) {
            // Any index other than 0 throws UnknownFieldException; an explicit null for the key
            // still sets bit 0b1.
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, local0)
                    bitField0 = bitField0 or 0b1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)

        return WebView2(
            bitField0,
            local0)
    }

    override fun serialize(encoder: Encoder, value: WebView2) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null URL is left out by default, so encoding and then decoding it gives a mask of 0.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.onLoadDebugScriptUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.onLoadDebugScriptUrl)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
