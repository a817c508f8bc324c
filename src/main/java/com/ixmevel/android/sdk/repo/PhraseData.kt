package com.ixmevel.android.sdk.repo

/**
 * Translations of one locale: plain strings, plurals by quantity name ("one", "few", "other"...)
 * and string arrays, each by resource key.
 */
data class PhraseData(
    val strings: Map<String, String> = emptyMap(),
    val plurals: Map<String, Map<String, String>> = emptyMap(),
    val stringArrays: Map<String, List<String>> = emptyMap(),
)
