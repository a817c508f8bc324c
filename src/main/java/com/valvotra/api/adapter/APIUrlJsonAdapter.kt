/*
 * Converts APIUrl to and from a plain JSON string, with no parsing or checking of the URL text on
 * either side.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIUrl
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIUrlJsonAdapter : APIJsonAdapterWrapper<APIUrl>() {

    override fun readJson(reader: JsonReader): APIUrl {
        return reader.nextString().let(::APIUrl)
    }

    override fun writeJson(writer: JsonWriter, value: APIUrl) {
        writer.value(value.value)
    }
}
