/*
 * Converts Endpoints, an object holding an Endpoint under "analytics" and a DeviceInfo under
 * "deviceInfo". Each nested value is handed to its own serializer. Decoding loops over whatever
 * keys the input contains and records them in a bit mask. Encoding leaves out a field equal to a
 * freshly constructed default instance, unless the format asks for defaults. Element indices 0 and
 * 1 must stay aligned across the descriptor, childSerializers and both methods.
 */
package webview.bridge

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object EndpointsSerializer : GeneratedSerializer<Endpoints> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.selviren.mobile.sdk.core.webview.Endpoints",
        this,
        2
    ).also { pluginGeneratedSerialDescriptor ->
        pluginGeneratedSerialDescriptor.addElement("analytics", isOptional = true)
        // Both elements are optional, so an empty object decodes without error.
        pluginGeneratedSerialDescriptor.addElement("deviceInfo", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Unlike Endpoint's fields, these children are not wrapped as nullable, matching the
        // non-nullable decode and encode calls below.
        return arrayOf<KSerializer<*>>(EndpointSerializer, DeviceInfo.serializer())
    }

    override fun deserialize(decoder: Decoder): Endpoints {
        val descriptor2 = descriptor
        val input = decoder.beginStructure(descriptor2)
        var analytics: Endpoint? = null
        var flag = true
        // Bit mask of the elements that were present in the input
        var seen = 0
        var deviceInfo: DeviceInfo? = null
        while (flag) {
            when (val element = input.decodeElementIndex(descriptor2)) {
                -1 -> flag = false
                0 -> {
                    // The nested object is decoded through EndpointSerializer, so its own key
                    // handling and bit mask apply inside "analytics".
                    analytics = input.decodeSerializableElement(descriptor2, 0, EndpointSerializer, analytics)
                    seen = seen or 1
                }
                1 -> {
                    deviceInfo = input.decodeSerializableElement(descriptor2, 1, DeviceInfo.serializer(), deviceInfo)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(element)
            }
        }
        input.endStructure(descriptor2)
        // Example: input with only a "deviceInfo" object ends with analytics null and seen = 2,
        // and the constructor receives the mask showing that analytics was not supplied.
        return Endpoints(seen, analytics, deviceInfo)
    }

    override fun serialize(encoder: Encoder, value: Endpoints) {
        val descriptor2 = descriptor
        val output = encoder.beginStructure(descriptor2)
        // The value is compared by equals against a new Endpoint(), so an analytics value with
        // only default contents is left out of the output.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || value.analytics != Endpoint()) {
            output.encodeSerializableElement(descriptor2, 0, EndpointSerializer, value.analytics)
        }
        // The same rule applies to deviceInfo, compared against a new DeviceInfo().
        if (output.shouldEncodeElementDefault(descriptor2, 1) || value.deviceInfo != DeviceInfo()) {
            output.encodeSerializableElement(descriptor2, 1, DeviceInfo.serializer(), value.deviceInfo)
        }
        output.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
