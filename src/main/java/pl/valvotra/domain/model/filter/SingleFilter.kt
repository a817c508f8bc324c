package pl.valvotra.domain.model.filter

/**
 * One value of one filter: the filter id, the selected value and the filter code.
 */
data class SingleFilter(
    val id: String,
    val value: String,
    val code: String
)
