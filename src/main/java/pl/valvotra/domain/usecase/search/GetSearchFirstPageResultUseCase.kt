/*
 * Builds the first listing page by chaining a promotion-counter lookup in front of four parallel
 * loads. getFirstPageListing fetches the promotion counter with the caller's link predicate. Only
 * once that counter arrives does firstPageSource start the search results, the top and cross
 * listing banners and the marketing banner together via zipSingles. The banner-promo postfix taken
 * from the counter feeds both listing-banner calls, and the counter result itself is stored in the
 * final FirstPageListingModel. If the counter lookup fails, flatMap never runs its mapper, so none
 * of the four later requests is made.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.content.MarketingBannerModelResult
import pl.valvotra.domain.model.content.PromotionCounterResult
import pl.valvotra.domain.model.content.listing.ListingBannerModelResult
import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.domain.model.home.FirstPageListingModel
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.domain.usecase.banner.GetListingBannerUseCase
import pl.valvotra.domain.usecase.banner.GetMarketingBannerUseCase
import pl.valvotra.domain.usecase.banner.ListingBannerType
import pl.valvotra.domain.usecase.home.GetListingPromotionCounterUseCase

class GetSearchFirstPageResultUseCase(
    private val getSearchResultUseCase: GetSearchResultUseCase,
    private val getListingPromotionCounterUseCase: GetListingPromotionCounterUseCase,
    private val getListingBannerUseCase: GetListingBannerUseCase,
    private val getMarketingBannerUseCase: GetMarketingBannerUseCase
) {

    /**
     * linkMatchesListingFilters has no default and is only handed to the promotion-counter lookup.
     * The other parameters go on to firstPageSource, with genderCategory becoming its category
     * argument.
     */
    fun getFirstPageListing(
        searchModel: SearchModel,
        omitLastClosingTime: Boolean = false,
        genderCategory: GenderCategory? = null,
        defaultFilterModels: List<FilterModelApi> = emptyList(),
        linkMatchesListingFilters: (uri: String) -> Boolean
    ): Single<FirstPageListingModel> = getListingPromotionCounterUseCase.getListingPromotionCounter(linkMatchesListingFilters)
        .flatMap { promotionCounterResult ->
            firstPageSource(searchModel, genderCategory, defaultFilterModels, omitLastClosingTime, promotionCounterResult)
        }

    private fun firstPageSource(
        searchModel: SearchModel,
        category: GenderCategory?,
        defaultFilterModels: List<FilterModelApi>,
        omitLastClosingTime: Boolean,
        promotionCounterResult: PromotionCounterResult
    ): Single<FirstPageListingModel> = promotionCounterResult.promotionCounter?.bannerPromoPostfix.let {
        // Here it is the bannerPromoPostfix, or null when promotionCounter is null, since let runs
        // on a null receiver too. Both listing-banner requests receive this same value and differ
        // only in ListingBannerType TOP versus CROSS.
        zipSingles(
            getSearchResultUseCase.getSearchResults(searchModel),
            getListingBannerUseCase.getListingBanner(category, defaultFilterModels, ListingBannerType.TOP, it),
            getMarketingBannerUseCase.getMarketingBanner(omitLastClosingTime),
            getListingBannerUseCase.getListingBanner(category, defaultFilterModels, ListingBannerType.CROSS, it)
        ) { searchResult, listingBanner, marketingBanner, crossBanner ->
            createFirstPageModel(promotionCounterResult, searchResult, listingBanner, marketingBanner, crossBanner)
        }
    }

    companion object {
        /**
         * The zip lambda's order (search, top, marketing, cross) differs from the constructor
         * order, which takes search, marketing, top banner, cross banner, then the counter result.
         * Keep the mapping in step when editing either one.
         */
        fun createFirstPageModel(
            promotionCounterResult: PromotionCounterResult,
            searchResult: List<SearchResultForCategory>,
            listingBanner: ListingBannerModelResult,
            marketingBanner: MarketingBannerModelResult,
            crossBannerMarketingModel: ListingBannerModelResult
        ) = FirstPageListingModel(
            searchResult, marketingBanner, listingBanner, crossBannerMarketingModel, promotionCounterResult
        )
    }
}
