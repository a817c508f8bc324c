/*
 * Converts BrowserDetails to and from a three-element structure in which name is an optional
 * non-null string and version and type are required nullable strings. Decoding marks each element
 * seen as a bit and then checks only the bits for version and type. A missing name becomes the
 * default "android_web_view". Encoding leaves out a name equal to that default unless the encoder
 * asks for defaults.
 */
package app.klarna.details

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object BrowserDetailsSerializer : GeneratedSerializer<BrowserDetails> {
    
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.natives.models.BrowserDetails", this, 3).apply {
      addElement("name", isOptional = true)
      addElement("version", isOptional = false)
      addElement("type", isOptional = false)
    }


  /**
   * Element 0 is non-nullable, unlike the other two, matching the non-null name property.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(String.serializer(), String.serializer().nullable, String.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): BrowserDetails {
    val desc = descriptor
    val input = decoder.beginStructure(desc)

    var name: String? = null
    var version: String? = null
    var type: String? = null
    // Bit 1 marks name, 2 version and 4 type.
    var bits = 0
    var loop = true

    while (loop) {
      // Any index other than DECODE_DONE or 0 to 2 throws UnknownFieldException.
      when (val index = input.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> loop = false

        0 -> {
            // Name is read as a plain string, not through the nullable path used for the other
            // two.
            name = input.decodeStringElement(desc, 0)
            bits = bits or 1
        }

        1 -> {
            version = input.decodeNullableSerializableElement(desc, 1, deserializer = String.serializer(), previousValue = version)
            bits = bits or 2
        }

        2 -> {
            type = input.decodeNullableSerializableElement(desc, 2, deserializer = String.serializer(), previousValue = type)
            bits = bits or 4
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(desc)

    // "version" and "type" are required; "name" falls back to its default
    if (6 != (bits and 6)) {
      // Mask 6 ignores the name bit; for example, input with only name and version gives 3, and 3
      // and 6 is 2, so type is reported missing.
      throwMissingFieldException(bits, 6, desc)
    }

    return BrowserDetails(
      name = name ?: "android_web_view",
      version = version,
      type = type,
    )
  }

  override fun serialize(encoder: Encoder, value: BrowserDetails) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)

    // The name is written if the encoder encodes defaults or the value differs from
    // "android_web_view"; otherwise it is skipped, and decoding restores it.
    if (output.shouldEncodeElementDefault(desc, 0) || value.name != "android_web_view") {
      output.encodeStringElement(desc, 0, value.name)
    }
    // Version and type are always written, nulls included, because deserialize requires both keys.
    output.encodeNullableSerializableElement(desc, 1, serializer = String.serializer(), value = value.version)
    output.encodeNullableSerializableElement(desc, 2, serializer = String.serializer(), value = value.type)
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray<KSerializer<*>>()
  }
}
