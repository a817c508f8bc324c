package pl.valvotra.data.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException

/**
 * Converts given JSON value to [T] or returns null if a [JsonDataException] is thrown.
 */
internal fun <T> JsonAdapter<T>.toJsonOrNull(value: Any?): T? {
    // Only JsonDataException is turned into null, so other exceptions still propagate to the
    // caller.
    return try {
        fromJsonValue(value)
    } catch (e: JsonDataException) {
        null
    }
}
