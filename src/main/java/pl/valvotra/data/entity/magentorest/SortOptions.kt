/*
 * Carries one sort option's code, order, label and whether it is selected.
 */
package pl.valvotra.data.entity.magentorest

data class SortOptions(
	val code: String,
	val order: String,
	val label: String,
	val selected: Boolean
)
