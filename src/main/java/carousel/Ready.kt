/*
 * Carousel state bundling a deeplink, an item list, a more-products flag and the raw carousel
 * response.
 */
package carousel

import deeplink.destinations.Deeplink
import app.productcarousel.ProductCarouselResponse

data class Ready(
    val deeplink: Deeplink,
    val items: List<ProductCarouselItem>,
    val isMoreProductsForDeeplink: Boolean,
    val rawCarouselResponse: ProductCarouselResponse,
) : CarouselState
