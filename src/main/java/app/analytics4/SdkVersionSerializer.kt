/*
 * Encodes SdkVersion as a structure with one required element, versionName, whose value may be
 * null. deserialize reads the element if it is present, sets bit 0, and passes the mask to
 * SdkVersion's constructor, which throws when the element never appeared. serialize always writes
 * the element, null included, so its own output passes that check.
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SdkVersionSerializer : GeneratedSerializer<SdkVersion> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.SdkVersion", this, 1).apply {
        // false marks versionName as required in the descriptor.
        addElement("versionName", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): SdkVersion {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var versionName: String? = null
        // The mask stays 0 when the input lacks versionName, which makes the SdkVersion
        // constructor throw.
        var bitMask = 0

        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    versionName = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, versionName) as String?
                    bitMask = bitMask or (1 shl 0)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        return SdkVersion(bitMask, versionName)
    }

    override fun serialize(encoder: Encoder, value: SdkVersion) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // There is no null check here: a null name is still written as an element, so decoding the
        // output again gives mask 1.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.versionName)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
