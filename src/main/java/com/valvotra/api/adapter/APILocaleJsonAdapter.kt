/*
 * Writes APILocale as its string value and reads it from a JSON string; null tokens are handled by
 * the wrapper.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APILocale
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APILocaleJsonAdapter : APIJsonAdapterWrapper<APILocale>() {

    override fun writeJson(writer: JsonWriter, value: APILocale) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APILocale =
        APILocale(reader.nextString())
}
