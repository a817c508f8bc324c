/*
 * Serializable carousel data: a deeplink, a more-products flag for it, untyped items and an
 * optional analytics tag.
 */
package app.productcarousel

import deeplink.destinations.Deeplink
import java.io.Serializable

data class ProductCarouselResponse(
    val deeplink: Deeplink,
    val isMoreProductsForDeeplink: Boolean,
    val items: List<Any>,
    val analyticsTag: String?
) : Serializable
