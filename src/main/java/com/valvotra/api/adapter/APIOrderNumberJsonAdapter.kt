/*
 * Converts APIOrderNumber to and from a bare JSON string: reading wraps the next string token, and
 * writing emits the wrapped value.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIOrderNumber
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIOrderNumberJsonAdapter : APIJsonAdapterWrapper<APIOrderNumber>() {

    override fun readJson(reader: JsonReader): APIOrderNumber {
        return reader.nextString().let(::APIOrderNumber)
    }

    override fun writeJson(writer: JsonWriter, value: APIOrderNumber) {
        writer.value(value.value)
    }
}
