/*
 * Converts APIFirstName to and from a JSON string holding its value, and leaves null tokens to the
 * base wrapper.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIFirstName
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APIFirstNameJsonAdapter : APIJsonAdapterWrapper<APIFirstName>() {

    override fun writeJson(writer: JsonWriter, value: APIFirstName) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APIFirstName =
        APIFirstName(reader.nextString())
}
