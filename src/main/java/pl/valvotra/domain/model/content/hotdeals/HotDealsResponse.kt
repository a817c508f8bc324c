/*
 * Wraps one ProductBlockModel; HotPricesResponse has the same shape but another type.
 */
package pl.valvotra.domain.model.content.hotdeals

import pl.valvotra.domain.model.ProductBlockModel

data class HotDealsResponse(
    val productBlockModel: ProductBlockModel
)
