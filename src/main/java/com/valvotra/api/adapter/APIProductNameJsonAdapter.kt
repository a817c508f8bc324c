/*
 * Converts APIProductName to and from a bare JSON string; reading fails on a JSON null or on an
 * object or array token.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIProductName
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIProductNameJsonAdapter : APIJsonAdapterWrapper<APIProductName>() {

    override fun readJson(reader: JsonReader): APIProductName {
        return reader.nextString().let(::APIProductName)
    }

    override fun writeJson(writer: JsonWriter, value: APIProductName) {
        writer.value(value.value)
    }
}
