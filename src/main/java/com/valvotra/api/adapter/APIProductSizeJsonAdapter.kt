/*
 * Converts APIProductSize to and from a plain JSON string, so a size like 42 arrives as the string
 * "42" even when sent as a number.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIProductSize
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIProductSizeJsonAdapter : APIJsonAdapterWrapper<APIProductSize>() {

    override fun readJson(reader: JsonReader): APIProductSize {
        return reader.nextString().let(::APIProductSize)
    }

    override fun writeJson(writer: JsonWriter, value: APIProductSize) {
        writer.value(value.value)
    }
}
