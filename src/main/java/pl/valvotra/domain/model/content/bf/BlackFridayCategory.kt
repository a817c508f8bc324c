/*
 * Holds one category's id and name, underline and bold flags, and an optional brandFilter string
 * pair.
 */
package pl.valvotra.domain.model.content.bf

data class BlackFridayCategory(
    val categoryId: String,
    val name: String,
    val underline: Boolean,
    val bold: Boolean,
    val brandFilter: Pair<String, String>?,
)
