package brands

/**
 * A row of the brand list: a letter header or a brand.
 */
sealed interface BrandListItem
