/*
 * Pairs a listing banner that may be absent with a flag for showing tabs.
 */
package pl.valvotra.domain.model.content.listing

data class ListingBannerModelResult(
    val listingBannerModel: ListingBannerModel?,
    val showTabs: Boolean
)
