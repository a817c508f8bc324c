/*
 * Converts WebViewBridgeMessage to and from an object with five fields at indices 0 to 4:
 * "action", "message", "receiverName", "targetProducts" and "bridgeData". Every field is optional
 * and nullable. The strings use the built-in String serializer, while message and bridge data go
 * through the WebViewMessage and BridgeData serializers. Deserialize accepts keys in any order and
 * sets one bit per field present; serialize writes only non-null fields unless the format requests
 * defaults. WebViewMessageBridge decodes incoming page JSON into this type, so a new field needs a
 * descriptor element, a child serializer, a decode branch and an encode branch, all at one shared
 * index.
 */
package webview.bridge

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import messagequeue.WebViewMessage

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object WebViewBridgeMessageSerializer : GeneratedSerializer<WebViewBridgeMessage> {
    /**
     * The declared element count of 5 must change together with the addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.selviren.mobile.sdk.core.webview.WebViewBridgeMessage",
        this,
        5
    ).also { pluginGeneratedSerialDescriptor ->
        pluginGeneratedSerialDescriptor.addElement("action", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("message", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("receiverName", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("targetProducts", isOptional = true)
        // Every element is optional, so the page may send any subset of these keys, including an
        // empty object.
        pluginGeneratedSerialDescriptor.addElement("bridgeData", isOptional = true)
    }

    /**
     * Entries are in index order and each one is nullable, matching the nullable decode and encode
     * calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val inputString = String.serializer()
        return arrayOf<KSerializer<*>>(
            inputString.nullable,
            WebViewMessage.serializer().nullable,
            inputString.nullable,
            inputString.nullable,
            BridgeData.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): WebViewBridgeMessage {
        val descriptor2 = descriptor
        val input = decoder.beginStructure(descriptor2)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var action: String? = null
        var message: WebViewMessage? = null
        var receiverName: String? = null
        var targetProducts: String? = null
        var bridgeData: BridgeData? = null
        var flag = true
        // The loop ends when decodeElementIndex returns -1. An index outside 0 to 4 throws
        // UnknownFieldException, which WebViewMessageBridge.postMessage catches and reports as an
        // invalid bridge message.
        while (flag) {
            when (val element = input.decodeElementIndex(descriptor2)) {
                -1 -> flag = false
                0 -> {
                    action = input.decodeNullableSerializableElement(descriptor2, 0, String.serializer(), action)
                    seen = seen or 1
                }
                1 -> {
                    message = input.decodeNullableSerializableElement(
                        descriptor2,
                        1,
                        WebViewMessage.serializer(),
                        message
                    )
                    // The bits are 1, 2, 4, 8 and 16 for indices 0 to 4, so each field sets
                    // exactly one bit.
                    seen = seen or 2
                }
                2 -> {
                    receiverName = input.decodeNullableSerializableElement(
                        descriptor2,
                        2,
                        String.serializer(),
                        receiverName
                    )
                    seen = seen or 4
                }
                3 -> {
                    targetProducts = input.decodeNullableSerializableElement(
                        descriptor2,
                        3,
                        String.serializer(),
                        targetProducts
                    )
                    seen = seen or 8
                }
                4 -> {
                    bridgeData = input.decodeNullableSerializableElement(
                        descriptor2,
                        4,
                        BridgeData.serializer(),
                        bridgeData
                    )
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(element)
            }
        }
        input.endStructure(descriptor2)
        // Example: an input with "action" and "bridgeData" sets bits 1 and 16, giving seen = 17,
        // while message, receiverName and targetProducts stay null.
        return WebViewBridgeMessage(seen, action, message, receiverName, targetProducts, bridgeData)
    }

    override fun serialize(encoder: Encoder, value: WebViewBridgeMessage) {
        val descriptor2 = descriptor
        val output = encoder.beginStructure(descriptor2)
        // The encode calls run with the composite encoder as receiver. Every field follows one
        // rule: it is written when non-null or when the format encodes defaults.
        output.run {
            if (shouldEncodeElementDefault(descriptor2, 0)
                || value.action != null
            ) {
                encodeNullableSerializableElement(descriptor2, 0, String.serializer(), value.action)
            }
            if (shouldEncodeElementDefault(descriptor2, 1)
                || value.message != null
            ) {
                encodeNullableSerializableElement(descriptor2, 1, WebViewMessage.serializer(), value.message)
            }
            if (shouldEncodeElementDefault(descriptor2, 2)
                || value.receiverName != null
            ) {
                encodeNullableSerializableElement(descriptor2, 2, String.serializer(), value.receiverName)
            }
            if (shouldEncodeElementDefault(descriptor2, 3)
                || value.targetProducts != null
            ) {
                encodeNullableSerializableElement(descriptor2, 3, String.serializer(), value.targetProducts)
            }
            if (shouldEncodeElementDefault(descriptor2, 4)
                || value.bridgeData != null
            ) {
                // A null bridgeData is therefore normally absent from the JSON instead of being
                // written as null.
                encodeNullableSerializableElement(descriptor2, 4, BridgeData.serializer(), value.bridgeData)
            }
        }
        // endStructure must follow all the element writes to close the object.
        output.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
