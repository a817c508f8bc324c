/*
 * Turns lists of product ids into ProductItem models. Offers are fetched by id from the API
 * alongside the website store details, and a companion mapper copies offer fields into each item,
 * marking it favourite when a wish-list SKU equals its id. loadProductItems works on plain ids,
 * while loadProductItemsByIxlera takes IxleraInfoModel entries, uses their productId values as the
 * ids and attaches each model to the item with the same id. Both return an empty list at once for
 * empty input.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.product.IxleraInfoModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class LoadMultipleProductItemsUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) {

    companion object {
        /**
         * Items follow the order of the offers list, one per offer, so ids the API returns no
         * offer for produce no item. The image fields take the first gallery URL or an empty
         * string, link falls back to an empty string, and the display label type is always
         * resolved with false.
         */
        private fun mapOffersToProductItems(
            wishListProducts: List<WishListProduct>,
            offers: List<Offer>,
            storeInfo: WebsiteStoreDetails
        ): List<ProductItem> {
            // isFavourite scans the whole wish-list for each offer, so the work grows with the
            // number of offers times the wish-list size.
            return offers.map { offer ->
                ProductItem(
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

        /**
         * Same mapping as mapOffersToProductItems, but each item also gets the IxleraInfoModel
         * whose productId matches the offer id. When no model matches, that field is null.
         */
        private fun mapOffersToIxleraProductItems(
            wishListProducts: List<WishListProduct>,
            idToInfoModel: Map<String, IxleraInfoModel>,
            offers: List<Offer>,
            storeInfo: WebsiteStoreDetails
        ): List<ProductItem> {
            return offers.map { offer ->
                ProductItem(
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
                    ixleraInfoModel = idToInfoModel[offer.id],
                    category = offer.category,
                    measureInfo = offer.measureInfo,
                    displayLabelType = offer.resolveDisplayLabelType(false),
                    hotDealLabel = offer.hotDealLabel,
                    sizes = offer.sizes
                )
            }
        }
    }

    fun loadProductItems(
        productIds: List<String>,
        wishListProducts: List<WishListProduct>
    ): Single<List<ProductItem>> {
        // Returning early skips both the API request and the store details lookup when there is
        // nothing to load.
        if (productIds.isEmpty()) return Single.just(emptyList())

        // The zipSingles lambda receives the fetched offers and the store details and builds the
        // item list from them.
        return zipSingles(
            apiRepository.getOffersByProductIds(productIds),
            localRepository.getWebsiteStoreDetails().toSingle()
        ) { offers, storeInfo ->
            mapOffersToProductItems(
                wishListProducts,
                offers,
                storeInfo
            )
        }
    }

    fun loadProductItemsByIxlera(
        ixleraInfoModel: List<IxleraInfoModel>,
        wishListProducts: List<WishListProduct>
    ): Single<List<ProductItem>> {
        if (ixleraInfoModel.isEmpty()) return Single.just(emptyList())

        // associateBy keeps the last model for a repeated productId. For example, models A and B
        // both with id p1 give p1 mapped to B, so every item for p1 gets B.
        val idToInfoModel = ixleraInfoModel.associateBy { it.productId }

        // The ids sent to the API keep the order and any repeats of the input models.
        return zipSingles(
            apiRepository.getOffersByProductIds(ixleraInfoModel.map { it.productId }),
            localRepository.getWebsiteStoreDetails().toSingle()
        ) { offers, storeInfo ->
            mapOffersToIxleraProductItems(
                wishListProducts,
                idToInfoModel,
                offers,
                storeInfo
            )
        }
    }
}
