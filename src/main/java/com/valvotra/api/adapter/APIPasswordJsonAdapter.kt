/*
 * Converts APIPassword to and from a bare JSON string: nextString is wrapped on read, and the
 * stored value is written back unchanged.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIPassword
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIPasswordJsonAdapter : APIJsonAdapterWrapper<APIPassword>() {

    override fun readJson(reader: JsonReader): APIPassword {
        return reader.nextString().let(::APIPassword)
    }

    override fun writeJson(writer: JsonWriter, value: APIPassword) {
        writer.value(value.value)
    }
}
