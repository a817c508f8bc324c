/*
 * Converts APICurrency to and from a JSON string carrying its value, and leaves null handling to
 * the base wrapper.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APICurrency
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APICurrencyJsonAdapter : APIJsonAdapterWrapper<APICurrency>() {

    override fun writeJson(writer: JsonWriter, value: APICurrency) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APICurrency =
        APICurrency(reader.nextString())
}
