/*
 * Holds translated strings, string arrays and per-quantity plural forms, each keyed by String.
 */
package translation.cache

import plural.Quantity

data class PhraseData(
    val strings: HashMap<String, String>,
    val arrays: HashMap<String, List<String>>,
    val plurals: HashMap<String, HashMap<Quantity, String>>
)
