/*
 * Groups what the first listing page needs: search results per category, a marketing banner
 * result, two listing banner results and a promotion counter result. Equality, hashing and text
 * form are written by hand over all five fields in declaration order. Two instances are equal only
 * when each part's own equals agrees.
 */
package pl.valvotra.domain.model.home

import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.content.MarketingBannerModelResult
import pl.valvotra.domain.model.content.PromotionCounterResult
import pl.valvotra.domain.model.content.listing.ListingBannerModelResult

class FirstPageListingModel(
    val searchResult: List<SearchResultForCategory>,
    val marketingBannerModelResult: MarketingBannerModelResult,
    val listingBannerModelResult: ListingBannerModelResult,
    val crossBannerModelResult: ListingBannerModelResult,
    val promotionCounterResult: PromotionCounterResult
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirstPageListingModel) return false
        // List equality compares elements pairwise in order, so the same search results in another
        // order make the models unequal.
        if (this.searchResult != other.searchResult) return false
        if (this.marketingBannerModelResult != other.marketingBannerModelResult) return false
        if (this.listingBannerModelResult != other.listingBannerModelResult) return false
        // crossBannerModelResult has the same type as listingBannerModelResult but is checked in
        // its own slot, so swapping the two banners breaks equality.
        if (this.crossBannerModelResult != other.crossBannerModelResult) return false
        if (this.promotionCounterResult != other.promotionCounterResult) return false

        return true
    }

    /**
     * Hashing must use the same fields as equals. Adding a field here that equals does not check
     * would let equal models hash differently.
     */
    override fun hashCode(): Int {
        var result = searchResult.hashCode()
        result = 31 * result + marketingBannerModelResult.hashCode()
        result = 31 * result + listingBannerModelResult.hashCode()
        result = 31 * result + crossBannerModelResult.hashCode()
        result = 31 * result + promotionCounterResult.hashCode()
        return result
    }

    override fun toString(): String {
        return "FirstPageListingModel(searchResult=$searchResult, marketingBannerModelResult=$marketingBannerModelResult, listingBannerModelResult=$listingBannerModelResult, crossBannerModelResult=$crossBannerModelResult, promotionCounterResult=$promotionCounterResult)"
    }
}
