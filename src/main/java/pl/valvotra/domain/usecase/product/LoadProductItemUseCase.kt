/*
 * Loads one offer by id from the API together with the website store details and maps it to a
 * ProductItem, marked favourite when any wish-list SKU value equals the offer id. The field
 * mapping is the same as in LoadMultipleProductItemsUseCase.mapOffersToProductItems, and keeping
 * the two in step keeps single and list items alike.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class LoadProductItemUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) {

    companion object {
        /**
         * Empty galleries give empty image and cachedImage strings, and a null link becomes an
         * empty string. The display label type is resolved with false, and no ixlera info model is
         * set here.
         */
        private fun mapOfferToProductItem(
            wishListProducts: List<WishListProduct>,
            offer: Offer,
            storeInfo : WebsiteStoreDetails
        ): ProductItem {
            return ProductItem(
                id = offer.id,
                image = offer.gallery.firstOrNull()?.url ?: "",
                name = offer.name,
                price = offer.priceGross,
                promoPrice = offer.promoPrice,
                isFavourite = wishListProducts.any { product ->
                    product.sku.value == offer.id
                },
                discount = offer.discount,
                newLabel = offer.newLabel,
                offerSizeTable = offer.offerSizeTable,
                offerSizeTableTypes = offer.offerSizeTableTypes,
                cachedImage = offer.cachedGallery.images.firstOrNull()?.url ?: "",
                model = offer.model,
                ecoFriendlyLabel = offer.ecoFriendlyLabel,
                brandName = offer.brand,
                actionLabel = offer.actionLabel,
                link = offer.link ?: "",
                category = offer.category,
                measureInfo = offer.measureInfo,
                displayLabelType = offer.resolveDisplayLabelType(false),
                hotDealLabel = offer.hotDealLabel,
                sizes = offer.sizes
            )
        }
    }

    fun loadProductItem(
        productId: String,
        wishListProducts: List<WishListProduct>
    ): Single<ProductItem> {
        // The lambda receives the fetched offer and the store details, while the wish-list
        // products are captured from this call's argument.
        return zipSingles(apiRepository.getOffer(productId), localRepository.getWebsiteStoreDetails().toSingle()) {
            offer, storeInfo -> mapOfferToProductItem(wishListProducts, offer, storeInfo)
        }
    }
}
