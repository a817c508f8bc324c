/*
 * Converts APILastName to and from a JSON string holding its value, and leaves null handling to
 * the base wrapper.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APILastName
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APILastNameJsonAdapter : APIJsonAdapterWrapper<APILastName>() {

    override fun writeJson(writer: JsonWriter, value: APILastName) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APILastName =
        APILastName(reader.nextString())
}
