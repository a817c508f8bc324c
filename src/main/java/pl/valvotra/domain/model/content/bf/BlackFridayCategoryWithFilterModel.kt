/*
 * Attaches an optional FilterModelApi to a BlackFridayCategory; null means no filter model is
 * attached.
 */
package pl.valvotra.domain.model.content.bf

import pl.valvotra.domain.model.filter.FilterModelApi

data class BlackFridayCategoryWithFilterModel(
    val blackFridayCategory: pl.valvotra.domain.model.content.bf.BlackFridayCategory,
    val filterModelApi: FilterModelApi?,
)
