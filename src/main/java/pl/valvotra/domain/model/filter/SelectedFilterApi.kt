/*
 * Filter code with its option set, so equality ignores the order of options.
 */
package pl.valvotra.domain.model.filter

data class SelectedFilterApi(
    val code: String,
    val options: Set<String>
)
