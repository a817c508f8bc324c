/*
 * Pairs a ProductBlockModel with a title string for bestsellers content.
 */
package pl.valvotra.domain.model.content.bestsellers

import pl.valvotra.domain.model.ProductBlockModel

data class BestsellersResponse(val productBlockModel: ProductBlockModel, val title: String)
