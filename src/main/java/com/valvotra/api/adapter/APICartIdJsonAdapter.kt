/*
 * Converts APICartId to and from a plain JSON string of its value; null tokens are handled by the
 * base wrapper.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APICartId
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APICartIdJsonAdapter : APIJsonAdapterWrapper<APICartId>() {

    override fun writeJson(writer: JsonWriter, value: APICartId) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APICartId =
        APICartId(reader.nextString())
}
