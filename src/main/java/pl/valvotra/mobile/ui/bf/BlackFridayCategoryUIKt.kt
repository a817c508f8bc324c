/*
 * Copies a domain BlackFridayCategory field by field into the parcelable UI model.
 */
package pl.valvotra.mobile.ui.bf

import pl.valvotra.domain.model.content.bf.BlackFridayCategory

internal fun BlackFridayCategory.toCategoryUI() = BlackFridayCategoryUI(
    categoryId = categoryId,
    name = name,
    underline = underline,
    bold = bold,
    brandFilter = brandFilter
)
