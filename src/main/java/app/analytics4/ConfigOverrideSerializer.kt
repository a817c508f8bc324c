/*
 * Converts a ConfigOverride to and from a two-element structure: condition at index 0 and override
 * at index 1, with the latter held in the overrideProperty property. Both elements are optional
 * and nullable, and each delegates to ConfigOverrideConditionSerializer or
 * ConfigOverridePropertySerializer. deserialize reads the elements in any order into two locals
 * and calls the constructor once input ends. serialize skips each element that is null unless the
 * format requests defaults.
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

internal object ConfigOverrideSerializer : GeneratedSerializer<ConfigOverride> {

    /**
     * The order of the addElement calls fixes the indexes 0 and 1 used in childSerializers,
     * deserialize and serialize. Reordering one of these without the others would pair a name with
     * the wrong serializer.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.ConfigOverride", ConfigOverrideSerializer, 2) {
        init {
            addElement("condition", true)
            addElement("override", true)
        }

    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ConfigOverrideConditionSerializer.nullable, ConfigOverridePropertySerializer.nullable)

    override fun deserialize(decoder: Decoder): ConfigOverride {
        val desc = descriptor
        val flag = decoder.beginStructure(desc)
        var bitMask0 = 0
        var local0: ConfigOverrideCondition? = null
        var local1: ConfigOverrideProperty? = null
        var input = true
        // Loops until DECODE_DONE, so the elements can arrive in either order. An index other than
        // 0 or 1 throws UnknownFieldException, and an absent element leaves its local at null.
        loop@ while (input) {
            val index = flag.decodeElementIndex(desc)
            when (index) {
                     0 -> {
                        local0 = flag.decodeNullableSerializableElement(desc, 0, ConfigOverrideConditionSerializer, local0) as ConfigOverrideCondition?
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = flag.decodeNullableSerializableElement(desc, 1, ConfigOverridePropertySerializer, local1) as ConfigOverrideProperty?
                        bitMask0 = bitMask0 or 2
                    }
                    CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw UnknownFieldException(index)
            }
        }
        flag.endStructure(desc)
        // local0 is passed first and local1 second, so their positions must line up with the
        // ConfigOverride constructor.
        return ConfigOverride(local0, local1
        )
    }

    override fun serialize(encoder: Encoder, obj: ConfigOverride) {
        val desc = descriptor
        val decPair = encoder.beginStructure(desc)
        if (decPair.shouldEncodeElementDefault(desc, 0) || obj.condition != null ) decPair.encodeNullableSerializableElement(desc, 0, ConfigOverrideConditionSerializer, obj.condition)
        // The name in the output is override, while the Kotlin property is overrideProperty; only
        // the descriptor's name is written. Example: with condition set and overrideProperty null,
        // default Json settings write just the condition element.
        if (decPair.shouldEncodeElementDefault(desc, 1) || obj.overrideProperty != null ) decPair.encodeNullableSerializableElement(desc, 1, ConfigOverridePropertySerializer, obj.overrideProperty)
        decPair.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
