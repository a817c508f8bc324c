/*
 * Decodes and encodes APIMediaLink using the type field of each JSON object. VIDEO and IMAGE map
 * to their model classes through adapters fetched from moshiProvider, and any other value maps to
 * UnknownType. It follows the same peek, dispatch and wrap steps as CmsComponentAdapter2, with a
 * different key and two variants.
 */
package app.api.adapters

import com.valvotra.api.model.APIMediaImageLink
import com.valvotra.api.model.APIMediaLink
import com.valvotra.api.model.APIMediaVideoLink
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import json.JsonAdapter

internal class MediaLinkAdapter(
    private val moshiProvider: () -> Moshi
) : JsonAdapter<APIMediaLink>(1) {
    override fun fromJson(reader: JsonReader): APIMediaLink? {
        val typeKey = "type"
        // Read the discriminator from a peeked copy so the reader itself is left untouched
        val map = reader.peekJson().readJsonValue() as Map<String, Any>
        // A missing type field gives null here, which matches neither string, so the object
        // becomes UnknownType instead of failing.
        val type = map[typeKey]
        val output = when {
            type == "VIDEO" -> {
                val instance = moshiProvider().adapter(APIMediaVideoLink::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APIMediaLink.Video(it) }
            }
            type == "IMAGE" -> {
                val instance = moshiProvider().adapter(APIMediaImageLink::class.java, Util.NO_ANNOTATIONS, null).fromJson(reader)
                instance?.let { APIMediaLink.Image(it) }
            }
            else -> {
                // The unknown object is consumed whole, so a following sibling value is read from
                // the right place.
                reader.skipValue()
                APIMediaLink.UnknownType
            }
        }
        
        // Throws only if the VIDEO or IMAGE delegate returns null; the message names the key and
        // the value, e.g. Not found given type(type): IMAGE.
        return requireNotNull(output) { "Not found given type($typeKey): $type" }
    }
    
    override fun toJson(writer: JsonWriter, value: APIMediaLink) {
        val json = when (value) {
            is APIMediaLink.Video -> moshiProvider().adapter(APIMediaVideoLink::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            is APIMediaLink.Image -> moshiProvider().adapter(APIMediaImageLink::class.java, Util.NO_ANNOTATIONS, null).toJsonValue(value.value)
            // UnknownType is written as an empty object.
            APIMediaLink.UnknownType -> null
        }
        // Either branch writes exactly one value, so UnknownType still fills its slot in an
        // enclosing array or object.
        if (json != null) {
            writer.jsonValue(json)
        } else {
            writer.beginObject().endObject()
        }
    }
}
