/*
 * Reads and writes ConfigOverrideCondition through kotlinx.serialization. Decoding takes element
 * indices from the decoder until DECODE_DONE and stores each list in a local. Each element sets
 * one bit of bitField0, from 0b1 for app through 0b1000 for integration. The mask and the lists
 * then go to the mask constructor. Encoding emits a list only when it is non-null or the format
 * asks for defaults. Both directions take element serializers from
 * ConfigOverrideCondition.serializers by position, so the descriptor order, the bit order and that
 * array must stay aligned.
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

@Suppress("NestedBlockDepth", "ReplaceArrayEqualityOpWithArraysEquals", "DuplicatedCode", "unused", "UNCHECKED_CAST")
public object ConfigOverrideConditionSerializer : GeneratedSerializer<ConfigOverrideCondition> {
    /**
     * The encoded keys are app, os, sdk and integration rather than the property names, so these
     * strings define the format; all four are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.ConfigOverrideCondition", this, 4).apply {
        addElement("app", true)
        addElement("os", true)
        addElement("sdk", true)
        addElement("integration", true)
    }

    /**
     * Wrapped in nullable so that a whole list may be encoded as null, on top of the nullable
     * entries inside each list.
     */
    override fun childSerializers(): Array<KSerializer<*>> = ConfigOverrideCondition.serializers.let { serializers ->
        arrayOf(
            serializers[0].nullable,
            serializers[1].nullable,
            serializers[2].nullable,
            serializers[3].nullable
        )
    }

    override fun deserialize(decoder: Decoder): ConfigOverrideCondition {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Holds the companion's element serializers, looked up by element index.
        val flags = ConfigOverrideCondition.serializers
        var bitField0 = 0
        var local0: ArrayList<AppOverride?>? = null
        var local1: ArrayList<OsOverride?>? = null
        var local2: ArrayList<SdkOverride?>? = null
        var local3: ArrayList<String?>? = null
        loop@ while (true) {
            // Example: input with only os and integration gives bitField0 = 0b1010, so
            // appOverrides and sdkOverrides remain null; any other index throws
            // UnknownFieldException.
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The list decoded so far is passed back as the previous value, which only
                    // matters if the key appears twice.
                    local0 = dec.decodeNullableSerializableElement(descriptor, i, flags[0], local0) as ArrayList<AppOverride?>?
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    local1 = dec.decodeNullableSerializableElement(descriptor, i, flags[1], local1) as ArrayList<OsOverride?>?
                    bitField0 = bitField0 or 0b10
                }
                2 -> {
                    local2 = dec.decodeNullableSerializableElement(descriptor, i, flags[2], local2) as ArrayList<SdkOverride?>?
                    bitField0 = bitField0 or 0b100
                }
                3 -> {
                    local3 = dec.decodeNullableSerializableElement(descriptor, i, flags[3], local3) as ArrayList<String?>?
                    bitField0 = bitField0 or 0b1000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure opened by beginStructure once DECODE_DONE has been seen.
        dec.endStructure(descriptor)

        return ConfigOverrideCondition(
            bitField0,
            local0,
            local1,
            local2,
            local3)
    }

    override fun serialize(encoder: Encoder, value: ConfigOverrideCondition) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // With default settings, a null list is omitted rather than written as null; a non-null
        // empty list is still written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.appOverrides != null) {
            val flags = ConfigOverrideCondition.serializers
            output.encodeNullableSerializableElement(descriptor, 0, flags[0], value.appOverrides)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.osOverrides != null) {
            val flags = ConfigOverrideCondition.serializers
            output.encodeNullableSerializableElement(descriptor, 1, flags[1], value.osOverrides)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.sdkOverrides != null) {
            val flags = ConfigOverrideCondition.serializers
            output.encodeNullableSerializableElement(descriptor, 2, flags[2], value.sdkOverrides)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.integrationOverrides != null) {
            val flags = ConfigOverrideCondition.serializers
            output.encodeNullableSerializableElement(descriptor, 3, flags[3], value.integrationOverrides)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
