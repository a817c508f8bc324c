/*
 * Converts an IxleraEventModel into one of four Ixlera SDK events for cart and favorites changes
 * and logs it through EventLoggingUtil. Each track method first gets shared TrackerParams from
 * buildTrackerParams. It then wraps those params in the specific event. Cart events also carry a
 * UnitPrice made from finalPrice and currency, and a quantity that defaults to 1. Removal from
 * favorites is sent as a CustomEvent with an explicit type string.
 */
package pl.valvotra.mobile.transaction.ixlera

import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.CustomEvent
import com.ixlera.sdk.event.model.model.UnitPrice
import com.ixlera.sdk.event.model.products.AddedToFavoritesEvent
import com.ixlera.sdk.event.model.products.cart.AddedToCartEvent
import com.ixlera.sdk.event.model.products.cart.RemovedFromCartEvent
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.usecase.ixlera.IxleraEventModel

/**
 * Maps a loaded IxleraEventModel to Ixlera SDK events; a null model sends nothing.
 */
object IxleraEventManager {

    fun trackAddedToCart(ixleraEventModel: IxleraEventModel?) {
        ixleraEventModel?.let {
            val unitPrice = UnitPrice(
                it.finalPrice,
                it.currency
            )

            // Passing false keeps quantity out of the params for added-to-cart; it is still sent
            // as the event's own quantity argument.
            val trackerParams = buildTrackerParams(it, false)

            // A null quantity falls back to 1: a model with quantity null yields an event with
            // quantity 1.
            val ixleraEvent = AddedToCartEvent(
                "Product added to cart",
                it.productId,
                unitPrice,
                it.quantity ?: 1,
                trackerParams
            )

            EventLoggingUtil.logIxleraEvent(ixleraEvent)
        }
    }

    fun trackAddedToFavorites(ixleraEventModel: IxleraEventModel?) {
        ixleraEventModel?.let {
            // With true, quantity reaches favorites events only through the params, since this
            // event is built from the label and params alone.
            val trackerParams = buildTrackerParams(it, true)

            val ixleraEvent = AddedToFavoritesEvent(
                "Product added to favorite",
                trackerParams
            )

            EventLoggingUtil.logIxleraEvent(ixleraEvent)
        }
    }

    fun trackRemovedFromCart(ixleraEventModel: IxleraEventModel?) {
        ixleraEventModel?.let {
            val unitPrice = UnitPrice(
                it.finalPrice,
                it.currency
            )

            // Unlike the add path, true here also puts a non-null quantity into the params, so it
            // appears both there and as the event argument.
            val trackerParams = buildTrackerParams(it, true)

            val ixleraEvent = RemovedFromCartEvent(
                "Product removed from cart",
                it.productId,
                unitPrice,
                it.quantity ?: 1,
                trackerParams
            )

            EventLoggingUtil.logIxleraEvent(ixleraEvent)
        }
    }

    fun trackRemovedFromFavorites(ixleraEventModel: IxleraEventModel?) {
        ixleraEventModel?.let {
            val trackerParams = buildTrackerParams(it, true)

            val ixleraEvent = CustomEvent(
                "product.removeFromFavorite",
                "Product removed from favorite",
                trackerParams
            )

            EventLoggingUtil.logIxleraEvent(ixleraEvent)
        }
    }

    /**
     * Collects the fields common to all four events; addQuantity decides whether quantity may be
     * added.
     */
    private fun buildTrackerParams(ixleraEventModel: IxleraEventModel, addQuantity: Boolean): TrackerParams {
        // Price and discount go under separate keys, while the cart events use finalPrice for
        // UnitPrice, so the two can differ.
        val trackerParamsBuilder = TrackerParams.Builder()
            .add("productName", ixleraEventModel.productName)
            .add("productId", ixleraEventModel.productId)
            .add("productBrand", ixleraEventModel.productBrand)
            .add("productImage", ixleraEventModel.productImage)
            .add("deepLink", ixleraEventModel.link)
            .add("discount", ixleraEventModel.discountPrice)
            .add("price", ixleraEventModel.price)
            .add("currency", ixleraEventModel.currency)
            .add("eventSource", "mobileAPP")

        // Quantity is added only when requested and non-null: addQuantity true with quantity 2
        // adds quantity=2, while quantity null adds nothing.
        if (addQuantity && ixleraEventModel.quantity != null) {
            trackerParamsBuilder.add("quantity", ixleraEventModel.quantity)
        }

        return trackerParamsBuilder.build()
    }
}
