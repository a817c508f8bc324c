/*
 * Serializes the two APIMediaLink cases by delegating to Moshi adapters for the wrapped video or
 * image link. Those adapters are fetched from moshiProvider on every call. When reading, the case
 * is chosen from the object's "type" field.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIMediaImageLink
import com.valvotra.api.model.APIMediaLink
import com.valvotra.api.model.APIMediaVideoLink
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class APIMediaLinkJsonAdapter(
    private val moshiProvider: () -> Moshi
) : APIJsonAdapterWrapper<APIMediaLink>() {

    override fun writeJson(writer: JsonWriter, value: APIMediaLink) {
        val json = when (value) {
            is APIMediaLink.Video -> moshiProvider().adapter(APIMediaVideoLink::class.java).toJsonValue(value.value)
            is APIMediaLink.Image -> moshiProvider().adapter(APIMediaImageLink::class.java).toJsonValue(value.value)
        }
        writer.jsonValue(json)
    }

    override fun readJson(reader: JsonReader): APIMediaLink {
        // peekJson reads a copy, so the real reader stays at the object's start for the chosen
        // adapter; the cast requires the next value to be a JSON object.
        val data: Map<String, Any> = (reader.peekJson().readJsonValue() as Map<String, Any>)
        val type: Any? = data["type"]
        val link = when (type) {
            "VIDEO" -> {
                moshiProvider().adapter(APIMediaVideoLink::class.java).fromJson(reader)?.let {
                    APIMediaLink.Video(it)
                }
            }
            "IMAGE" -> {
                moshiProvider().adapter(APIMediaImageLink::class.java).fromJson(reader)?.let {
                    APIMediaLink.Image(it)
                }
            }
            else -> null
        }
        // A missing or unknown type, or a null result from the delegate, throws
        // IllegalArgumentException naming the type.
        return requireNotNull(link) { "Not found given type(type): $type" }
    }
}
