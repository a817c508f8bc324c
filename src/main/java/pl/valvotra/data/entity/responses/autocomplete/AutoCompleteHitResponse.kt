/*
 * Holds one autocomplete hit: a display value paired with its slug.
 */
package pl.valvotra.data.entity.responses.autocomplete

data class AutoCompleteHitResponse(
    val value: String,
    val slug: String
)
