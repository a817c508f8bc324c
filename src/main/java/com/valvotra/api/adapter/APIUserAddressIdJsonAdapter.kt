/*
 * Converts APIUserAddressId to and from a plain JSON string: reading wraps the next string token,
 * and writing emits the wrapped value unchanged.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIUserAddressId
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIUserAddressIdJsonAdapter : APIJsonAdapterWrapper<APIUserAddressId>() {

    override fun readJson(reader: JsonReader): APIUserAddressId {
        return reader.nextString().let(::APIUserAddressId)
    }

    override fun writeJson(writer: JsonWriter, value: APIUserAddressId) {
        writer.value(value.value)
    }
}
