/*
 * Builds a default BestsellersResponse from ProductBlockModel.empty() and an empty title.
 */
package pl.valvotra.domain.model.content.bestsellers

import pl.valvotra.domain.model.ProductBlockModel

fun defaultBestsellersResponse() = BestsellersResponse(ProductBlockModel.empty(), "")
