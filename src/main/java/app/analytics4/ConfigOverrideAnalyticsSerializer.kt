/*
 * Reads and writes ConfigOverrideAnalytics through kotlinx.serialization. Decoding asks the
 * decoder for element indices until DECODE_DONE. It keeps each decoded value in a local and
 * records its presence as a bit: level 0b1, forceLogEvents 0b10, blockEvents 0b100. It then hands
 * the mask and the values to the mask constructor. Encoding writes a field only when it is
 * non-null or the format asks for defaults. The descriptor positions, the bit positions and the
 * indices into ConfigOverrideAnalytics.serializers must all line up, because every path looks up
 * serializers by index.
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
public object ConfigOverrideAnalyticsSerializer : GeneratedSerializer<ConfigOverrideAnalytics> {
    /**
     * All three elements are added as optional, so input that lacks any of these keys still
     * decodes; the names given here are the keys in encoded form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.ConfigOverrideAnalytics", this, 3).apply {
        addElement("level", true)
        addElement("forceLogEvents", true)
        addElement("blockEvents", true)
    }

    /**
     * Wrapped in nullable so that each element may also be encoded as an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = ConfigOverrideAnalytics.serializers.let { serializers ->
        arrayOf(
            serializers[0].nullable,
            serializers[1].nullable,
            serializers[2].nullable
        )
    }

    override fun deserialize(decoder: Decoder): ConfigOverrideAnalytics {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        val flags = ConfigOverrideAnalytics.serializers
        var bitField0 = 0
        var local0: LogLevel? = null
        var local1: ArrayList<String>? = null
        var local2: ArrayList<String>? = null
        loop@ while (true) {
            // Any index outside 0..2 ends in UnknownFieldException. Example: input with only level
            // and blockEvents leaves bitField0 at 0b101, so forceLogEvents stays null.
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The value decoded so far goes back in as the previous value, which only
                    // comes into play if the same key repeats.
                    local0 = dec.decodeNullableSerializableElement(descriptor, i, flags[0], local0) as LogLevel?
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    local1 = dec.decodeNullableSerializableElement(descriptor, i, flags[1], local1) as ArrayList<String>?
                    bitField0 = bitField0 or 0b10
                }
                2 -> {
                    local2 = dec.decodeNullableSerializableElement(descriptor, i, flags[2], local2) as ArrayList<String>?
                    bitField0 = bitField0 or 0b100
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Runs after the loop to close the structure opened by beginStructure.
        dec.endStructure(descriptor)

        return ConfigOverrideAnalytics(
            bitField0,
            local0,
            local1,
            local2)
    }

    override fun serialize(encoder: Encoder, value: ConfigOverrideAnalytics) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null field is skipped unless shouldEncodeElementDefault returns true; for example
        // level = null with forceLogEvents = [a] writes only forceLogEvents.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.level != null) {
            val flags = ConfigOverrideAnalytics.serializers
            output.encodeNullableSerializableElement(descriptor, 0, flags[0], value.level)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.forceLogEvents != null) {
            val flags = ConfigOverrideAnalytics.serializers
            output.encodeNullableSerializableElement(descriptor, 1, flags[1], value.forceLogEvents)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.blockEvents != null) {
            val flags = ConfigOverrideAnalytics.serializers
            output.encodeNullableSerializableElement(descriptor, 2, flags[2], value.blockEvents)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
