/*
 * A size table entry with key, additional key, a string-to-string values map and a size label.
 */
package pl.valvotra.domain.model.size

data class OfferSizeTable(
    val key: String,
    val additionalKey: String,
    val values: Map<String, String>,
    val sizeLabel: String
)
