/*
 * Converts APIProductModelName to and from a plain JSON string: reading wraps the next string
 * token, and writing emits the wrapped value unchanged.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIProductModelName
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIProductModelNameJsonAdapter : APIJsonAdapterWrapper<APIProductModelName>() {

    override fun readJson(reader: JsonReader): APIProductModelName {
        return reader.nextString().let(::APIProductModelName)
    }

    override fun writeJson(writer: JsonWriter, value: APIProductModelName) {
        writer.value(value.value)
    }
}
