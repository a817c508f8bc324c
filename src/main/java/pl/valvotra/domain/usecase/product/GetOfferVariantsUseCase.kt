/*
 * Holds a product-offer loader and a variant source but declares no methods of its own.
 */
package pl.valvotra.domain.usecase.product

class GetOfferVariantsUseCase(
    private val loadProductOfferUseCase: LoadProductOfferUseCase,
    private val getOfferVariantsFromProduct: GetOfferVariantsFromProduct
) {
}
