/*
 * Turns an incoming deep link URL into a DeeplinkResponse. resolveDeepLink first tries
 * DeeplinkSearchUrlParser. If the URL parses as a search link, the code reads the store's locale
 * and currency from the local repository, runs a first-page REST search with the link's query
 * params, and maps the result through DeepLinkApiMapper. If parsing yields null, or that search
 * path fails in any way, resolveUrl sends an AppDeepLinkQuery for the slash-trimmed URL instead.
 * It then folds the returned product id, filters and product SKUs into a filter model.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.deeplink.AppDeepLinkQuery
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.category.CategorySearchResponse
import pl.valvotra.data.repository.DeeplinkSearchUrl
import pl.valvotra.data.repository.DeeplinkSearchUrlParser
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.magento.ContentFilterMapper
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.flatMapOrError
import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.domain.model.filter.ListingProductsApi
import pl.valvotra.domain.repository.api.DeepLinkApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.deeplink.DeepLinkResponseModel
import pl.valvotra.domain.usecase.deeplink.DeeplinkResponse

class DeepLinkApiRepositoryImpl(
    private val magentoRequestBuilder: MagentoRequestBuilder,
    private val magentoRestApiService: MagentoRestApiService,
    private val provideLocalRepository: () -> LocalRepository,
    private val moshiAdapters: MoshiAdapters,
) : DeepLinkApiRepository {

    /**
     * Yields null for an empty filter; otherwise it returns a copy whose product id list is
     * emptied, so only the other filter criteria survive.
     */
    private fun FilterModelApi.clearListingProducts() =
        if (isFilterEmpty()) {
            null
        } else {
            copy(listingProductsApi = ListingProductsApi(emptyList()))
        }

    private fun resolveUrl(url: String): Single<DeeplinkResponse> {
        // Trailing slashes are stripped only after a word character, so "shoes/men//" becomes
        // "shoes/men", while "/" stays unchanged.
        val cleanUrl = url.removeTrailingSlash()
        return magentoRequestBuilder.query(AppDeepLinkQuery(cleanUrl)).map { data ->
            val appDeepLink = data.appDeepLink
            val productId = appDeepLink?.product_id
            val filters = appDeepLink?.filters
            // A missing deep link or product list becomes an empty list, and null SKUs are dropped
            // before mapping.
            val productSkus = appDeepLink?.products?.filterNotNull().orEmpty()
            val filter = ContentFilterMapper.fromDeepLink(filters, productSkus)

            DeeplinkResponse(
                DeepLinkResponseModel(
                    isMainCategorySelected = true,
                    productId = productId,
                    filterModel = if (filter.isDefaultView()) {
                        // A default view that carries product ids becomes a filter built from
                        // those ids alone; every other case keeps the filter but drops its product
                        // ids, or gives null if it is empty.
                        if (filter.listingProductsApi.productIds.isNotEmpty()) {
                            FilterModelApi.ofProductIds(productIds = filter.listingProductsApi.productIds)
                        } else {
                            filter.clearListingProducts()
                        }
                    } else {
                        filter.clearListingProducts()
                    },
                    null,
                    false,
                )
            )
        }
    }

    private fun resolveFromSearchDeeplink(searchDeeplink: DeeplinkSearchUrl) =
        provideLocalRepository().getWebsiteStoreDetails().flatMapOrError(EmptyLocalStoreException()) { localDetails ->
            if (localDetails == null) {
                // A null store record fails with the same exception as an empty source, so both
                // end in the fallback below.
                Single.error<CategorySearchResponse>(EmptyLocalStoreException())
            } else {
                // The search uses only the URL's own query params, with no text query, and fetches
                // just the first page.
                magentoRestApiService.search(
                    filters = searchDeeplink.queryParams,
                    query = null,
                    locale = localDetails.locale,
                    currency = localDetails.currency,
                    page = 1,
                )
            }
        }.map { response ->
            DeepLinkApiMapper.toDeeplinkResponse(searchDeeplink, response, moshiAdapters)
        }

    override fun resolveDeepLink(url: String): Single<DeeplinkResponse> {
        val searchDeeplink = DeeplinkSearchUrlParser.parse(url)
        return if (searchDeeplink != null) {
            // Any error on the search path, not only a missing store, falls back to resolving the
            // raw URL through the query-based lookup.
            resolveFromSearchDeeplink(searchDeeplink).onErrorResumeNext { resolveUrl(url) }
        } else {
            resolveUrl(url)
        }
    }
}
