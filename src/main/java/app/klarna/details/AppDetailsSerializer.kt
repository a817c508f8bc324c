/*
 * Converts AppDetails to and from a structure of three nullable string elements named name,
 * version and packageName. The descriptor fixes their order, and the indices 0, 1 and 2 are what
 * deserialize and serialize use to match fields. Decoding reads elements in whatever order the
 * decoder reports them and records each one seen as a bit. It fails unless all three were seen,
 * while encoding writes all three, nulls included.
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
internal object AppDetailsSerializer : GeneratedSerializer<AppDetails> {
    
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.natives.models.AppDetails", this, 3).apply {
      addElement("name", isOptional = false)
      addElement("version", isOptional = false)
      addElement("packageName", isOptional = false)
    }

  

  /**
   * One nullable string serializer per element, in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): AppDetails {
    val desc = descriptor
    val input = decoder.beginStructure(desc)

    var name: String? = null
    var version: String? = null
    var packageName: String? = null
    // Bit 1 marks name, 2 version and 4 packageName; for example, seeing only name and packageName
    // leaves 5, which fails the check against 7.
    var bits = 0
    var loop = true

    while (loop) {
      // Any index other than DECODE_DONE or 0 to 2 throws UnknownFieldException.
      when (val index = input.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> loop = false

        0 -> {
            // An explicit null still sets the bit, so a key present with a null value counts as
            // supplied.
            name = input.decodeNullableSerializableElement(desc, 0, deserializer = String.serializer(), previousValue = name)
            bits = bits or 1
        }

        1 -> {
            version = input.decodeNullableSerializableElement(desc, 1, deserializer = String.serializer(), previousValue = version)
            bits = bits or 2
        }

        2 -> {
            packageName = input.decodeNullableSerializableElement(desc, 2, deserializer = String.serializer(), previousValue = packageName)
            bits = bits or 4
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the missing-field check, which runs only after the decoder
    // reports DECODE_DONE.
    input.endStructure(desc)

    // All three fields are required
    if (7 != (bits and 7)) {
      throwMissingFieldException(bits, 7, desc)
    }

    return AppDetails(
      name = name,
      version = version,
      packageName = packageName,
    )
  }

  /**
   * All three elements are written in index order, even when null, so deserialize always finds
   * every required key.
   */
  override fun serialize(encoder: Encoder, value: AppDetails) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)

    output.encodeNullableSerializableElement(desc, 0, serializer = String.serializer(), value = value.name)
    output.encodeNullableSerializableElement(desc, 1, serializer = String.serializer(), value = value.version)
    output.encodeNullableSerializableElement(desc, 2, serializer = String.serializer(), value = value.packageName)
    output.endStructure(desc)
  }

  /**
   * AppDetails has no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray<KSerializer<*>>()
  }
}
