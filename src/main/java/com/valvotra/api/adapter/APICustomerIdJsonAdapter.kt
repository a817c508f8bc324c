package com.valvotra.api.adapter

import com.valvotra.api.model.APICustomerId
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads and writes the number itself, where the other adapters use strings.
 */
internal class APICustomerIdJsonAdapter : APIJsonAdapterWrapper<APICustomerId>() {

    override fun writeJson(writer: JsonWriter, value: APICustomerId) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APICustomerId =
        APICustomerId(reader.nextInt())
}
