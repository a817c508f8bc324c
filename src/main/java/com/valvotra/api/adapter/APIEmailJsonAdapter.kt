/*
 * Writes APIEmail as its string value and rebuilds it from a JSON string; the base wrapper handles
 * nulls.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIEmail
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APIEmailJsonAdapter : APIJsonAdapterWrapper<APIEmail>() {

    override fun writeJson(writer: JsonWriter, value: APIEmail) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APIEmail =
        APIEmail(reader.nextString())
}
