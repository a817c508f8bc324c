/*
 * Loads one page of products and the favourite ids side by side, maps the response into carousel
 * items, publishes them to the view model's state flow, then attaches a favourites observer and
 * sends a list-view analytics event. Both requests start before either is awaited, and a failure
 * in either rethrows at its await before the state is written. The state is written once, with a
 * copy that also keeps the raw response and hasMoreProducts. The observer comes after that write,
 * so favourite updates act on the mapped list.
 */
package app.promo

import app.analytics.AnalyticsTracker
import app.analytics.deeplink.listId
import app.analytics.deeplink.listType
import app.analytics.event.ProductListViewEvent
import app.analytics.toAnalyticsItem
import app.media.ProductPhoto
import app.media.ProductVideo
import app.price.toPrice
import app.productcarousel.ProductId
import app.productcarousel.ProductItem
import app.productcarousel.ProductPosition
import app.productcarousel.marker.ProductBadge
import app.productcarousel.marker.ProductBanner
import app.resources.toLabel
import com.valvotra.thesign.resources.Image
import deeplink.destinations.Deeplink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Calendar

class LoadProductListCoroutine(
    val viewModel: ProductCarouselViewModel,
    val deeplink: Deeplink,
    val pageIndex: Int?,
    val query: String,
    val productId: ProductId?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both deferreds exist before the first await, so the two requests overlap and awaiting
        // products first does not hold back the favourites call.
        val productsRequest = scope.async(
            block = RequestProductsCoroutine(viewModel, deeplink, pageIndex, query, productId)
        )
        val favouritesRequest = scope.async(block = LoadFavouritesCoroutine(viewModel))
        val response = productsRequest.await()
        val favouriteProductIds = favouritesRequest.await()

        val state = viewModel.getCarouselState()
        val products = response.products
        state.value = state.value.copy(
            deeplink = response.deeplink,
            products = products.mapIndexed { index, product ->
                val isFavourite = favouriteProductIds.contains(product.id)
                val id = product.id.value
                val position = ProductPosition.from(index, products.size)
                val name = product.name.toLabel()
                val subtitle = product.subtitle.toLabel()
                // Only the first image is kept, and a video contributes its poster URL, so every
                // entry is an async image; a product without images gets an empty list.
                val images = product.images.take(1).map { image ->
                    when (val source = image.source) {
                        is ProductPhoto -> Image.AsyncImage(source.photo.url)
                        is ProductVideo -> Image.AsyncImage(source.video.posterUrl)
                    }
                }
                val price = product.price.toPrice(true)
                // Only the first badge is shown, and a product without badges gets null.
                val badge = product.badges.firstOrNull()?.let { badge ->
                    ProductBadge(badge.text.toLabel(), badge.textColor, badge.backgroundColor)
                }
                // Only a banner whose schedule covers the current time is shown
                val banner = product.banners.firstOrNull { banner ->
                    val isStarted = banner.schedule?.startDate?.let { startDate ->
                        Calendar.getInstance().time.after(startDate)
                    } ?: true
                    // A missing schedule or date counts as met, so a banner without a schedule
                    // always qualifies; otherwise the time read at each check must be strictly
                    // after the start and strictly before the end.
                    val isNotEnded = banner.schedule?.endDate?.let { endDate ->
                        Calendar.getInstance().time.before(endDate)
                    } ?: true
                    isStarted && isNotEnded
                }?.let { banner ->
                    ProductBanner(banner.text.toLabel(), banner.textColor, banner.backgroundColor)
                }
                // Null labels stay null instead of becoming an empty list.
                val labels = product.labels?.map { it.value.text.toLabel() }
                // takeIf turns an empty flag list into null, so items carry either null or at
                // least one flag.
                val flags = product.flags.map { flag ->
                    ProductBadge(flag.text.toLabel(), flag.textColor, flag.backgroundColor)
                }.takeIf { it.isNotEmpty() }
                ProductItem(id, position, images, name, subtitle, price, isFavourite, badge, banner, flags, labels)
            },
            isLoaded = true,
            hasMoreProducts = response.hasMoreProducts,
            response = response,
        )

        // Mode 1 rewrites isFavourite on the list already in the state, which is why this comes
        // after the state write.
        viewModel.favouritesObserver.observe(ContentStateUpdater(viewModel, 1))

        // Params are read again from the flow, and the copy above leaves them unchanged.
        val params = viewModel.getCarouselState().value.params
        // The event uses the raw response products and their count, not the mapped items.
        val event = ProductListViewEvent(
            params.listName,
            response.deeplink.listId(),
            response.deeplink.listType(),
            products.map { it.toAnalyticsItem() },
            products.size,
            null,
            params.listIndex,
        )
        AnalyticsTracker.track(event)
    }
}
