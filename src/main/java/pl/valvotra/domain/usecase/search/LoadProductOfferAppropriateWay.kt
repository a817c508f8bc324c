package pl.valvotra.domain.usecase.search

import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.domain.repository.api.ApiRepository

class LoadProductOfferAppropriateWay(private val apiRepository: ApiRepository, private val loadProductOfferByFilterSearchModelUseCase: LoadProductOfferByFilterSearchModelUseCase) {

    /**
     * With a search model, the offer is loaded through the filtered search path using that model.
     * Without one, getOffer is called with only the product id.
     */
    fun loadProductOffer(productId: String, searchModel: SearchModel?) = if (searchModel != null) {
        loadProductOfferByFilterSearchModelUseCase.loadProductOffer(searchModel, productId)
    } else {
        apiRepository.getOffer(productId)
    }
}
