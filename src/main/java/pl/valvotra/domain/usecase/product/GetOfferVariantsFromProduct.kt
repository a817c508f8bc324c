/*
 * Loads an offer group's variants from the API and reorders them so the currently viewed product
 * comes first.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.repository.api.ApiRepository

class GetOfferVariantsFromProduct(
    private val apiRepository: ApiRepository
) {
    fun getOfferVariants(
        productGroupAssociatedValueId: String?,
        productId: String
    ): Single<List<Offer>> {
        // Without a group id, no request is made and an empty list is emitted.
        return productGroupAssociatedValueId?.let {
            apiRepository.getOffers(it, productId).flatMap {
                Single.just(moveSelectedOfferToFront(it, productId))
            }
        } ?: Single.just(emptyList())
    }

    // Puts the offer matching productId at the head of the list, if present
    fun moveSelectedOfferToFront(offers: List<Offer>, productId: String): List<Offer> {
        // Works on a copy, so the caller's list is left unchanged.
        val sortedOffers = offers.toMutableList()
        val selectedOffer = offers.find { variantProduct -> variantProduct.id == productId }
        // With offers [A, B, C] and productId equal to C's id, the result is [C, A, B]; with no
        // match, the order is kept.
        if (selectedOffer != null) {
            sortedOffers.remove(selectedOffer)
            sortedOffers.add(0, selectedOffer)
        }
        return sortedOffers
    }
}
