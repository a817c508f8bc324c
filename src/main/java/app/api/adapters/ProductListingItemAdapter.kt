/*
 * Decodes product listing items by their type field: "DEFAULT" and "CMS" each go to their own
 * class adapter, and any other value becomes UnknownType. The field is read from a peeked copy of
 * the object. The original reader is then consumed either by the chosen adapter or by skipValue.
 * Encoding writes each known variant through the same class adapter and writes nothing for
 * UnknownType.
 */
package app.api.adapters

import com.valvotra.api.model.APICmsProductListingItem
import com.valvotra.api.model.APIDefaultProductListingItem
import com.valvotra.api.model.APIProductListingItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ProductListingItemAdapter(
    private val moshiProvider: InternalMoshiProvider
) : JsonAdapter<APIProductListingItem>() {
    override fun fromJson(reader: JsonReader): APIProductListingItem {
        // The discriminator is read from a peeked copy so the real reader stays at the object start
        @Suppress("UNCHECKED_CAST")
        val type = (reader.peekJson().readJsonValue() as Map<String, Any>)["type"]
        // If the class adapter returns null, the elvis operator turns this into an
        // IllegalArgumentException that quotes the type value.
        return (if (type == "DEFAULT")
            moshiProvider().adapter<APIDefaultProductListingItem>(APIDefaultProductListingItem::class.java, emptySet(), null)
                .fromJson(reader)?.let { APIProductListingItem.Default(it) }
        else if (type == "CMS")
            moshiProvider().adapter<APICmsProductListingItem>(APICmsProductListingItem::class.java, emptySet(), null)
                .fromJson(reader)?.let { APIProductListingItem.Cms(it) }
        else {
            // The object is skipped, not decoded, which leaves the reader positioned after it.
            reader.skipValue()
            APIProductListingItem.UnknownType
        })
            ?: throw IllegalArgumentException("Not found given type(type): $type")
    }

    override fun toJson(
        writer: JsonWriter,
        value: APIProductListingItem
    ) {
        when (value) {
            is APIProductListingItem.Default ->
                moshiProvider().adapter<APIDefaultProductListingItem>(
                    APIDefaultProductListingItem::class.java, emptySet(), null
                ).toJsonValue(value.value)
            is APIProductListingItem.Cms ->
                moshiProvider().adapter<APICmsProductListingItem>(APICmsProductListingItem::class.java, emptySet(), null)
                    .toJsonValue(value.value)
            // UnknownType gives null, so the also block never calls writer.jsonValue for it.
            APIProductListingItem.UnknownType ->
                null
        }?.also { writer.jsonValue(it) }
    }
}
