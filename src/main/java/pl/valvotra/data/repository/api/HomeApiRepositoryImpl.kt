/*
 * Serves home-screen data as RxJava Singles. Categories are fetched from the REST service using
 * the locale and currency of the locally stored website details. They are mapped and then returned
 * either as top-level items or as a flattened list of their descendants. Product and info banners
 * come from the content API. The local repository is obtained through the provider on each
 * getCategories call rather than held as a field.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.content.GetAppContentsElementsQuery
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.responses.category.CategoryResponseMapped
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.flatMapOrError
import pl.valvotra.domain.model.Category
import pl.valvotra.domain.model.content.ContentProductBannerResponse
import pl.valvotra.domain.model.content.infobanner.InfoBannerResponse
import pl.valvotra.domain.repository.api.HomeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class HomeApiRepositoryImpl(
    private val magentoRestApiService: MagentoRestApiService,
    private val magentoContentApi: MagentoContentApi,
    private val provideLocalRepository: () -> LocalRepository,
    private val moshiAdapters: MoshiAdapters
) : HomeApiRepository {

    override fun getCategories(flatCategories: Boolean): Single<List<Category>> {
        return provideLocalRepository().getWebsiteStoreDetails().flatMapOrError(
            EmptyLocalStoreException()
        ) {
            // Missing store details end the stream with EmptyLocalStoreException, so no category
            // request is sent.
            if (it == null) Single.error(EmptyLocalStoreException())
            else {
                magentoRestApiService.categoriesTree(it.locale, it.currency)
                    .map { response ->
                        buildCategories(
                            response.items.map { item -> item.toMapped(moshiAdapters) },
                            it.locale,
                            flatCategories
                        )
                    }
            }
        }
    }

    // Appends the children of the category, then recursively the descendants of each child.
    private fun flattenCategory(categoryResponseMapped: CategoryResponseMapped, flatList: ArrayList<Category>, locale: String) {
        // Siblings are added before any of their descendants, and top-level items are never added.
        // For example, root R with children A and B, where A has child C, yields [A, B, C].
        if (!categoryResponseMapped.children.isNullOrEmpty()) {
            flatList.addAll(categoryResponseMapped.children.map { it.toCategory(locale) })
            categoryResponseMapped.children.forEach {
                flattenCategory(it, flatList, locale)
            }
        }
    }

    override fun getProductBanners(zone: String, code: String?): Single<ContentProductBannerResponse> {
        return magentoContentApi.makeAppContentsElementsQuery(
            zone,
            if (code == null) emptyList() else listOf(code),
            "product_banner")
            .flatMap { it.mapProductBanner() }
    }

    private fun GetAppContentsElementsQuery.Data.mapProductBanner(): Single<ContentProductBannerResponse> {
        // Only the first converted banner is kept; with no banners the response wraps null.
        val contents = magentoContentApi.toContentProductBanners(this)
        return Single.just(
            ContentProductBannerResponse(contents.firstOrNull())
        )
    }


    private fun Throwable.emptyInfoBanner(): InfoBannerResponse {
        return InfoBannerResponse(null)
    }

    private fun InfoBannerResponse.wrapInfoBanner(): Single<InfoBannerResponse> {
        return Single.just(this)
    }

    private fun buildCategories(input: List<CategoryResponseMapped>, locale: String, flatCategories: Boolean) =
        when {
            // An empty tree short-circuits to an empty list before the flat or nested mode is
            // chosen.
            input.isEmpty() -> emptyList()
            else -> when (flatCategories) {
                true -> flattenCategories(input, locale)
                // Non-flat mode returns one Category per top-level item.
                false -> mapCategories(input, locale)
            }
        }

    private fun flattenCategories(input: List<CategoryResponseMapped>, locale: String): ArrayList<Category> {
        val flatCategories = arrayListOf<Category>()
        input.forEach {
            flattenCategory(it, flatCategories, locale)
        }
        return flatCategories
    }

    private fun mapCategories(input: List<CategoryResponseMapped>, locale: String) =
        input.map { it.toCategory(locale) }

    override fun getInfoBanner(zone: String): Single<InfoBannerResponse> {
        // onErrorReturn comes before flatMap, so any query failure becomes
        // InfoBannerResponse(null) and the Single still succeeds.
        return magentoContentApi.makeInfoBannerContentResponseQuery(zone)
            .onErrorReturn { it.emptyInfoBanner() }
            .flatMap { it.wrapInfoBanner() }
    }

}
