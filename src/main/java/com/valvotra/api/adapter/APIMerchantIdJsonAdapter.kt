/*
 * Converts APIMerchantId to and from a plain JSON string holding its value, and leaves null tokens
 * to the base wrapper.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIMerchantId
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class APIMerchantIdJsonAdapter : APIJsonAdapterWrapper<APIMerchantId>() {

    override fun writeJson(writer: JsonWriter, value: APIMerchantId) {
        writer.value(value.value)
    }

    override fun readJson(reader: JsonReader): APIMerchantId =
        APIMerchantId(reader.nextString())
}
