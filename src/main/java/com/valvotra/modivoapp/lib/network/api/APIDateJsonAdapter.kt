package com.valvotra.modivoapp.lib.network.api

import com.valvotra.api.adapter.APIJsonAdapterWrapper
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class APIDateJsonAdapter : APIJsonAdapterWrapper<Date>() {
    /**
     * The pattern has no zone or offset, so parsing uses the device's default time zone; the
     * instance is not thread-safe and the adapter is shared, so parsing is synchronized on it.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    @Throws(IOException::class)
    override fun readJson(reader: JsonReader): Date {
        val dateAsString = reader.nextString()
        return synchronized(dateFormat) { dateFormat.parse(dateAsString) }
    }

    @Throws(IOException::class)
    override fun writeJson(writer: JsonWriter, value: Date) {
        // Dates are written as epoch milliseconds, not in the string form readJson expects.
        writer.value(value.time)
    }
}
