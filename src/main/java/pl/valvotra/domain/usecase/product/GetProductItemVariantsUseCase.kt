/*
 * Holds an offer-variants use case and a wishlist products use case, with no methods of its own.
 */
package pl.valvotra.domain.usecase.product

import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class GetProductItemVariantsUseCase(
    private val getOfferVariantsUseCase: GetOfferVariantsUseCase,
    private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase
) {
}
