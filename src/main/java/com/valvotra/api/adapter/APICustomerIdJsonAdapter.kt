package com.valvotra.api.adapter

import com.valvotra.api.model.APICustomerId
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Uses the k0 and k methods of the writer and reader instead of the string calls the other
 * adapters use.
 */
internal class APICustomerIdJsonAdapter : APIJsonAdapterWrapper<APICustomerId>() {

    override fun writeJson(writer: JsonWriter, value: APICustomerId) {
        writer.k0(value.value)
    }

    override fun readJson(reader: JsonReader): APICustomerId =
        APICustomerId(reader.k())
}
