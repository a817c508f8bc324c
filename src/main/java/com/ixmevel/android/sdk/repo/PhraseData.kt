package com.ixmevel.android.sdk.repo

import org.json.JSONArray
import org.json.JSONObject

/**
 * Translations of one locale: plain strings, plurals by quantity name ("one", "few", "other"...)
 * and string arrays, each by resource key.
 */
data class PhraseData(
    val strings: Map<String, String> = emptyMap(),
    val plurals: Map<String, Map<String, String>> = emptyMap(),
    val stringArrays: Map<String, List<String>> = emptyMap(),
) {
    companion object {
        /** Reads the server's form: {"strings": {key: text}, "plurals": {key: {quantity: text}}, "stringArrays": {key: [text]}}. */
        fun fromJson(json: String): PhraseData {
            val root = JSONObject(json)
            fun JSONObject?.entries() = this?.keys()?.asSequence()?.map { it to get(it) }?.toList().orEmpty()
            return PhraseData(
                strings = root.optJSONObject("strings").entries().associate { (key, value) -> key to value.toString() },
                plurals = root.optJSONObject("plurals").entries().associate { (key, value) ->
                    key to (value as JSONObject).entries().associate { (quantity, text) -> quantity to text.toString() }
                },
                stringArrays = root.optJSONObject("stringArrays").entries().associate { (key, value) ->
                    key to (value as JSONArray).let { array -> List(array.length()) { array.getString(it) } }
                },
            )
        }
    }
}
