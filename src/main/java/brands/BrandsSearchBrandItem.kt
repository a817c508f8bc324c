/*
 * Wraps a Brand as another kind of brand list entry.
 */
package brands

import brand.Brand

data class BrandsSearchBrandItem(
    val brand: Brand,
) : BrandListItem
