/*
 * Encodes ConfigOverrideProperty as four optional elements: a nested console override, a nested
 * analytics override, a disabled flag and an integer timeout. The console and analytics elements
 * go through their own serializers, so decoding recurses into ConfigOverrideConsoleSerializer and
 * ConfigOverrideAnalyticsSerializer. deserialize gathers the values and a four-bit mask of which
 * elements appeared, then passes them to the ConfigOverrideProperty constructor. serialize writes
 * only the non-null elements, unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConfigOverridePropertySerializer : GeneratedSerializer<ConfigOverrideProperty> {

    /**
     * All four elements are optional, so an empty structure decodes to mask 0 with every field
     * null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.ConfigOverrideProperty", this, 4).apply {
        addElement("console", true)
        addElement("analytics", true)
        addElement("disabled", true)
        addElement("signInWithKlarnaTokenizationTimeout", true)
    }

    /**
     * The order must match the descriptor: console, analytics, disabled, timeout.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ConfigOverrideConsoleSerializer.nullable,
        ConfigOverrideAnalyticsSerializer.nullable,
        BooleanSerializer.nullable,
        IntSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): ConfigOverrideProperty {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var console: ConfigOverrideConsole? = null
        var analytics: ConfigOverrideAnalytics? = null
        var tokenizationTimeout: Int? = null
        var disabled: Boolean? = null
        // Bit n marks element n; for example, disabled plus the timeout gives 4 or 8 = 12.
        var bitMask = 0

        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    // Nested objects are decoded by their own serializer, and the current value
                    // goes in as the previous one if the element repeats.
                    console = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ConfigOverrideConsoleSerializer, console) as ConfigOverrideConsole?
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    analytics = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ConfigOverrideAnalyticsSerializer, analytics) as ConfigOverrideAnalytics?
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    disabled = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, disabled) as Boolean?
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> {
                    tokenizationTimeout = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer, tokenizationTimeout) as Int?
                    bitMask = bitMask or (1 shl 3)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Arguments follow element order, so disabled (index 2) comes before the timeout (index 3)
        // even though the locals were declared the other way round.
        return ConfigOverrideProperty(bitMask, console, analytics, disabled, tokenizationTimeout)
    }

    override fun serialize(encoder: Encoder, value: ConfigOverrideProperty) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written only when it is non-null or defaults are requested, and the four
        // checks run in index order.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.console != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ConfigOverrideConsoleSerializer, value.console)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.analytics != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ConfigOverrideAnalyticsSerializer, value.analytics)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.disabled != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer, value.disabled)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.signInWithKlarnaTokenizationTimeout != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.signInWithKlarnaTokenizationTimeout)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
