/*
 * Converts a user id to and from a bare JSON scalar instead of an object: reading wraps the next
 * string token, and writing emits only the inner value.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIUserId
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIUserIdJsonAdapter : APIJsonAdapterWrapper<APIUserId>() {
    override fun readJson(reader: JsonReader): APIUserId {
        return APIUserId(reader.nextString())
    }

    override fun writeJson(writer: JsonWriter, value: APIUserId) {
        writer.value(value.value)
    }
}
