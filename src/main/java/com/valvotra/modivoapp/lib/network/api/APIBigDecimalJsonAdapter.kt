package com.valvotra.modivoapp.lib.network.api

import com.valvotra.api.adapter.APIJsonAdapterWrapper
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.math.BigDecimal

/**
 * Amounts are read from their JSON number (or numeric string) without going through a double, so
 * no digit is lost.
 */
class APIBigDecimalJsonAdapter : APIJsonAdapterWrapper<BigDecimal>() {

    @Throws(IOException::class)
    override fun readJson(reader: JsonReader): BigDecimal = BigDecimal(reader.nextString())

    @Throws(IOException::class)
    override fun writeJson(writer: JsonWriter, value: BigDecimal) {
        writer.value(value)
    }
}
