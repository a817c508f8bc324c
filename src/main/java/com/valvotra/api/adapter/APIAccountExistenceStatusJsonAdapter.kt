/*
 * Maps APIAccountExistenceStatus to a bare JSON boolean. Reading with nextBoolean fails when the
 * next token is not a boolean, and null is handled by the wrapper.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIAccountExistenceStatus
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APIAccountExistenceStatusJsonAdapter : APIJsonAdapterWrapper<APIAccountExistenceStatus>() {

    override fun writeJson(writer: JsonWriter, value: APIAccountExistenceStatus) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APIAccountExistenceStatus =
        APIAccountExistenceStatus(reader.nextBoolean())
}
