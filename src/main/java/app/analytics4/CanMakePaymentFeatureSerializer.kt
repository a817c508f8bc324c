/*
 * Converts a FeatureList to and from a structure with one optional element,
 * supportedCurrencyCountryCombos, which is held in the items property. Both directions take the
 * element's serializer from FeatureList.childSerializers[0] and wrap it as nullable. Decoding
 * collects the element in a loop and builds the FeatureList once input ends. Encoding writes the
 * element only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

internal object CanMakePaymentFeatureSerializer : GeneratedSerializer<FeatureList> {

    /**
     * The element registered here is the index 0 that the decode loop and the encoder refer to.
     * The true flag marks it optional, so input without it decodes to items = null.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.CanMakePaymentFeature", CanMakePaymentFeatureSerializer, 1) {
        init {
            addElement("supportedCurrencyCountryCombos", true)
        }

    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>((FeatureList.childSerializers[0] as KSerializer<Any>).nullable)

    override fun deserialize(decoder: Decoder): FeatureList {
        val desc = descriptor
        val flag = decoder.beginStructure(desc)
        var bitMask0 = 0
        var local0: List<Currency>? = null
        var input = true
        val serializers = FeatureList.childSerializers
        // Reads element indexes in the order the input gives them until DECODE_DONE. Any index
        // other than 0 raises UnknownFieldException. A repeated element is decoded again with the
        // current local0 passed in as the previous value, and the result replaces local0.
        loop@ while (input) {
            val index = flag.decodeElementIndex(desc)
            when (index) {
                     0 -> {
                        local0 = flag.decodeNullableSerializableElement(desc, 0, serializers[0] as KSerializer<Any>, local0) as List<Currency>?
                        bitMask0 = bitMask0 or 1
                    }
                    CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw UnknownFieldException(index)
            }
        }
        flag.endStructure(desc)
        return FeatureList(local0
        )
    }

    override fun serialize(encoder: Encoder, obj: FeatureList) {
        val desc = descriptor
        val decPair = encoder.beginStructure(desc)
        val serializers = FeatureList.childSerializers
        // Json's default settings make shouldEncodeElementDefault false, so items = null produces
        // an empty object {} rather than a null field.
        if (decPair.shouldEncodeElementDefault(desc, 0) || obj.items != null ) decPair.encodeNullableSerializableElement(desc, 0, serializers[0] as KSerializer<Any>, obj.items)
        decPair.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
