/*
 * Converts APIProductBrandName to and from a plain JSON string: reading wraps the next string
 * token, and writing emits the wrapped value unchanged.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIProductBrandName
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIProductBrandNameJsonAdapter : APIJsonAdapterWrapper<APIProductBrandName>() {

    override fun readJson(reader: JsonReader): APIProductBrandName {
        return reader.nextString().let(::APIProductBrandName)
    }

    override fun writeJson(writer: JsonWriter, value: APIProductBrandName) {
        writer.value(value.value)
    }
}
