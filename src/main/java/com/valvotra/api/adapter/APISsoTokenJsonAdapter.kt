/*
 * Converts APISsoToken to and from a bare JSON string, passing the token text through on read and
 * write without changing it.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APISsoToken
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APISsoTokenJsonAdapter : APIJsonAdapterWrapper<APISsoToken>() {

    override fun readJson(reader: JsonReader): APISsoToken {
        return reader.nextString().let(::APISsoToken)
    }

    override fun writeJson(writer: JsonWriter, value: APISsoToken) {
        writer.value(value.value)
    }
}
