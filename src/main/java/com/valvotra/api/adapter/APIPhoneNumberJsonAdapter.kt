/*
 * Converts APIPhoneNumber to and from a plain JSON string, with no formatting or validation; a
 * JSON null token makes nextString throw.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIPhoneNumber
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIPhoneNumberJsonAdapter : APIJsonAdapterWrapper<APIPhoneNumber>() {

    override fun readJson(reader: JsonReader): APIPhoneNumber {
        return reader.nextString().let(::APIPhoneNumber)
    }

    override fun writeJson(writer: JsonWriter, value: APIPhoneNumber) {
        writer.value(value.value)
    }
}
