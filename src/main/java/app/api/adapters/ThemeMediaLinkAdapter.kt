/*
 * Converts APIThemeMediaLink to and from JSON according to its variant. Writing hands the wrapped
 * video or image model to its own Moshi adapter. Reading checks the object's "type" field on a
 * peeked copy, then lets the matching adapter consume the real reader.
 */
package app.api.adapters

import com.valvotra.api.model.APIThemeMediaImageLink
import com.valvotra.api.model.APIThemeMediaLink
import com.valvotra.api.model.APIThemeMediaVideoLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ThemeMediaLinkAdapter(
    private val moshiProvider: InternalMoshiProvider
) : JsonAdapter<APIThemeMediaLink>() {

    override fun toJson(writer: JsonWriter, value: APIThemeMediaLink) {
        when (value) {
            is APIThemeMediaLink.Video -> moshiProvider().adapter(APIThemeMediaVideoLink::class.java)
                .toJsonValue(value.value)
            is APIThemeMediaLink.Image -> moshiProvider().adapter(APIThemeMediaImageLink::class.java)
                .toJsonValue(value.value)
            // Yields null, so the let is skipped and nothing is written for UnknownType.
            APIThemeMediaLink.UnknownType -> null
        }?.let { writer.jsonValue(it) }
    }

    override fun fromJson(reader: JsonReader): APIThemeMediaLink? {
        // Read the "type" discriminator from a peeked copy so the reader itself stays unconsumed
        val jsonValue = reader.peekJson().readJsonValue() as Map<String, Any>
        // A missing key, or any value other than exactly "VIDEO" or "IMAGE" (such as "image"),
        // reaches the else branch.
        val type = jsonValue["type"]
        return when (type) {
            "VIDEO" -> {
                moshiProvider().adapter(APIThemeMediaVideoLink::class.java)
                    .fromJson(reader)?.let { APIThemeMediaLink.Video(it) }
            }
            "IMAGE" -> {
                moshiProvider().adapter(APIThemeMediaImageLink::class.java)
                    .fromJson(reader)?.let { APIThemeMediaLink.Image(it) }
            }
            else -> {
                // Consumes the whole object so the reader ends past it, even though no delegate
                // read it.
                reader.skipValue()
                APIThemeMediaLink.UnknownType
            }
        } ?: throw IllegalArgumentException("Not found given type(type): $type")
    }

}
