/*
 * Declares asynchronous fetches of banner and category content, each returned as an RxJava Single
 * that emits one response or fails. Most calls are keyed by a zone string. The Black Friday calls
 * take the current WebStore instead, and the category tree also needs the selected MainCategory.
 * The listing banner call also takes a ListingCategoryModelDomain and a title.
 */
package pl.valvotra.domain.repository

import io.reactivex.Single

import pl.valvotra.domain.model.content.bf.BlackFridayApiCategoryTree
import pl.valvotra.domain.model.content.bf.BlackFridayMainCategoryResponse
import pl.valvotra.domain.model.content.listing.ListingBannerResponse
import pl.valvotra.domain.model.content.listing.ListingCategoryModelDomain
import pl.valvotra.domain.model.content.marketing.MarketingBannerResponse
import pl.valvotra.domain.model.content.marketing.top.TopMarketingBannerResponse
import pl.valvotra.domain.model.content.productCard.ProductCardBannerResponse
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.common.MainCategory

interface BannerRepository {
    fun getMarketingBanner(
        zone: String
    ): Single<MarketingBannerResponse>

    fun getBlackFridayCategoryTree(
        currentWebStore: WebStore,
        selectedMainCategory: MainCategory
    ): Single<BlackFridayApiCategoryTree>

    fun getProductCardBanner(zone: String): Single<ProductCardBannerResponse>

    fun getListingBanner(
        zone: String,
        listingCategoryModelDomain: ListingCategoryModelDomain,
        title: String
    ): Single<ListingBannerResponse>

    fun getTopMarketingBanner(
        zone: String
    ): Single<TopMarketingBannerResponse>

    fun getBlackFridayMainCategory(currentWebStore: WebStore): Single<BlackFridayMainCategoryResponse>
}
