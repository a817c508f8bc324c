/*
 * Fetches carousel products for a deeplink that must resolve to a product-listing destination. If
 * that destination has an ixleraSlug, the deeplink is replaced by one built from a recommendation
 * for the given product. Otherwise the original deeplink is used unchanged. A session id from
 * UuidProvider is sent as the watchlist id, and a null limit becomes 30.
 */
package pipeline

import appinfo.AppInfoProvider
import carousel.ProductCarouselNetwork
import deeplink.destinations.Deeplink
import deeplink.destinations.DeeplinkRouter
import deeplink.destinations.ProductListingDestination
import deeplink.destinations.ProductListingLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import product.ProductId
import app.session.UuidProvider
import java.io.Serializable

class ProductCarouselLoader (
    private val productCarouselNetwork: ProductCarouselNetwork,
    private val getRecommendationUseCase: RecommendationUseCase,
    private val destinationFactory: DeeplinkRouter,
    private val getIxleraUUIDUseCase: UuidProvider,
    private val appInfoProvider: AppInfoProvider
) {
    suspend fun loadProducts(deeplink: Deeplink, limit: Int?, title: String?, productId: ProductId): Serializable {

        // Any other destination type, or a null resolve result, throws IllegalArgumentException
        // with the deeplink URL in the message.
        val carouselDeeplink = destinationFactory.resolve(deeplink) as? ProductListingDestination
            ?: throw IllegalArgumentException("Carousel deeplink is not productListing deeplink: ${deeplink.url}")

        val ixleraSlug = carouselDeeplink.ixleraSlug
        val suitableDeeplink = if (ixleraSlug == null) {
            deeplink
        } else {
            // The recommendation lookup runs on Dispatchers.IO. Its product ids and campaign id
            // and hash feed the rebuilt listing link.
            val recommendation = withContext(Dispatchers.IO) {
                getRecommendationUseCase.recommendationService.getRecommendation(productId, ixleraSlug)
            }

            val productListingLink = ProductListingLink(
                productIds = recommendation.productIds,
                ixleraUrl = carouselDeeplink.inputTitle,
                ixleraCampaignId = recommendation.campaignId,
                ixleraCampaignHash = recommendation.campaignHash
            )

            // Prefixes the link's built URL with the storefront scheme.
            Deeplink(url = "storefront://${productListingLink.buildUrl()}")
        }

        val watchlistId = getIxleraUUIDUseCase.createSession()
        val limitToUse = limit ?: 30

        return productCarouselNetwork.getProducts(
            deeplink = suitableDeeplink,
            watchlistId = watchlistId,
            limit = limitToUse,
            title = title
        )
    }
}
