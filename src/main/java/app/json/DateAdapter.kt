/*
 * Converts Date values for JSON; reading parses a timestamp string with a zone offset, using one
 * SimpleDateFormat per adapter that is built with the default locale.
 */
package app.json

import app.serialization.TypeAdapter
import app.serialization.json.JsonReader
import app.serialization.json.JsonWriter
import app.serialization.reading.readString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter : TypeAdapter<Date>(1) {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())

    override fun read(reader: JsonReader): Date {
        val formattedDate = reader.readString()
        // SimpleDateFormat is not thread-safe, so each parse locks on the shared instance.
        return synchronized(format) { format.parse(formattedDate) }
    }

    // Dates are written as epoch milliseconds.
    override fun write(writer: JsonWriter, value: Date) {
        writer.value(value.time)
    }
}
