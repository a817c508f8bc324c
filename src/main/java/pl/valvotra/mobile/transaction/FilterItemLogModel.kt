/*
 * Immutable pair of a filter type and its value.
 */
package pl.valvotra.mobile.transaction

data class FilterItemLogModel(
    val filterType: String,
    val filterValue: String
)
