/*
 * Converts between the domain ListingProductsApi and the parcelable ListingProducts by passing the
 * id list across in each direction.
 */
package pl.valvotra.mobile.ui.shop.listing.model

import pl.valvotra.domain.model.filter.ListingProductsApi

fun pl.valvotra.domain.model.filter.ListingProductsApi.toListingProducts(): ListingProducts = ListingProducts(productIds)

fun pl.valvotra.mobile.ui.shop.listing.model.ListingProducts.toListingProductsApi(): ListingProductsApi = ListingProductsApi(ids)
