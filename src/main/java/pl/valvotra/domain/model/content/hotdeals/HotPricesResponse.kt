/*
 * Same shape as HotDealsResponse; the distinct type keeps the two results apart.
 */
package pl.valvotra.domain.model.content.hotdeals

import pl.valvotra.domain.model.ProductBlockModel

data class HotPricesResponse(
    val productBlockModel: ProductBlockModel
)
