/*
 * Reads and writes AnalyticsFeature as a structure with one optional element, logLevel. Its
 * serializer comes from AnalyticsFeature.childSerializers and is made nullable. deserialize loops
 * over decoded indices, keeps the last logLevel seen plus a one-bit mask, and passes both to
 * AnalyticsFeature's bitmask constructor. serialize leaves logLevel out when it is null, unless
 * the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AnalyticsFeatureSerializer : GeneratedSerializer<AnalyticsFeature> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.AnalyticsFeature", this, 1).apply {
        addElement("logLevel", true)
    }

    /**
     * The shared element serializer is made nullable, so a null logLevel is accepted in the
     * descriptor's element list.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (AnalyticsFeature.childSerializers[0] as KSerializer<Any>).nullable
    )

    override fun deserialize(decoder: Decoder): AnalyticsFeature {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = AnalyticsFeature.childSerializers
        var logLevel: LogLevel? = null
        // Bit 0 records whether logLevel appeared at all, which differs from its value: an
        // explicit null gives mask 1 with a null logLevel.
        var bitMask = 0

        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    // The current logLevel is passed as the previous value, so a repeated element
                    // is decoded again over it.
                    logLevel = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], logLevel) as LogLevel?
                    bitMask = bitMask or (1 shl 0)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        return AnalyticsFeature(
            bitMask,
            logLevel
        )
    }

    override fun serialize(encoder: Encoder, value: AnalyticsFeature) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = AnalyticsFeature.childSerializers
        // With a null logLevel and no request for defaults, nothing is written, and decoding that
        // output gives mask 0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.logLevel != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<LogLevel>, value.logLevel)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
