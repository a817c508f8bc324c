/*
 * A filter option keyed by id with a name; isSelected is a var, so changes in selection mutate the
 * instance.
 */
package pl.valvotra.mobile.data.filter

data class CommonFilterType (
    val id: String,
    val name: String,
    var isSelected: Boolean
)
