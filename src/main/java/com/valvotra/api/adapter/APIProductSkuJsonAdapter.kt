/*
 * Converts APIProductSku to and from a bare JSON string: reading wraps the next string token, and
 * writing emits the wrapped value unchanged.
 */
package com.valvotra.api.adapter

import com.valvotra.api.model.APIProductSku
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class APIProductSkuJsonAdapter : APIJsonAdapterWrapper<APIProductSku>() {

    override fun readJson(reader: JsonReader): APIProductSku {
        return reader.nextString().let(::APIProductSku)
    }

    override fun writeJson(writer: JsonWriter, value: APIProductSku) {
        writer.value(value.value)
    }
}
