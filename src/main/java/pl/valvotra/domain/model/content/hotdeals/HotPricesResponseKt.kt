/*
 * Builds a HotPricesResponse from the block that ProductBlockModel.empty() returns.
 */
package pl.valvotra.domain.model.content.hotdeals

import pl.valvotra.domain.model.ProductBlockModel

fun createHotPricesResponse() =
    HotPricesResponse(ProductBlockModel.empty())
