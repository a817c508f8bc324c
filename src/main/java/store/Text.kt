/*
 * A DetailsItem carrying only a description, unlike Label, which adds a label.
 */
package store

data class Text(
    val description: String
) : DetailsItem()
