package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.domain.model.toOffer
import pl.valvotra.domain.repository.api.ApiRepository

/**
 * Resolves an offer for a product from the result of a filter search, falling back to the API when
 * the search does not contain it.
 */
class LoadProductOfferByFilterSearchModelUseCase constructor(
    private val getSearchResultUseCase: GetSearchResultUseCase,
    private val apiRepository: ApiRepository,
) {

    fun loadProductOffer(searchModel: SearchModel, productId: String): Single<Offer> =
        getSearchResultUseCase.getSearchResults(searchModel)
            .flatMap { searchResults -> findOfferInSearchResult(productId, searchResults) }

    private fun findOfferInSearchResult(
        productId: String,
        searchResults: List<SearchResultForCategory>,
    ): Single<Offer> {
        // Only the first category's results are searched; an empty list goes straight to the
        // network request for the offer.
        val searchResultForCategory = searchResults.firstOrNull() ?: return apiRepository.getOffer(productId)

        // Lookup order: a hit whose productId matches, then an offer id among the hits' offers,
        // then a network request for the offer.
        return searchResultForCategory.hits.find { hit -> hit.id == productId }?.toOffer()?.toSingle()
            ?: findOfferAmongHits(searchResultForCategory.hits, productId)
            ?: apiRepository.getOffer(productId)
    }

    // Takes the first matching offer of each hit; the last hit with a match wins.
    fun findOfferAmongHits(hits: List<ProductsListItem.SearchProduct>, productId: String): Single<Offer>? =
        hits.mapNotNull { hit ->
            hit.variants.find { offer -> offer.id == productId }
        }.lastOrNull()?.toSingle()

    fun Offer.toSingle() = Single.just(this)

}
