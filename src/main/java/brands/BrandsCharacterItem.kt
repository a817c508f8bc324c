/*
 * Holds a single character as one kind of brand list entry.
 */
package brands

data class BrandsCharacterItem(
    val character: String,
) : BrandListItem
