/*
 * Reads and writes image grid items with the same peek-then-decode pattern, keyed by cmsItemType,
 * with IMAGE and IMAGE_TEXT as the known kinds and UnknownType as the fallback.
 */
package app.api.adapters

import com.valvotra.api.model.APICmsImageGridItem
import com.valvotra.api.model.APICmsImageGridItemImage
import com.valvotra.api.model.APICmsImageGridItemImageText
import app.json.SealedTypeJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class CmsImageGridItemAdapter(
    private val moshiProvider: InternalMoshiProvider
) : SealedTypeJsonAdapter<APICmsImageGridItem>() {
    /**
     * The type label comes from a peeked copy, and the real reader is consumed either by the
     * chosen model adapter or by skipValue, so exactly one item is read per call.
     */
    override fun fromJson(reader: JsonReader): APICmsImageGridItem {
        // Peek at the raw object to read the type label without consuming the reader
        val peekedValue = reader.peekJson().readJsonValue() as Map<String, Any>
        val cmsItemType = peekedValue["cmsItemType"]
        // Example: {"cmsItemType":"IMAGE_TEXT",...} becomes APICmsImageGridItem.ImageText, while
        // {"cmsItemType":"VIDEO"} or an object without the key becomes UnknownType.
        return when (cmsItemType) {
            "IMAGE" -> moshiProvider().adapter(APICmsImageGridItemImage::class.java)
                .fromJson(reader)?.let { APICmsImageGridItem.Image(it) }
            "IMAGE_TEXT" -> moshiProvider().adapter(APICmsImageGridItemImageText::class.java)
                .fromJson(reader)?.let { APICmsImageGridItem.ImageText(it) }
            else -> {
                // Skipping leaves the reader positioned after this item, so the next element of
                // the surrounding item list is read correctly.
                reader.skipValue()
                APICmsImageGridItem.UnknownType
            }
        } ?: throw IllegalArgumentException("Not found given type(cmsItemType): $cmsItemType")
    }

    /**
     * UnknownType is written as an empty object, which reads back as UnknownType.
     */
    override fun toJson(writer: JsonWriter, value: APICmsImageGridItem) {
        // Known items are converted to a value tree by their model adapter, and that tree is
        // written only when it is non-null.
        when (value) {
            is APICmsImageGridItem.Image -> moshiProvider().adapter(APICmsImageGridItemImage::class.java).toJsonValue(value.value)
            is APICmsImageGridItem.ImageText -> moshiProvider().adapter(APICmsImageGridItemImageText::class.java).toJsonValue(value.value)
            // Unknown items are written as an empty object
            APICmsImageGridItem.UnknownType -> emptyMap<String, Any>()
        }?.also { writer.jsonValue(it) }
    }
}
