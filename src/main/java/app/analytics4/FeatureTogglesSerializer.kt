/*
 * Converts FeatureToggles to and from a five-element structure: osm, analytics, blacklistUrls,
 * authenticationBrowser and canMakePayment, at indexes 0 to 4. Each element is optional and
 * nullable. The nested feature types use their own serializer objects, while the URL list uses
 * FeatureToggles.serializers[2]. deserialize fills five locals in whatever order the elements
 * arrive and builds the object at DECODE_DONE. serialize writes each non-null property, and the
 * null ones too when the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.analytics4

import java.util.ArrayList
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

internal object FeatureTogglesSerializer : GeneratedSerializer<FeatureToggles> {

    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.FeatureToggles", FeatureTogglesSerializer, 5) {
        init {
            addElement("osm", true)
            addElement("analytics", true)
            addElement("blacklistUrls", true)
            addElement("authenticationBrowser", true)
            addElement("canMakePayment", true)
        }

    }

    /**
     * The descriptor takes each element's descriptor from this array by position, so each
     * serializer's position must match its element index from the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = FeatureToggles.serializers
        // Slot 2 is cast to KSerializer<Any> so that .nullable can be applied. It holds the
        // ListSerializer(String.serializer()) set up in FeatureToggles.
        return arrayOf<KSerializer<*>>(FeatureStateSerializer.nullable, AnalyticsFeatureSerializer.nullable, (serializers[2] as KSerializer<Any>).nullable, AuthenticationBrowserFeatureSerializer.nullable, CanMakePaymentFeatureSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): FeatureToggles {
        val desc = descriptor
        val flag = decoder.beginStructure(desc)
        var bitMask0 = 0
        var local0: FeatureState? = null
        var local1: AnalyticsFeature? = null
        var local2: ArrayList<String>? = null
        var local3: AuthenticationBrowserFeature? = null
        var local4: FeatureList? = null
        var input = true
        val serializers = FeatureToggles.serializers
        // Each case decodes one element with the matching serializer, passing the current local as
        // the previous value and setting one bit. Elements absent from the input leave their local
        // at null, the same as the constructor default.
        loop@ while (input) {
            val index = flag.decodeElementIndex(desc)
            when (index) {
                     0 -> {
                        local0 = flag.decodeNullableSerializableElement(desc, 0, FeatureStateSerializer, local0) as FeatureState?
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = flag.decodeNullableSerializableElement(desc, 1, AnalyticsFeatureSerializer, local1) as AnalyticsFeature?
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        // ListSerializer builds its result as an ArrayList, which is what lets
                        // this cast to ArrayList<String>? hold.
                        local2 = flag.decodeNullableSerializableElement(desc, 2, serializers[2] as KSerializer<Any>, local2) as ArrayList<String>?
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 = flag.decodeNullableSerializableElement(desc, 3, AuthenticationBrowserFeatureSerializer, local3) as AuthenticationBrowserFeature?
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        local4 = flag.decodeNullableSerializableElement(desc, 4, CanMakePaymentFeatureSerializer, local4) as FeatureList?
                        bitMask0 = bitMask0 or 16
                    }
                    CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw UnknownFieldException(index)
            }
        }
        flag.endStructure(desc)
        // The locals go to the constructor in element order, 0 to 4. For an empty input such as
        // {}, every argument is null, giving the same value as FeatureToggles().
        return FeatureToggles(local0, local1, local2, local3, local4
        )
    }

    override fun serialize(encoder: Encoder, obj: FeatureToggles) {
        val desc = descriptor
        val decPair = encoder.beginStructure(desc)
        val serializers = FeatureToggles.serializers
        // Each property is tested on its own. Example: with only analytics set, default Json
        // settings produce a single element, {"analytics":...}.
        if (decPair.shouldEncodeElementDefault(desc, 0) || obj.osm != null ) decPair.encodeNullableSerializableElement(desc, 0, FeatureStateSerializer, obj.osm)
        if (decPair.shouldEncodeElementDefault(desc, 1) || obj.analytics != null ) decPair.encodeNullableSerializableElement(desc, 1, AnalyticsFeatureSerializer, obj.analytics)
        if (decPair.shouldEncodeElementDefault(desc, 2) || obj.blacklistUrls != null ) decPair.encodeNullableSerializableElement(desc, 2, serializers[2] as KSerializer<Any>, obj.blacklistUrls)
        if (decPair.shouldEncodeElementDefault(desc, 3) || obj.authenticationBrowser != null ) decPair.encodeNullableSerializableElement(desc, 3, AuthenticationBrowserFeatureSerializer, obj.authenticationBrowser)
        if (decPair.shouldEncodeElementDefault(desc, 4) || obj.canMakePayment != null ) decPair.encodeNullableSerializableElement(desc, 4, CanMakePaymentFeatureSerializer, obj.canMakePayment)
        decPair.endStructure(desc)
    }

    /**
     * FeatureToggles has no type parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
