/*
 * Finds offers for an EAN and turns each into a search product checked against the wish list.
 * Offers without a positive price are dropped. The offers, the website store details and the wish
 * list are requested together, and the list is built only after all three arrive.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles3
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class GetProductsByEANUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase
) {

    fun loadProductsByEan(ean: String): Single<List<ProductsListItem.SearchProduct>> {
        return zipSingles3(
            apiRepository.getOffersByEan(ean),
            localRepository.getWebsiteStoreDetails().toSingle(),
            getDefaultWishListProductsUseCase.getWishListProducts()
        ) { productBySupplierSearchItems, websiteStoreDetails, favouriteProducts ->
            productBySupplierSearchItems.map {
                // Each offer is converted before the price filter runs, and the filter keeps the
                // offers' order.
                it.toSearchProduct(favouriteProducts)
            }.filter { it.hasPositivePrice() }
        }
    }

}
