/*
 * Converts AlternativeUrl to and from any kotlinx.serialization format as a five-element
 * structure: isFallback, alternatives, environments, regions and endpoint, in that index order.
 * The descriptor fixes names, indices and which elements are optional. childSerializers and both
 * directions take the list serializers from AlternativeUrl.serializers and use
 * EndPointUrlSerializer for the endpoint. deserialize collects elements in whatever order the
 * decoder yields them, records each one in a bitmask and passes that to the bitmask constructor,
 * which throws when a required element is absent. serialize writes every element except
 * isFallback, which it may leave out when false.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.analytics4

import app.endpoint.EndPointUrl
import klarna.endpoint.EndPointUrlSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AlternativeUrlSerializer : GeneratedSerializer<AlternativeUrl> {

    /**
     * Only isFallback is marked optional (true); the other four must be present, which matches
     * mask 30 in AlternativeUrl's bitmask constructor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.AlternativeUrl", this, 5).apply {
        addElement("isFallback", true)
        addElement("alternatives", false)
        addElement("environments", false)
        addElement("regions", false)
        addElement("endpoint", false)
    }

    /**
     * Indices must line up with the descriptor; slots 1 to 3 are cast out of the nullable array,
     * which holds non-null entries at those positions.
     */
    override fun childSerializers(): Array<KSerializer<*>> = AlternativeUrl.serializers.run {
        arrayOf<KSerializer<*>>(
            BooleanSerializer,
            get(1) as KSerializer<*>,
            get(2) as KSerializer<*>,
            get(3) as KSerializer<*>,
            EndPointUrlSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AlternativeUrl {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = AlternativeUrl.serializers
        // These are the values used when an element never appears; the nulls can be passed on only
        // because the constructor throws before casting unless bits 1 to 4 are all set.
        var isFallback = false
        var alternatives: List<String>? = null
        var environments: List<String>? = null
        var regions: List<String>? = null
        var endpoint: EndPointUrl? = null
        // Bit n is set once element n is decoded; for example, a payload with only alternatives
        // and endpoint gives 2 or 16 = 18, which the constructor rejects.
        var bitMask = 0

        var loop = true
        while (loop) {
            // Indices may arrive in any order and the loop runs until DECODE_DONE; in each branch
            // the current value is passed as the previous value, so a repeated element is decoded
            // again over it.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    isFallback = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    alternatives = compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<String>>, alternatives)
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    environments = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<List<String>>, environments)
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> {
                    regions = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<List<String>>, regions)
                    bitMask = bitMask or (1 shl 3)
                }

                4 -> {
                    endpoint = compositeDecoder.decodeSerializableElement(descriptor, 4, EndPointUrlSerializer, endpoint)
                    bitMask = bitMask or (1 shl 4)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed only after the loop has consumed every element, and the result
        // is built after that.
        compositeDecoder.endStructure(descriptor)
        return AlternativeUrl(bitMask, isFallback, alternatives, environments, regions, endpoint)
    }

    override fun serialize(encoder: Encoder, value: AlternativeUrl) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = AlternativeUrl.serializers
        // isFallback is written when the format asks for defaults or when it is true; a skipped
        // false comes back as false through the constructor's bit 0 check.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.isFallback) {
            compositeEncoder.encodeBooleanElement(descriptor, 0, value.isFallback)
        }
        // The four required elements are always written, in index order.
        compositeEncoder.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<String>>, value.alternatives)
        compositeEncoder.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<List<String>>, value.environments)
        compositeEncoder.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<List<String>>, value.regions)
        compositeEncoder.encodeSerializableElement(descriptor, 4, EndPointUrlSerializer, value.endpoint)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * AlternativeUrl has no type parameters, so the list is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
