/*
 * Fetches banner content for a zone from the Magento content API and returns it as Singles. The
 * four banner getters share one pattern: run the query, replace any error with an empty response,
 * then pass the value on. Because of this, subscribers never see an error from them. The Black
 * Friday calls return the API's Single unchanged, so their errors reach the caller.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.domain.model.content.bf.BlackFridayApiCategoryTree
import pl.valvotra.domain.model.content.bf.BlackFridayMainCategoryResponse
import pl.valvotra.domain.model.content.listing.ListingBannerResponse
import pl.valvotra.domain.model.content.listing.ListingCategoryModelDomain
import pl.valvotra.domain.model.content.marketing.MarketingBannerResponse
import pl.valvotra.domain.model.content.marketing.top.TopMarketingBannerResponse
import pl.valvotra.domain.model.content.marketing.top.createEmpty
import pl.valvotra.domain.model.content.productCard.ProductCardBannerResponse
import pl.valvotra.domain.model.content.productCard.empty
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.BannerRepository
import pl.valvotra.domain.usecase.common.MainCategory

class BannerRepositoryImpl(
    private val magentoContentApi: MagentoContentApi,
) : BannerRepository {

    override fun getMarketingBanner(zone: String): Single<MarketingBannerResponse> {
        // onErrorReturn sits before flatMap, so only failures of the query itself are replaced.
        // flatMap then wraps the value in Single.just and passes it on unchanged.
        return magentoContentApi.makeMarketingBannerContentResponseQuery(zone)
                .onErrorReturn(::marketingBannerFallback)
                .flatMap(::marketingBannerToSingle)
    }

    override fun getBlackFridayCategoryTree(
        currentWebStore: WebStore,
        selectedMainCategory: MainCategory
    ): Single<BlackFridayApiCategoryTree> {
        // There is no fallback here, unlike the banner getters: a failed fetch arrives at the
        // subscriber as an error.
        return magentoContentApi.fetchBlackFridayCategoryTree(currentWebStore, selectedMainCategory)
    }

    override fun getProductCardBanner(zone: String): Single<ProductCardBannerResponse> {
        // Any failure becomes the value from the imported empty(), so the caller always gets a
        // ProductCardBannerResponse.
        return magentoContentApi.makeProductCardBannerQuery(zone)
                .onErrorReturn(::productCardBannerFallback)
                .flatMap(::productCardBannerToSingle)
    }

    override fun getListingBanner(
        zone: String,
        listingCategoryModelDomain: ListingCategoryModelDomain,
        title: String
    ): Single<ListingBannerResponse> {
        // The zone, category model and title go to the query as they are; an error yields a
        // response whose listingBannerModel is null.
        return magentoContentApi.makeListingBannerContentResponseQuery(zone, listingCategoryModelDomain, title)
                .onErrorReturn(::listingBannerFallback)
                .flatMap(::listingBannerToSingle)
    }

    override fun getTopMarketingBanner(zone: String): Single<TopMarketingBannerResponse> {
        // Errors become the result of the imported createEmpty() rather than an error signal.
        return magentoContentApi.makeTopMarketingBannerQuery(zone)
            .onErrorReturn(::topMarketingBannerFallback)
            .flatMap(::topMarketingBannerToSingle)
    }

    override fun getBlackFridayMainCategory(currentWebStore: WebStore): Single<BlackFridayMainCategoryResponse> {
        return magentoContentApi.fetchBlackFridayMainCategory(currentWebStore)
    }

    companion object {
        /**
         * The throwable is ignored, so every failure, whatever its cause, gives the same response
         * with a null marketingBannerModel.
         */
        private fun marketingBannerFallback(throwable: Throwable) =
                MarketingBannerResponse(marketingBannerModel = null)

        private fun marketingBannerToSingle(marketingBanner: MarketingBannerResponse) =
                Single.just(marketingBanner)

        private fun productCardBannerFallback(throwable: Throwable) =
                empty()

        private fun productCardBannerToSingle(productCardBanner: ProductCardBannerResponse) =
                Single.just(productCardBanner)

        private fun listingBannerFallback(throwable: Throwable) =
                ListingBannerResponse(listingBannerModel = null)

        private fun listingBannerToSingle(listingBanner: ListingBannerResponse) =
                Single.just(listingBanner)

        private fun topMarketingBannerFallback(throwable: Throwable) =
            createEmpty()

        private fun topMarketingBannerToSingle(topMarketingBanner: TopMarketingBannerResponse) =
            Single.just(topMarketingBanner)
    }
}
