/*
 * Declares catalogue reads, each as an RxJava Single: offers by id, EAN, group or id list, variant
 * stock, size overview, brand search, category and text listings with their filters, search hints,
 * store info and Ixlera info. The listing and filter calls take a nullable FiltersModel and
 * SortRequestModel.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Single
import pl.valvotra.domain.model.BrandSearchModel
import pl.valvotra.domain.model.ChooseFilterModel.FilterDto
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantStockQuantity
import pl.valvotra.domain.model.SearchResult
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.filter.SortRequestModel
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo
import pl.valvotra.domain.model.product.OptionalOffer
import pl.valvotra.domain.model.product.OptionalOfferList
import pl.valvotra.domain.model.product.SizeOverviewModel
import pl.valvotra.domain.model.product.IxleraInfoModel
import pl.valvotra.domain.model.search.SearchHintResult

interface OfferApiRepository {

    fun getAdditionalStylization(additionalStylizationCode: String): Single<OptionalOfferList>

    fun getOffersByEan(ean: String): Single<List<Offer>>

    fun getVariantStockQuantities(productSkus: List<ProductSku>): Single<List<ProductVariantStockQuantity>>

    fun getSizeOverview(productId: String): Single<SizeOverviewModel>

    fun searchBrands(search: String): Single<BrandSearchModel>

    /**
     * isForBrands defaults to false, just as it does on getSearchFilters; both return a FilterDto.
     */
    fun getCategoryFilters(
        categoryId: String,
        filters: FiltersModel?,
        isForBrands: Boolean = false
    ): Single<FilterDto>

    fun getOptionalOffer(mainStylizationCode: String): Single<OptionalOffer>

    fun getMarketplaceStoreInfo(storeId: String): Single<MarketplaceStoreMainInfo>

    /**
     * page defaults to 1 and paginationLimit to 20, but page comes before the required filters, so
     * a caller that omits page must use named arguments, e.g. getProductsInCategory(id, filters =
     * f, sortRequestModel = null).
     */
    fun getProductsInCategory(
        categoryId: String,
        page: Int = 1,
        filters: FiltersModel?,
        sortRequestModel: SortRequestModel?,
        paginationLimit: Int = 20
    ): Single<SearchResultForCategory>

    /**
     * productId is nullable, so offers can be requested by associatedGroupValueId alone.
     */
    fun getOffers(associatedGroupValueId: String, productId: String?): Single<List<Offer>>

    fun getOffersByProductIds(productIds: List<String>): Single<List<Offer>>

    fun getOffer(productId: String): Single<Offer>

    /**
     * Unlike getProductsInCategory, page has no default and pageSize is a nullable Int instead of
     * defaulting to 20.
     */
    fun searchProducts(
        text: String,
        page: Int,
        filters: FiltersModel?,
        sortRequestModel: SortRequestModel?,
        pageSize: Int?
    ): Single<SearchResult>

    fun getBrandsInCategory(categoryId: String): Single<BrandSearchModel>

    fun getSearchFilters(searchText: String, filters: FiltersModel?, isForBrands: Boolean = false): Single<FilterDto>

    fun getSearchHints(text: String): Single<SearchHintResult>

    fun getIxleraInfo(slug: String?, productId: String): Single<List<IxleraInfoModel>>

}
