/*
 * Converts APIResetToken to and from a bare JSON string, passing the token text through on read
 * and write without changing it.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIResetToken
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIResetTokenJsonAdapter : APIJsonAdapterWrapper<APIResetToken>() {

    override fun readJson(reader: JsonReader): APIResetToken {
        return reader.nextString().let(::APIResetToken)
    }

    override fun writeJson(writer: JsonWriter, value: APIResetToken) {
        writer.value(value.value)
    }
}
