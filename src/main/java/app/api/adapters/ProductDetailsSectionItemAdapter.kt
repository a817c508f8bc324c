/*
 * Decodes a product details section item into one of five variants chosen by its type field, or
 * UnknownType when the field matches none of them. fromJson peeks a copy of the object to read
 * type. It then passes the original reader to the Moshi adapter for the matching class and wraps
 * the result in a variant of APIProductDetailsSectionItem. toJson does the reverse: it turns the
 * wrapped value into a JSON tree with the same class adapter and writes it with jsonValue.
 */
package app.api.adapters

import com.valvotra.api.model.APIProductDetailsSectionItem
import com.valvotra.api.model.APIProductImageSectionItem
import com.valvotra.api.model.APIProductLabelSectionItem
import com.valvotra.api.model.APIProductLongDescriptionSectionItem
import com.valvotra.api.model.APIProductPointLabelSectionItem
import com.valvotra.api.model.APIProductPointSectionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * A new class adapter is requested from moshiProvider() on every call in both directions.
 */
class ProductDetailsSectionItemAdapter(
    private val moshiProvider: InternalMoshiProvider
) : JsonAdapter<APIProductDetailsSectionItem>() {
    /**
     * The input must be a JSON object, because the peeked value is cast to a Map before the type
     * key is read.
     */
    override fun fromJson(reader: JsonReader): APIProductDetailsSectionItem {
        // The discriminator is read from a peeked copy so the real reader stays at the object start
        @Suppress("UNCHECKED_CAST")
        val type = (reader.peekJson().readJsonValue() as Map<String, Any>)["type"]
        // The type strings are compared exactly: "POINT" and "POINT_LABEL" are separate cases, and
        // "point" or a missing type falls to the else branch. The final throw runs only if the
        // chosen class adapter returns null.
        return (if (type == "POINT")
            moshiProvider().adapter<APIProductPointSectionItem>(APIProductPointSectionItem::class.java, emptySet(), null)
                .fromJson(reader)?.let { APIProductDetailsSectionItem.Point(it) }
        else if (type == "LABEL")
            moshiProvider().adapter<APIProductLabelSectionItem>(
                APIProductLabelSectionItem::class.java, emptySet(), null
            ).fromJson(reader)?.let { APIProductDetailsSectionItem.Label(it) }
        else if (type == "POINT_LABEL")
            moshiProvider().adapter<APIProductPointLabelSectionItem>(
                APIProductPointLabelSectionItem::class.java, emptySet(), null
            ).fromJson(reader)?.let { APIProductDetailsSectionItem.PointLabel(it) }
        else if (type == "IMAGE")
            moshiProvider().adapter<APIProductImageSectionItem>(
                APIProductImageSectionItem::class.java, emptySet(), null
            ).fromJson(reader)?.let { APIProductDetailsSectionItem.Image(it) }
        else if (type == "LONG_DESCRIPTION")
            moshiProvider().adapter<APIProductLongDescriptionSectionItem>(
                APIProductLongDescriptionSectionItem::class.java, emptySet(), null
            ).fromJson(reader)?.let { APIProductDetailsSectionItem.LongDescription(it) }
        else {
            // The unread object is skipped so that the next value, for example the next element of
            // a list, starts at the right place.
            reader.skipValue()
            APIProductDetailsSectionItem.UnknownType
        })
            ?: throw IllegalArgumentException("Not found given type(type): $type")
    }

    /**
     * Each known variant is written as the JSON tree that toJsonValue builds, so its output has
     * the same shape as the class adapter's own output.
     */
    override fun toJson(
        writer: JsonWriter,
        value: APIProductDetailsSectionItem
    ) {
        when (value) {
            is APIProductDetailsSectionItem.Point ->
                moshiProvider().adapter<APIProductPointSectionItem>(
                    APIProductPointSectionItem::class.java, emptySet(), null
                ).toJsonValue(value.value)
            is APIProductDetailsSectionItem.Label ->
                moshiProvider().adapter<APIProductLabelSectionItem>(
                    APIProductLabelSectionItem::class.java, emptySet(), null
                ).toJsonValue(value.value)
            is APIProductDetailsSectionItem.PointLabel ->
                moshiProvider().adapter<APIProductPointLabelSectionItem>(
                    APIProductPointLabelSectionItem::class.java, emptySet(), null
                ).toJsonValue(value.value)
            is APIProductDetailsSectionItem.Image ->
                moshiProvider().adapter<APIProductImageSectionItem>(
                    APIProductImageSectionItem::class.java, emptySet(), null
                ).toJsonValue(value.value)
            is APIProductDetailsSectionItem.LongDescription ->
                moshiProvider().adapter<APIProductLongDescriptionSectionItem>(
                    APIProductLongDescriptionSectionItem::class.java, emptySet(), null
                ).toJsonValue(value.value)
            // UnknownType maps to null, and the safe call then skips writing, so the writer
            // receives no value for this item.
            APIProductDetailsSectionItem.UnknownType ->
                null
        }?.also { writer.jsonValue(it) }
    }
}
