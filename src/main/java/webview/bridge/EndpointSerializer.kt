/*
 * Converts an Endpoint to and from an object with two optional, nullable string fields: "staging"
 * at index 0 and "production" at index 1. The descriptor fixes these names and indices.
 * deserialize reads the fields in any order and records which ones appeared. serialize writes a
 * field only when it is non-null or the format asks for defaults. The descriptor, childSerializers
 * and the index branches in both methods must all use the same order.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object EndpointSerializer : GeneratedSerializer<Endpoint> {
    /**
     * Both elements are marked optional, so input that lacks either key still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.selviren.mobile.sdk.core.webview.Endpoint",
        this,
        2
    ).also { pluginGeneratedSerialDescriptor ->
        pluginGeneratedSerialDescriptor.addElement("staging", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("production", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // The order matches the element indices, and both entries are nullable, matching the
        // nullable decode calls that accept an explicit null.
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): Endpoint {
        val descriptor2 = descriptor
        val input = decoder.beginStructure(descriptor2)
        var staging: String? = null
        var flag = true
        // Bit mask of the elements that were present in the input
        var seen = 0
        var production: String? = null
        while (flag) {
            // Indices arrive in input order, not in declaration order. -1 marks the end of the
            // object, and any index other than 0 or 1 throws UnknownFieldException.
            when (val element = input.decodeElementIndex(descriptor2)) {
                -1 -> flag = false
                0 -> {
                    staging = input.decodeNullableSerializableElement(descriptor2, 0, String.serializer(), staging)
                    // Example: input with only "production" leaves staging null and ends with seen
                    // = 2; input with both keys gives 3.
                    seen = seen or 1
                }
                1 -> {
                    production = input.decodeNullableSerializableElement(descriptor2, 1, String.serializer(), production)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(element)
            }
        }
        input.endStructure(descriptor2)
        // The mask goes to the constructor with the values, telling it which fields the input
        // actually supplied.
        return Endpoint(seen, staging, production)
    }

    override fun serialize(encoder: Encoder, value: Endpoint) {
        val descriptor2 = descriptor
        val output = encoder.beginStructure(descriptor2)
        // A null field is skipped unless the format is set to encode defaults, so null values are
        // normally left out of the output rather than written as null.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || value.staging != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, String.serializer(), value.staging)
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || value.production != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, String.serializer(), value.production)
        }
        output.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
