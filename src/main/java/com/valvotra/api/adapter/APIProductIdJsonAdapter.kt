/*
 * Converts APIProductId to and from a JSON string; an id sent as a JSON number is still read,
 * because nextString accepts numeric tokens.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIProductId
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIProductIdJsonAdapter : APIJsonAdapterWrapper<APIProductId>() {

    override fun readJson(reader: JsonReader): APIProductId {
        return reader.nextString().let(::APIProductId)
    }

    override fun writeJson(writer: JsonWriter, value: APIProductId) {
        writer.value(value.value)
    }
}
