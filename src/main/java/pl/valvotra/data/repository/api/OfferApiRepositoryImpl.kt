/*
 * Turns the shop's REST responses into domain offers, search results, size and stock data, and
 * filter models. Most public methods first read the current website store from the local
 * repository and fail with EmptyLocalStoreException when it is null. They then call the REST
 * service with that store's locale and currency. The store's locale, currency and URL are needed
 * again later, when each product is mapped to an Offer. Outgoing filters pass through
 * buildFilterParams to become query keys, and filter responses come back through buildFilterDto,
 * which puts price first and discount right after it. Recommendation data comes from the external
 * content SDK through a callback wrapped in a Single.
 */
package pl.valvotra.data.repository.api

import com.ixlera.sdk.content.Content
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse
import com.ixlera.sdk.core.listeners.DataActionListener
import com.ixlera.sdk.error.ApiError
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.SearchFilter
import pl.valvotra.data.entity.magentorest.SearchQueryFilter
import pl.valvotra.data.entity.magentorest.search.category.CategorySearchResponse
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.data.entity.magentorest.search.product.SearchResponseProduct
import pl.valvotra.data.entity.magentorest.search.product.toProducts
import pl.valvotra.data.entity.responses.marketplaceStore.toMarketplaceStoreMainInfo
import pl.valvotra.domain.exceptions.categorized.ixlera.IxleraContentWidgetError
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.nullToZero
import pl.valvotra.domain.ext.withStoreDetails
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.BrandSearchModel
import pl.valvotra.domain.model.ChooseFilterModel
import pl.valvotra.domain.model.ChooseFilterModel.FilterDto
import pl.valvotra.domain.model.ChooseFilterModel.FilterValue
import pl.valvotra.domain.model.ChooseFilterModel.FrontFilterDto
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.ProductVariantStockQuantity
import pl.valvotra.domain.model.SearchResult
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.filter.ColorFilterMap
import pl.valvotra.domain.model.filter.SelectedFilterApi
import pl.valvotra.domain.model.filter.SortRequestModel
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo
import pl.valvotra.domain.model.product.OptionalOffer
import pl.valvotra.domain.model.product.OptionalOfferList
import pl.valvotra.domain.model.product.SizeOverviewModel
import pl.valvotra.domain.model.product.IxleraInfoModel
import pl.valvotra.domain.model.search.SearchHintCategory
import pl.valvotra.domain.model.search.SearchHintResult
import pl.valvotra.domain.repository.api.FilterConditionTypeResolver
import pl.valvotra.domain.repository.api.OfferApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import timber.log.Timber

/**
 * The provider lambdas are called again on every request, so each call gets the LocalRepository
 * and wishlist use case they hand out at that moment. defaultPageLimit is used only by
 * searchProducts when no page size is given. filterManufacturerKey is the response filter key that
 * becomes a brand filter.
 */
internal class OfferApiRepositoryImpl(
    private val imagesUrl: String,
    private val magentoRestApiService: MagentoRestApiService,
    private val defaultPageLimit: Int,
    private val filterManufacturerKey: String,
    private val provideEuSizeString: () -> String,
    private val provideCommonSizeString: () -> String,
    private val provideGetDefaultWishListProductsUseCase: () -> GetWishListProductsUseCase,
    private val provideLocalRepository: () -> LocalRepository,
    private val moshiAdapters: MoshiAdapters,
    private val filterConditionTypeResolver: FilterConditionTypeResolver
) : OfferApiRepository {

    //region GetProductsInCategory
    override fun getProductsInCategory(
        categoryId: String,
        page: Int,
        filters: FiltersModel?,
        sortRequestModel: SortRequestModel?,
        paginationLimit: Int
    ): Single<SearchResultForCategory> {
        // These three are filled inside the store lambda and read later in the zip result lambda.
        // They exist because the mapping step runs after both requests finish, outside the scope
        // where the store value was first seen.
        var locale: String? = null
        var currency: String? = null
        var storeUrl: String? = null
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException())
            { store ->
                if (store == null) {
                    // A null store ends the stream with EmptyLocalStoreException, so no REST call
                    // is made. Every store-based method below follows the same pattern.
                    Single.error<SearchResultForCategory>(EmptyLocalStoreException())
                } else {
                    // These are assigned before zipSingles is built. The result lambda only runs
                    // after both sources emit, so the later non-null assertions on them hold.
                    locale = store.locale
                    currency = store.currency
                    storeUrl = store.url
                    // The result lambda receives the wishlist together with the category page, so
                    // each hit can be marked against the wishlist by toSearchProduct. A failure of
                    // either source fails the whole result.
                    zipSingles(
                        provideGetDefaultWishListProductsUseCase().getWishListProducts(),
                        fetchCategoryProductsWithStore(
                            categoryId,
                            store,
                            page,
                            paginationLimit,
                            filters,
                            sortRequestModel
                        )
                    )
                        { wishlist, response: CategorySearchResponse ->
                            val productsList = response.products.toProducts(moshiAdapters)
                                .map {
                                    // provideVariants returns an empty list here, so list hits are
                                    // built without variant offers. The response-level attributes
                                    // are passed to every product on the page.
                                    it.toOffer(
                                        locale!!,
                                        currency!!,
                                        imagesUrl,
                                        storeUrl!!,
                                        moshiAdapters,
                                        attributes = response.attributes,
                                        provideEuSizeString,
                                        provideCommonSizeString,
                                        provideVariants = { emptyList() }
                                    ).toSearchProduct(wishlist)
                                }
                            // total is copied as the server reports it, while pages is derived
                            // from the same paginationLimit the request used. For example, total
                            // 45 with limit 20 gives 3 pages.
                            SearchResultForCategory(
                                categoryId = categoryId,
                                hits = productsList,
                                total = response.total,
                                pages = calculatePageCount(response, paginationLimit)
                            )
                        }
                }
            }
    }
    //endregion


    //region GetSearchResults

    override fun searchProducts(
        text: String,
        page: Int,
        filters: FiltersModel?,
        sortRequestModel: SortRequestModel?,
        pageSize: Int?
    ): Single<SearchResult> {
        // A null pageSize falls back to defaultPageLimit. The same value is used both in the
        // request and in the page count, so both always agree.
        val limit = pageSize ?: defaultPageLimit
        var locale: String? = null
        var currency: String? = null
        var storeUrl: String? = null
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException())
            { store ->
                if (store == null) {
                    Single.error<SearchResult>(EmptyLocalStoreException())
                } else {
                    // Captured here for the zip result lambda, as in getProductsInCategory.
                    locale = store.locale
                    currency = store.currency
                    storeUrl = store.url
                    // The flow is the same as for a category page, but it uses the text-search
                    // endpoints. The response is read as CategorySearchResponse, so the mapping
                    // code is shared in shape.
                    zipSingles(
                        provideGetDefaultWishListProductsUseCase().getWishListProducts(),
                        fetchSearchProductsWithStore(
                            text,
                            store,
                            page,
                            limit,
                            filters,
                            sortRequestModel
                        )
                    )
                        { wishlist, response: CategorySearchResponse ->
                            val productsList = response.products.toProducts(moshiAdapters)
                                .map {
                                    it.toOffer(
                                        locale!!,
                                        currency!!,
                                        imagesUrl,
                                        storeUrl!!,
                                        moshiAdapters,
                                        attributes = response.attributes,
                                        provideEuSizeString,
                                        provideCommonSizeString,
                                        provideVariants = { emptyList() }
                                    ).toSearchProduct(wishlist)
                                }
                            // Unlike SearchResultForCategory, no category id is carried in the
                            // result.
                            SearchResult(
                                hits = productsList,
                                total = response.total,
                                pages = calculatePageCount(response, limit)
                            )
                        }
                }
            }
    }

    //endregion

    //region GetOptionalOffer
    override fun getOptionalOffer(
        mainStylizationCode: String
    ): Single<OptionalOffer> {
        // The store is captured so the map stage, which runs after the REST call succeeds, can use
        // its locale, currency and URL. The map stage is reached only through the non-null branch,
        // so the later assertions rely on that order.
        var websiteStoreDetails: WebsiteStoreDetails? = null
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException()) { store ->
                if (store == null) {
                    Single.error<ProductsResponse>(EmptyLocalStoreException())
                } else {
                    websiteStoreDetails = store
                    magentoRestApiService.singleProductMainStyling(
                        code = mainStylizationCode,
                        locale = store.locale,
                        currency = store.currency
                    )
                }
            }.map {
                // Every returned item is converted, but only the first one is kept below.
                val productsList = it.items.toProducts(moshiAdapters)
                    .map { searchResponseProduct ->
                        searchResponseProduct.toOffer(
                            websiteStoreDetails!!.locale,
                            websiteStoreDetails!!.currency,
                            imagesUrl,
                            websiteStoreDetails!!.url,
                            moshiAdapters,
                            attributes = it.attributes,
                            provideEuSizeString,
                            provideCommonSizeString,
                            provideVariants = { emptyList() }
                        )
                    }
                // An empty item list yields OptionalOffer(null) rather than an error.
                OptionalOffer(productsList.firstOrNull())
            }
    }
    //endregion

    //region GetAdditionalStylization
    override fun getAdditionalStylization(additionalStylizationCode: String): Single<OptionalOfferList> {
        var websiteStoreDetails: WebsiteStoreDetails? = null
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException()) { store ->
                if (store == null) {
                    Single.error<ProductsResponse>(EmptyLocalStoreException())
                } else {
                    // The capture pattern is the same as in getOptionalOffer.
                    websiteStoreDetails = store
                    magentoRestApiService.productsAdditionalStyling(
                        code = additionalStylizationCode,
                        locale = store.locale,
                        currency = store.currency
                    )
                }
            }.map {
                val productsList = it.items.toProducts(moshiAdapters)
                    .map { searchResponseProduct ->
                        searchResponseProduct.toOffer(
                            websiteStoreDetails!!.locale,
                            websiteStoreDetails!!.currency,
                            imagesUrl,
                            websiteStoreDetails!!.url,
                            moshiAdapters,
                            attributes = it.attributes,
                            provideEuSizeString,
                            provideCommonSizeString,
                            provideVariants = { emptyList() }
                        )
                    }
                // All products are kept in response order. An empty response gives an empty
                // OptionalOfferList.
                OptionalOfferList(productsList)
            }
    }
    //endregion

    //region GetSizeOverview
    override fun getSizeOverview(
        productId: String
    ): Single<SizeOverviewModel> =
        provideLocalRepository().getWebsiteStoreDetails().withStoreDetails(EmptyLocalStoreException()) { store ->
            if (store == null) {
                Single.error<SizeOverviewModel>(EmptyLocalStoreException())
            } else {
                // Only the first product of the response is used. When the item list is empty, the
                // model reports the product as unavailable with no sizes instead of failing.
                magentoRestApiService.singleProduct(
                    id = productId,
                    locale = store.locale,
                    currency = store.currency
                )
                    .flatMap { response: ProductsResponse ->
                        Single.just(
                            response.items.toProducts(moshiAdapters)
                                .firstOrNull().let {
                                    // isProductAvailable and getSizeWithOffers come from the
                                    // product model. Their null fallbacks apply only when the
                                    // response had no items.
                                    SizeOverviewModel(
                                        isProductAvailable = it?.isProductAvailable() ?: false,
                                        sizes = it?.getSizeWithOffers() ?: listOf()
                                    )
                                }
                        )
                    }
            }
        }
    //endregion

    //region GetCategoryFilters
    override fun getCategoryFilters(
        categoryId: String,
        filters: FiltersModel?,
        isForBrands: Boolean
    ): Single<FilterDto> =
        provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException())
            { store ->
                if (store == null) {
                    // Both branches below send the same filter parameters, so the filter counts
                    // reflect the currently selected filters. isForBrands only switches to the
                    // endpoint variant with brands.
                    Single.error<FilterDto>(EmptyLocalStoreException())
                } else {
                    // Page size 1: only the filters and the search query of the answer are read.
                    (if (isForBrands) magentoRestApiService.searchForCategoryWithBrands(
                        filters = buildFilterParams(filters?.parameters, filters?.priceRange, filters?.discountRange),
                        locale = store.locale,
                        currency = store.currency,
                        limit = 1,
                        page = 1,
                        categories = categoryId
                    ) else magentoRestApiService.searchForCategory(
                        filters = buildFilterParams(filters?.parameters, filters?.priceRange, filters?.discountRange),
                        locale = store.locale,
                        currency = store.currency,
                        limit = 1,
                        page = 1,
                        categories = categoryId
                    )).map { response -> buildFilterDto(response.filters.toSearchFilters(moshiAdapters), response.searchQuery?.filters?.toSearchQueryFilters(moshiAdapters) ?: emptyMap()) }
                }
            }

    //endregion

    //region GetOffer
    override fun getOffer(
        productId: String
    ): Single<Offer> {
        // Captured for the map stage, as in getOptionalOffer.
        var websiteStoreDetails: WebsiteStoreDetails? = null
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException()) { store ->
                if (store == null) {
                    Single.error<ProductsResponse>(EmptyLocalStoreException())
                } else {
                    websiteStoreDetails = store
                    magentoRestApiService.singleProduct(
                        id = productId,
                        locale = store.locale,
                        currency = store.currency,
                    )
                }
            }.map {
                val productsList = it.items.toProducts(moshiAdapters)
                    .map { searchResponseProduct ->
                        searchResponseProduct.toOffer(
                            websiteStoreDetails!!.locale,
                            websiteStoreDetails!!.currency,
                            imagesUrl,
                            websiteStoreDetails!!.url,
                            moshiAdapters,
                            attributes = it.attributes,
                            provideEuSizeString,
                            provideCommonSizeString,
                            provideVariants = { emptyList() }
                        )
                    }
                // first() throws NoSuchElementException on an empty item list, so an unknown id
                // ends this Single with that error.
                productsList.first()
            }
    }
    //endregion

    //region GetOffers
    override fun getOffers(
        associatedGroupValueId: String,
        productId: String?
    ): Single<List<Offer>> {
        var websiteStoreDetails: WebsiteStoreDetails? = null
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException()) { store ->
                if (store == null) {
                    Single.error<ProductsResponse>(EmptyLocalStoreException())
                } else {
                    // The variants request is keyed by the associated group value, not by the
                    // product id. productId is used only afterwards, to decide whether to return
                    // anything.
                    websiteStoreDetails = store
                    magentoRestApiService.variants(
                        associatedValue = associatedGroupValueId,
                        locale = store.locale,
                        currency = store.currency,
                    )
                }
            }.map {
                // Each variant becomes a full Offer. In the flatMap below, a list holding just the
                // requested product is turned into an empty list, so callers only get a list when
                // there are other variants to show.
                it.items.toProducts(moshiAdapters)
                    .map { searchResponseProduct ->
                        searchResponseProduct.toOffer(
                            websiteStoreDetails!!.locale,
                            websiteStoreDetails!!.currency,
                            imagesUrl,
                            websiteStoreDetails!!.url,
                            moshiAdapters,
                            attributes = it.attributes,
                            provideEuSizeString,
                            provideCommonSizeString,
                            provideVariants = { emptyList() }
                        )
                    }
            }
            .flatMap { offersList ->
                if (offersList.isSingleOfferMatching(productId)) Single.just(
                    listOf()
                ) else Single.just(
                    offersList
                )
            }
    }
    //endregion

    //region GetVariantStockQuantities
    override fun getVariantStockQuantities(
        productSkus: List<ProductSku>
    ): Single<List<ProductVariantStockQuantity>> =
        provideLocalRepository()
        .getWebsiteStoreDetails()
        .withStoreDetails(EmptyLocalStoreException())
        { store ->
            if (store == null) {
                // An empty productSkus list is still sent as a request with an empty id list.
                Single.error<List<ProductVariantStockQuantity>>(EmptyLocalStoreException())
            } else {
                // SKU values are sent as product ids in one multi-product request.
                magentoRestApiService.multipleProduct(
                    id = productSkus.map { it.value },
                    locale = store.locale,
                    currency = store.currency,
                ).map {
                    // The result is flattened to one entry per variant across all returned
                    // products. A variant with no default offer gets null store and offer fields,
                    // and internal defaults to true.
                    it.items.toProducts(moshiAdapters).flatMap { offer ->
                        offer.variants.map { variant ->
                            ProductVariantStockQuantity(
                                productVariantSku = ProductVariantSku(
                                    sku = variant.value.id,
                                    text = offer.getSizeLabel(variant.value),
                                    storeId = variant.value.getDefaultOffer()?.store?.id,
                                    storeName = variant.value.getDefaultOffer()?.store?.name,
                                    internal = variant.value.getDefaultOffer()?.store?.internal ?: true,
                                    offerId = variant.value.getDefaultOffer()?.id
                                ),
                                stockQuantity = variant.value.stockQuantity
                            )
                        }
                    }
                }
            }
        }

    //endregion

    //region GetMarketplaceStoreInfo
    override fun getMarketplaceStoreInfo(storeId: String): Single<MarketplaceStoreMainInfo> =
        magentoRestApiService.marketplaceStore(storeId = storeId).map { marketplaceStoreResponse ->
            marketplaceStoreResponse.toMarketplaceStoreMainInfo()
        }

    //endregion

    //region GetBrandsInCategory
    override fun getBrandsInCategory(
        categoryId: String
    ): Single<BrandSearchModel> =
        getCategoryFilters(
            categoryId = categoryId,
            filters = null,
            isForBrands = true
        ).flatMap {
            // This takes the first BrandFilter of the category's brand filters. When none exists,
            // a fallback model with "0", an empty string and no entries is returned for the
            // category, so the stream does not fail.
            Single.just(it.filters.filterIsInstance<ChooseFilterModel.FrontFilterDto.BrandFilter>()
                .firstOrNull()?.toBrandSearchModel(categoryId) ?: BrandSearchModel(
                "0", "", emptyList(), categoryId
            ))
        }
    //endregion

    //region SearchBrands
    override fun searchBrands(
        search: String
    ): Single<BrandSearchModel> = getSearchFilters(
        searchText = search,
        filters = null,
        isForBrands = true
    ).flatMap {
        // Same as getBrandsInCategory but for a text search. A null category id is passed to the
        // model because there is no category context.
        Single.just(it.filters.filterIsInstance<ChooseFilterModel.FrontFilterDto.BrandFilter>()
            .firstOrNull()?.toBrandSearchModel(null) ?: BrandSearchModel(
            "0", "", emptyList(), null
        ))
    }
    //endregion

    //region GetOffersByProductIds
    override fun getOffersByProductIds(productIds: List<String>): Single<List<Offer>> {
        var websiteStoreDetails: WebsiteStoreDetails? = null
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException())
            { store ->
                if (store == null) {
                    Single.error<ProductsResponse>(EmptyLocalStoreException())
                } else {
                    // Captured for the map stage, as in getOptionalOffer.
                    websiteStoreDetails = store
                    magentoRestApiService.multipleProduct(
                        id = productIds,
                        locale = store.locale,
                        currency = store.currency,
                    )
                }
            }.map {
                // filterProductsByIds reorders the response to match the requested ids and drops
                // ids the server did not return. Each remaining item is converted with toProduct
                // one at a time.
                it.items
                    .filterProductsByIds(productIds)
                    .map { dto -> dto.toProduct(moshiAdapters) }
                    .map { product ->
                        product.toOffer(
                            websiteStoreDetails!!.locale,
                            websiteStoreDetails!!.currency,
                            imagesUrl,
                            websiteStoreDetails!!.url,
                            moshiAdapters,
                            attributes = it.attributes,
                            provideEuSizeString,
                            provideCommonSizeString,
                            provideVariants = { emptyList() }
                        )
                    }
            }
    }
    //endregion

    //region GetProductsByEAN
    override fun getOffersByEan(ean: String): Single<List<Offer>> =
        provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException())
            { store ->
                if (store == null) {
                    Single.error<List<Offer>>(EmptyLocalStoreException())
                } else {
                    // Mapping happens inside the store lambda here, so the store is used directly
                    // and no captured variable is needed. An EAN that matches nothing yields an
                    // empty list.
                    magentoRestApiService.productsByEan(
                        ean = ean,
                        locale = store.locale,
                        currency = store.currency
                    ).flatMap { productResponse ->
                        Single.just(
                            productResponse.items.toProducts(moshiAdapters)
                                .map { product ->
                                    product.toOffer(
                                        store.locale,
                                        store.currency,
                                        imagesUrl,
                                        store.url,
                                        moshiAdapters,
                                        attributes = productResponse.attributes,
                                        provideEuSizeString,
                                        provideCommonSizeString,
                                        provideVariants = { emptyList() }
                                    )
                                }
                        )
                    }
                }
            }
    //endregion

    //region SearchHint
    override fun getSearchHints(text: String): Single<SearchHintResult> =
        provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException())
            { store ->
                if (store == null) {
                    Single.error<SearchHintResult>(EmptyLocalStoreException())
                } else {
                    // Example: "Root/Women/Shoes" gives parent "Women" and category "Shoes". A
                    // value without "/" has no second segment and is dropped. "A/B" gives B for
                    // both names.
                    magentoRestApiService.autoComplete(
                        locale = store.locale,
                        query = text,
                        currency = store.currency
                    ).map { response ->
                        // category hits come as a "/"-separated path: the second segment and the last one are used
                        SearchHintResult(
                            response.categories.mapNotNull { hit ->
                                hit.value.split("/").getOrNull(1)?.trim()?.let { parentName ->
                                    hit.value.split("/").lastOrNull()?.trim()?.let { categoryName ->
                                        SearchHintCategory(parentName, categoryName)
                                    }
                                }
                            }
                        )
                    }
                }
            }
    //endregion

    override fun getSearchFilters(
        searchText: String,
        filters: FiltersModel?,
        isForBrands: Boolean
    ): Single<FilterDto> {
        // This mirrors getCategoryFilters but keys the request by search text. It also asks for a
        // single item, since only the filter data of the answer is read.
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .withStoreDetails(EmptyLocalStoreException())
            { store ->
                if (store == null) {
                    Single.error<FilterDto>(EmptyLocalStoreException())
                } else {
                    (if (isForBrands) magentoRestApiService.searchForBrands(
                        filters = buildFilterParams(filters?.parameters, filters?.priceRange, filters?.discountRange),
                        query = searchText,
                        locale = store.locale,
                        currency = store.currency,
                        limit = 1,
                        page = 1
                    ) else magentoRestApiService.search(
                        filters = buildFilterParams(filters?.parameters, filters?.priceRange, filters?.discountRange),
                        query = searchText,
                        locale = store.locale,
                        currency = store.currency,
                        limit = 1,
                        page = 1
                    )).map { response -> buildFilterDto(response.filters.toSearchFilters(moshiAdapters), response.searchQuery?.filters?.toSearchQueryFilters(moshiAdapters) ?: emptyMap()) }
                }
            }
    }

    //region GetIxleraInfo
    override fun getIxleraInfo(
        slug: String?,
        productId: String
    ): Single<List<IxleraInfoModel>> {
        // The request body and remote call are built when the method is called. The network call
        // itself starts only when the Single is subscribed, and again on each new subscription.
        val body = RecommendationRequestBody()
        body.productId = productId
        val remoteCall = Content.getRecommendations(slug, body)
        // Single.create bridges the SDK's two callbacks: the success listener emits once, and the
        // error listener emits an error. observeOn moves downstream delivery onto the io
        // scheduler; it does not move the execute call.
        return Single.create<List<IxleraInfoModel>> { emitter ->
            remoteCall.execute(
                DataActionListener<RecommendationResponse> { recommendationResponse ->
                    val ixleraInfo = recommendationResponse.recommendations.map { recommendation ->
                        IxleraInfoModel(
                            productId = recommendation.itemId,
                            campaignId = recommendationResponse.campaignId,
                            correlationId = recommendationResponse.campaignHash
                        )
                    }
                    // Every recommendation shares the campaign id and campaign hash of the
                    // response. The hash is stored as the correlation id.
                    emitter.onSuccess(ixleraInfo)
                },
                DataActionListener<ApiError> {
                    // The SDK error is logged and then wrapped in IxleraContentWidgetError, with
                    // its message and cause kept.
                    Timber.d(it.throwable)
                    emitter.onError(
                        IxleraContentWidgetError(
                            it.throwable.message,
                            it.throwable
                        )
                    )
                })
        }
        .observeOn(Schedulers.io())
    }
    //endregion



    // region filters: build DTO
    private fun buildFilterDto(
        filtersListResponse: Map<String, SearchFilter>,
        discountListResponse: Map<String, SearchQueryFilter>
    ) : FilterDto {
        // The response filters and the discount filters are joined before reordering, so the
        // discount filter can be placed right after the price filter.
        return FilterDto(
            filters = (buildFiltersFromSearch(filtersListResponse) + buildDiscountFilters(discountListResponse)).reorderPriceFilter()
        )
    }
    // region filters: builders
    private fun buildFiltersFromSearch(filtersListResponse: Map<String, SearchFilter>): List<FrontFilterDto> {
        // Filters are built in the map's iteration order, except for the price filter, which is
        // inserted at the head.
        val filters = mutableListOf<FrontFilterDto>()
        // Only multiselect filters and the final_price entry pass. Other filter types in the
        // response are dropped.
        filtersListResponse.filter { it.value.type == "multiselect" || it.key == "final_price" }.forEach {
            // The when branches are checked in order, so if filterManufacturerKey ever equals one
            // of the literal keys, the brand branch wins.
            when (it.key) {
                // Keys are unique in the map, so at most one filter of each special kind is
                // produced.
                filterManufacturerKey -> filters.add(it.value.addBrandFilter())
                "kolor" -> filters.add(it.value.addColorFilter())
                "clothes_size" -> filters.add(it.value.addSizeFilter())
                // the price filter always goes first
                "final_price" -> filters.add(0, it.value.addPriceFilter())
                else -> filters.add(it.value.addCommonFilter())
            }
        }
        return filters
    }
    /**
     * The result always holds exactly one DiscountFilter. It comes from the response's discount
     * entry when there is one, or from a default entry with the discount key and range type
     * otherwise. All other query filter keys are ignored.
     */
    private fun buildDiscountFilters(discountListResponse: Map<String, SearchQueryFilter>) =
        discountListResponse.map { filter ->
            when (filter.key) {
                // The value's attribute and range fill the filter; the receiver key itself is not
                // read by addDiscountFilter.
                DISCOUNT_KEY -> filter.key.addDiscountFilter(filter.value)
                else -> null
            }
        }.filterNotNull().let { filters ->
            if (filters.none { it is FrontFilterDto.DiscountFilter })
                // The default discount filter is built without a minimum value.
                filters.toMutableList().apply { add(FrontFilterDto.DiscountFilter(DISCOUNT_KEY, RANGE_TYPE_KEY)) } else filters
        }
    /**
     * The discount filter is moved to sit directly behind the price filter. For example, [Price,
     * Brand, Color, Discount] becomes [Price, Discount, Brand, Color]. Nothing moves when either
     * filter is missing.
     */
    private fun List<FrontFilterDto>.reorderPriceFilter(): List<FrontFilterDto> {
        val list = this.toMutableList()
        // The price index is taken before removal. This holds because the price filter is placed
        // at the head and the discount filters are appended after the search filters, so removing
        // the discount never shifts the price index.
        val priceFilterIndex = list.find { it is FrontFilterDto.PriceFilter }?.let { findItem ->
            list.indexOf(findItem)
        }
        val discountFilterItem = list.find { it is FrontFilterDto.DiscountFilter }
        if (priceFilterIndex != null && discountFilterItem != null) {
            list.remove(discountFilterItem)
            list.add(priceFilterIndex + 1, discountFilterItem)
        }
        return list
    }

    /**
     * A missing options list gives an empty, mutable value list. appliedFilters always starts
     * empty, because selections are tracked elsewhere.
     */
    private fun SearchFilter.addCommonFilter() = FrontFilterDto.CommonFilter(
        id = this.url,
        name = this.label,
        code = this.code,
        appliedFilters = mutableListOf(),
        filterValues = this.options?.map {
            FilterValue(
                id = it.url,
                name = it.label,
                color = null
            )
        }?.toMutableList() ?: mutableListOf()
    )

    /**
     * The structure matches addCommonFilter, but the type is BrandFilter, which
     * getBrandsInCategory and searchBrands look for.
     */
    private fun SearchFilter.addBrandFilter() = FrontFilterDto.BrandFilter(
        id = this.url,
        name = this.label,
        code = this.code,
        appliedFilters = mutableListOf(),
        filterValues = this.options?.map {
            FilterValue(
                id = it.url,
                name = it.label,
                color = null
            )
        }?.toMutableList() ?: mutableListOf()
    )

    /**
     * Each option's code is looked up in ColorFilterMap. An option whose lookup returns null gets
     * a null color.
     */
    private fun SearchFilter.addColorFilter() = FrontFilterDto.ColorFilter(
        id = this.url,
        name = this.label,
        code = this.code,
        appliedFilters = mutableListOf(),
        filterValues = this.options?.map {
            FilterValue(
                id = it.url,
                name = it.label,
                color = ColorFilterMap.findColor(code = it.code)?.color
            )
        }?.toMutableList() ?: mutableListOf()
    )

    /**
     * The URL is used as the key. Missing bounds become 0, so a response without min and max gives
     * a 0 to 0 range.
     */
    private fun SearchFilter.addPriceFilter() = FrontFilterDto.PriceFilter(
        key = this.url,
        type = this.type,
        min = this.min ?: 0,
        max = this.max ?: 0
    )

    /**
     * The structure matches addCommonFilter, but the type is SizeFilter.
     */
    private fun SearchFilter.addSizeFilter() = FrontFilterDto.SizeFilter(
        id = this.url,
        name = this.label,
        code = this.code,
        appliedFilters = mutableListOf(),
        filterValues = this.options?.map {
            FilterValue(
                id = it.url,
                name = it.label,
                color = null
            )
        }?.toMutableList() ?: mutableListOf()
    )
    /**
     * min comes from the part of the range before the first "-".
     */
    private fun String.addDiscountFilter(searchFilter: SearchQueryFilter) = FrontFilterDto.DiscountFilter(
        key = searchFilter.attribute,
        type = RANGE_TYPE_KEY,
        min = searchFilter.range?.let {
            // Example: "20-" gives 20 and "20-50" gives 20. A range without "-" gives 0, and a
            // non-numeric lead part gives null. A null range also gives null, which then goes
            // through nullToZero.
            if (it.contains("-")) it.split("-")[0].toIntOrNull() else 0
        }.nullToZero()
    )
    //endregion
    //endregion

    // region buildFilterParams
    private fun buildFilterParams(
        filterParameters: Map<String, SelectedFilterApi>?,
        priceRange: FiltersModel.PriceRange?,
        discountRange: FiltersModel.DiscountRange?
    ):  MutableMap<String, String> {
        // The returned map becomes query parameters. Its keys use a bracketed filters[...] form.
        val parameters = mutableMapOf<String, String>()
        // With nothing selected, an empty map is returned, so the request carries no filter
        // parameters.
        if (filterParameters == null && priceRange == null && discountRange == null) return parameters
        filterParameters?.forEach {
            // The condition type is resolved per filter code, and every option of that filter
            // shares it. For example, key "size" with options ["s","m"] and resolved type T gives
            // filters[size][T][0]=s and filters[size][T][1]=m.
            val filterTypeKey = filterConditionTypeResolver.resolveConditionType(it.value.code).value
            it.value.options.forEachIndexed { index, option ->
                parameters["filters[${it.key}][$filterTypeKey][$index]"] = option
            }
        }
        // Example: key final_price, type range, min 10 and max 50 give
        // filters[final_price][range]=10-50.
        priceRange?.let {
            parameters["filters[${it.key}][${it.type}]"] = "${it.min}-${it.max}"
        }
        discountRange?.let {
            // Only a minimum is sent, with an open upper end. For example, a minimum of 20 gives
            // "20-". Nothing is added when hasMinimum() is false.
            if (it.hasMinimum()) parameters["filters[${it.key}][${it.type}]"] = "${it.min}-"
        }
        return parameters
    }
    //endregion


    companion object {
        /**
         * These match the discount key read from the response and the type used for discount
         * filters built in this class.
         */
        private const val DISCOUNT_KEY = "discount"
        private const val RANGE_TYPE_KEY = "range"
    }

    /**
     * The output follows the order of productIds, not the response order. Ids with no match are
     * skipped, and a repeated id yields the same product twice. For example, requested [B, A, C]
     * against a response holding [A, B] gives [B, A].
     */
    private fun List<SearchResponseProduct>.filterProductsByIds(productIds: List<String>): List<SearchResponseProduct> =
        productIds.mapNotNull { productId -> this.find { it.id == productId } }

    /**
     * The count is rounded up, so 45 items at 20 per page give 3 pages and 0 items give 0 pages.
     * Double division means a zero pageLimit does not throw.
     */
    private fun calculatePageCount(
        response: CategorySearchResponse,
        pageLimit: Int
    ) = Math.ceil((response.total.toDouble() / pageLimit.toDouble())).toInt()

    /**
     * A non-null sort model picks the sort endpoint and passes its sortType and sortOrder. Without
     * one, the plain category search is used with the same filters, page and limit.
     */
    private fun fetchCategoryProductsWithStore(
        categoryId: String,
        store: WebsiteStoreDetails,
        page: Int,
        limit: Int,
        filters: FiltersModel?,
        sortRequestModel: SortRequestModel?
    ): Single<CategorySearchResponse> = sortRequestModel?.let {
        // sortRequestModel is read directly rather than through the let parameter. Inside let it
        // is already known to be non-null.
        magentoRestApiService.searchForCategoryWithSort(
            categories = categoryId,
            locale = store.locale,
            currency = store.currency,
            limit = limit,
            page = page,
            sortType = sortRequestModel.sortType,
            sortOrder = sortRequestModel.sortOrder,
            filters = buildFilterParams(filters?.parameters, filters?.priceRange, filters?.discountRange)
        )
    } ?: magentoRestApiService.searchForCategory(
        categories = categoryId,
        locale = store.locale,
        currency = store.currency,
        limit = limit,
        page = page,
        filters = buildFilterParams(filters?.parameters, filters?.priceRange, filters?.discountRange)
    )

    /**
     * This is the text-search counterpart of fetchCategoryProductsWithStore, with the same rule
     * for choosing the sorted or the plain endpoint.
     */
    private fun fetchSearchProductsWithStore(
        searchText: String,
        store: WebsiteStoreDetails,
        page: Int,
        limit: Int,
        filters: FiltersModel?,
        sortRequestModel: SortRequestModel?
    ): Single<CategorySearchResponse> = sortRequestModel?.let {
        magentoRestApiService.searchWithSort(
            query = searchText,
            locale = store.locale,
            currency = store.currency,
            limit = limit,
            page = page,
            sortType = sortRequestModel.sortType,
            sortOrder = sortRequestModel.sortOrder,
            filters = buildFilterParams(filters?.parameters, filters?.priceRange, filters?.discountRange)
        )
    } ?: magentoRestApiService.search(
        query = searchText,
        locale = store.locale,
        currency = store.currency,
        limit = limit,
        page = page,
        filters = buildFilterParams(filters?.parameters, filters?.priceRange, filters?.discountRange)
    )

    /**
     * This is true only when the variant list has exactly one entry and its id equals productId.
     * An empty list, or several variants, is returned unchanged by getOffers.
     */
    private fun List<Offer>.isSingleOfferMatching(productId: String?) =
        this.size == 1 && this.first().id == productId
}
