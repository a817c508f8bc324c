/*
 * Groups the autocomplete hits under a single list of categories.
 */
package pl.valvotra.data.entity.responses.autocomplete

data class AutoCompleteResponse(
    val categories: List<AutoCompleteHitResponse>
)
