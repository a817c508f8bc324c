/*
 * Writes APIColorHex as its raw string value and reads it back from a JSON string; nulls are left
 * to the wrapper.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIColorHex
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APIColorHexJsonAdapter : APIJsonAdapterWrapper<APIColorHex>() {

    override fun writeJson(writer: JsonWriter, value: APIColorHex) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APIColorHex =
        APIColorHex(reader.nextString())
}
