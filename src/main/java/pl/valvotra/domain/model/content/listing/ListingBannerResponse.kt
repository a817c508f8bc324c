/*
 * Wraps one listing banner, which may be null, as a response value.
 */
package pl.valvotra.domain.model.content.listing

data class ListingBannerResponse(val listingBannerModel: ListingBannerModel?)
