/*
 * A DetailsItem that pairs a label with a description, for use in store details sections.
 */
package store

data class Label(
    val label: String,
    val description: String
) : DetailsItem()
