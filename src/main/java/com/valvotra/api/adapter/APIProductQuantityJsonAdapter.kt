/*
 * Converts APIProductQuantity to and from a JSON number read with nextLong. A token that isn't a
 * whole number within long range makes the read fail.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIProductQuantity
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIProductQuantityJsonAdapter : APIJsonAdapterWrapper<APIProductQuantity>() {

    override fun readJson(reader: JsonReader): APIProductQuantity {
        return reader.nextLong().let(::APIProductQuantity)
    }

    override fun writeJson(writer: JsonWriter, value: APIProductQuantity) {
        writer.value(value.value)
    }
}
