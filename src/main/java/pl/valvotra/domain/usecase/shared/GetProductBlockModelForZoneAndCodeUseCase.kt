/*
 * Builds a product block for a zone and optional code from the banner content returned by the API.
 * If there is a banner with a selected category, it is filled in one of two ways: from that
 * category's items when the banner lists no SKUs, or from the listed SKUs joined with the
 * wishlist. Both builders show at most limit items, set isExtended when more exist and keep every
 * item in allItems. A missing banner, or one without a selected category, yields an empty model.
 */
package pl.valvotra.domain.usecase.shared

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSinglesInParallel
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.toOffer
import pl.valvotra.domain.model.toSearchModel
import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.domain.model.content.ContentProductBanner
import pl.valvotra.domain.model.content.ContentProductBannerResponse
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.search.GetSubCategoryItemsForSearchModelUseCase
import pl.valvotra.domain.usecase.search.LoadProductsListUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class GetProductBlockModelForZoneAndCodeUseCase(
    private val apiRepository: ApiRepository,
    private val getSubCategoryItemsForSearchModelUseCase: GetSubCategoryItemsForSearchModelUseCase,
    private val loadProductsListUseCase: LoadProductsListUseCase,
    private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase,
    private val limit: Int,
    private val limitExceeded: Int
) {

    /**
     * code may be null and is passed to getProductBanners as given.
     */
    fun getProductBlockModel(zone: String, code: String?): Single<ProductBlockModel> {
        return apiRepository.getProductBanners(zone, code)
            .flatMap(::createBlockModel)
    }

    private fun createBlockModel(productBanner: ContentProductBannerResponse): Single<ProductBlockModel> {
        // A null banner, or one whose hasSelectedCategory is false, falls through to the elvis
        // branch. That branch builds an empty block with an empty categoryId and a filter from
        // ofProductIds with no arguments.
        return productBanner.contentProductBanner
            ?.takeIf { it.hasSelectedCategory() }
            ?.let { banner ->
                val productSkuIds = banner.filterModel.listingProductsApi.productIds

                // Without explicit products the block is filled from the selected category
                if (productSkuIds.isEmpty()) {
                    // The constructor's limitExceeded Int goes into toSearchModel here together
                    // with 1. It is a different value from the local Boolean of the same name in
                    // both builders.
                    getSubCategoryItemsForSearchModelUseCase
                        .getSubCategoryItems(banner.filterModel.toSearchModel(1, limitExceeded))
                        .flatMap { buildFromSubCategoryItems(banner, it) }
                } else {
                    // The builder lambda runs only after both the wishlist and the product list
                    // have been combined by zipSinglesInParallel.
                    zipSinglesInParallel(
                        getDefaultWishListProductsUseCase.getWishListProducts(),
                        loadProductsListUseCase.loadProductsList(productSkuIds)
                    ) { wishlist, loadedItems ->
                        buildFromProductItems(banner, wishlist, loadedItems)
                    }
                }
            }
            ?: Single.just(
                ProductBlockModel(
                    categoryId = "",
                    isExtended = false,
                    items = emptyList(),
                    filterModelApi = FilterModelApi.ofProductIds(),
                    allItems = emptyList()
                )
            )
    }

    private fun buildFromSubCategoryItems(
        banner: ContentProductBanner,
        items: List<ProductItem>
    ): Single<ProductBlockModel> {
        // Falls back to "valvotra" when the banner has no selected category id.
        val code = banner.filterModel.filterParametersApi.selectedCategoryApi?.id ?: "valvotra"
        // Example: with limit 6 and 9 items, isExtended is true, items holds the first 6 and
        // allItems holds all 9. Exactly 6 items gives false.
        val limitExceeded = items.size > limit

        return Single.just(
            ProductBlockModel(
                categoryId = code,
                isExtended = limitExceeded,
                items = items.take(limit),
                filterModelApi = banner.filterModel,
                allItems = items
            )
        )
    }

    /**
     * Converts explicitly listed SKU products to product items, shows the first limit, and keeps
     * the full list in allItems.
     */
    private fun buildFromProductItems(
        banner: ContentProductBanner,
        wishlist: List<WishListProduct>,
        loadedItems: List<ProductsListItem.SearchProduct>
    ): ProductBlockModel {
        // map keeps the count and order of loadedItems. That makes the size check below equal to
        // products.size, and take(limit) keeps the first SKUs in their loaded order.
        val products = loadedItems.map { it.toOffer().toProductItem(wishlist) }
        val code = banner.filterModel.filterParametersApi.selectedCategoryApi?.id ?: "valvotra"
        val limitExceeded = loadedItems.size > limit

        return ProductBlockModel(
            categoryId = code,
            isExtended = limitExceeded,
            items = products.take(limit),
            filterModelApi = banner.filterModel,
            allItems = products
        )
    }
}
