/*
 * Converts APISalesPlaceId to and from a plain JSON string: reading wraps the next string token,
 * and writing emits the wrapped value unchanged.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APISalesPlaceId
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APISalesPlaceIdJsonAdapter : APIJsonAdapterWrapper<APISalesPlaceId>() {

    override fun readJson(reader: JsonReader): APISalesPlaceId {
        return reader.nextString().let(::APISalesPlaceId)
    }

    override fun writeJson(writer: JsonWriter, value: APISalesPlaceId) {
        writer.value(value.value)
    }
}
