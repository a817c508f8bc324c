/*
 * Converts a FeatureState, which holds a single nullable Boolean named enabled, to and from a
 * one-element structure. The element is optional, so a missing key and an explicit null both
 * decode to enabled = null, while true and false are kept as read. serialize writes false as well
 * as true, because only null is skipped when defaults are not requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.analytics4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

internal object FeatureStateSerializer : GeneratedSerializer<FeatureState> {

    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.FeatureState", FeatureStateSerializer, 1) {
        init {
            addElement("enabled", true)
        }

    }

    /**
     * BooleanSerializer.nullable lets the element carry null. This matches the Boolean? produced
     * by decodeNullableSerializableElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(BooleanSerializer.nullable)

    override fun deserialize(decoder: Decoder): FeatureState {
        val desc = descriptor
        val flag = decoder.beginStructure(desc)
        var bitMask0 = 0
        var local0: Boolean? = null
        var input = true
        // Repeats until DECODE_DONE. With no input elements, local0 stays null, and the result is
        // FeatureState(null).
        loop@ while (input) {
            val index = flag.decodeElementIndex(desc)
            when (index) {
                     0 -> {
                        local0 = flag.decodeNullableSerializableElement(desc, 0, BooleanSerializer, local0) as Boolean?
                        bitMask0 = bitMask0 or 1
                    }
                    CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw UnknownFieldException(index)
            }
        }
        flag.endStructure(desc)
        return FeatureState(local0
        )
    }

    override fun serialize(encoder: Encoder, obj: FeatureState) {
        val desc = descriptor
        val decPair = encoder.beginStructure(desc)
        // Example: enabled = false is non-null and is always written; enabled = null is written
        // only when the encoder asks for default values.
        if (decPair.shouldEncodeElementDefault(desc, 0) || obj.enabled != null ) decPair.encodeNullableSerializableElement(desc, 0, BooleanSerializer, obj.enabled)
        decPair.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
