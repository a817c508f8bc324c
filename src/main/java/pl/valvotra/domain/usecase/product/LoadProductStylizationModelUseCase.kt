/*
 * Loads the styling suggestions shown for a product. The wishlist is read first, then the main
 * offer; its main styling is checked, and the styled offers are fetched and mapped. Each step is a
 * nested flatMap, so the requests run one after another and any failure fails the whole Single.
 * Every case with nothing to show, from a missing styling to no usable offers, ends as a
 * ProductStylizationModel whose value is null instead of an error.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.product.ProductStylizationModel
import pl.valvotra.domain.model.product.ProductStylizationModelValue
import pl.valvotra.domain.model.product.StylingModel
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class LoadProductStylizationModelUseCase(
    private val apiRepository: ApiRepository,
    private val getWishListProductsUseCase: GetWishListProductsUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    fun loadStylizationModel(productId: String): Single<ProductStylizationModel> {
        // The wishlist is loaded once, up front, and passed down so that each styled item can be
        // mapped against it.
        return getWishListProductsUseCase.getWishListProducts().flatMap { wishlist ->
            apiRepository.getOffer(productId).flatMap { mainOffer ->
                val mainStylization = mainOffer.mainStyling
                if (mainStylization != null) {
                    // The styling code is first requested as an optional offer. Loading continues
                    // only when that offer exists; otherwise the result is the empty model.
                    apiRepository.getOptionalOffer(mainStylization.code).flatMap { mainStylizationOffer ->
                        if (mainStylizationOffer.offer != null) {
                            // Takes the gallery image at modelImagePosition. A position outside
                            // the gallery, or an image without a url, falls back to an empty
                            // string instead of throwing.
                            val mainProductImage = mainOffer.gallery.getOrNull(mainOffer.modelImagePosition)?.url ?: ""
                            loadStylizationForStyling(
                                mainStyling = mainOffer.mainStyling!!,
                                mainProductImage = mainProductImage,
                                wishlist = wishlist,
                                productId = productId
                            )
                        } else {
                            Single.just(ProductStylizationModel(productStylizationModelValue = null))
                        }
                    }
                } else {
                    Single.just(ProductStylizationModel(productStylizationModelValue = null))
                }
            }
        }
    }

    fun loadStylizationForStyling(
        mainStyling: StylingModel,
        productId: String,
        wishlist: List<WishListProduct>,
        mainProductImage: String,
    ): Single<ProductStylizationModel> {
        return apiRepository.getAdditionalStylization(mainStyling.code).flatMap {
            // Drops the product being viewed and any unavailable offers; for offers [main, p2
            // unavailable, p3] only p3 remains. A null offers list stays null and is handled the
            // same way as an empty one below.
            val offers = it.offers?.filter { offer ->
                offer.id != productId && offer.isAvailable
            }
            if (offers.isNullOrEmpty()) {
                Single.just(ProductStylizationModel(productStylizationModelValue = null))
            } else {
                loadStylizationForOffers(
                    offers = offers,
                    wishlist = wishlist,
                    mainProductImage = mainProductImage
                )
            }
        }
    }

    fun loadStylizationForOffers(
        offers: List<Offer>,
        wishlist: List<WishListProduct>,
        mainProductImage: String
    ): Single<ProductStylizationModel> {
        // The web store and the gallery button flag are fetched one after the other before
        // mapping. Offers keep their order in the resulting items.
        return getCurrentWebStoreUseCase.getCurrentWebStore().flatMap { webStore ->
            remoteConfigRepository.isStylizationButtonOnGalleryEnabled().map { isRemoteConfigStylizationButtonEnabled ->
                val styledItems = offers.map { offer -> offer.toProductStylizationItem(wishlist, webStore) }
                ProductStylizationModel(
                    productStylizationModelValue = ProductStylizationModelValue(
                        products = styledItems,
                        isRemoteConfigStylizationButtonEnabled = isRemoteConfigStylizationButtonEnabled,
                        mainProductImage = mainProductImage
                    )
                )
            }
        }
    }
}
