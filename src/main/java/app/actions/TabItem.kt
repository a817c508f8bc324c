/*
 * Immutable pairing of a string id with a Label, compared by value.
 */
package app.actions

import com.valvotra.thesign.resources.Label

data class TabItem(
    val id: String,
    val label: Label,
)
