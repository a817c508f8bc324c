/*
 * Subclasses supply only non-null reading and writing, and the adapter property wraps them in one
 * Moshi JsonAdapter. A JSON null is read as null without calling readJson. A null value is written
 * with nullValue without calling writeJson. As a result, readJson and writeJson never receive
 * null.
 */
package com.valvotra.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

abstract class APIJsonAdapterWrapper<T : Any> {

    val adapter: JsonAdapter<T> = object : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T? {
            if (reader.peek() == JsonReader.Token.NULL) {
                return reader.nextNull<T>()
            }
            return readJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: T?) {
            if (value != null) {
                writeJson(writer, value)
            } else {
                writer.nullValue()
            }
        }
    }

    abstract fun writeJson(writer: JsonWriter, value: T)
    abstract fun readJson(reader: JsonReader): T

    companion object
}
