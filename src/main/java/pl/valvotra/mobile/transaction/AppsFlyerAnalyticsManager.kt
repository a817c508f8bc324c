/*
 * Builds AppsFlyer event maps for product views, purchases, wishlist changes and cart adds. Each
 * method fills a fresh map with fixed keys and sends it once through
 * EventLoggingUtil.logAppsFlyerEvent with the application context. No state is kept between calls.
 * For purchases, joinList flattens the per-product price, id and quantity lists into single
 * comma-separated strings.
 */
package pl.valvotra.mobile.transaction

import android.content.Context
import com.appsflyer.AFInAppEventType
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.event.EventLoggingUtil

class AppsFlyerAnalyticsManager {
    companion object {
        fun logContentView(context: Context, model: ContentViewModel) {
            val eventValues = mutableMapOf<String, Any>()

            // A null price is sent as 0f instead of dropping the key, because the map only accepts
            // non-null values.
            eventValues["af_price"] = model.price ?: 0f
            eventValues["af_content_id"] = model.itemId
            eventValues["af_content_type"] = "product_group"
            eventValues["af_currency"] = model.currency
            eventValues["promotion_id"] = model.productPromoId
            eventValues["promotion_name"] = model.productPromoName

            EventLoggingUtil.logAppsFlyerEvent(context.applicationContext, AFInAppEventType.CONTENT_VIEW, eventValues)
        }

        fun logPurchase(context: Context, analyticsTransactionModel: AnalyticsTransactionModel, doAfterLog: () -> Unit) {
            val eventValues = mutableMapOf<String, Any>()

            // Revenue leaves out shipping: a totalValue of 120f with a shipping of 15f is reported
            // as 105f.
            eventValues["af_revenue"] = analyticsTransactionModel.totalValue - analyticsTransactionModel.shipping
            // Prices, ids and quantities are joined in list order, so ["10.0", "5.5"] becomes
            // "10.0,5.5".
            eventValues["af_price"] = joinList(analyticsTransactionModel.productPrices)
            eventValues["af_content_id"] = joinList(analyticsTransactionModel.productIds)
            eventValues["af_content_type"] = "product"
            eventValues["af_currency"] = analyticsTransactionModel.currency
            eventValues["af_quantity"] = joinList(analyticsTransactionModel.productQuantities)
            eventValues["af_order_id"] = analyticsTransactionModel.transactionId
            eventValues["af_receipt_id"] = analyticsTransactionModel.transactionId
            // Promotion ids, promotion names and locations are put in as List objects, not joined
            // strings like the keys above.
            eventValues["promotion_id"] = analyticsTransactionModel.productPromoIds
            eventValues["promotion_name"] = analyticsTransactionModel.productPromoNames
            eventValues["location_id"] = analyticsTransactionModel.productLocations
            // The coupon key is added only when a coupon exists, because a null value cannot go
            // into a map of non-null Any.
            if (analyticsTransactionModel.coupon != null) eventValues["coupon"] = analyticsTransactionModel.coupon

            EventLoggingUtil.logAppsFlyerEvent(context.applicationContext, AFInAppEventType.PURCHASE, eventValues)
        }

        fun logRemoveFromWishlist(context: Context, wishlistItem: WishlistItem) {
            val eventValues = mutableMapOf<String, Any>()

            eventValues["af_price"] = wishlistItem.price
            eventValues["af_content_id"] = wishlistItem.id
            eventValues["af_content_type"] = "product_group"
            eventValues["af_currency"] = wishlistItem.currency

            // This event uses a literal name string, since there is no AFInAppEventType constant
            // here for wishlist removal.
            EventLoggingUtil.logAppsFlyerEvent(context.applicationContext, "remove_from_wishlist", eventValues)
        }

        fun logAddToCart(context: Context, price: Float?, productId: String, currency: String, quantity: Int) {
            val eventValues = mutableMapOf<String, Any>()

            eventValues["af_price"] = price ?: 0f
            eventValues["af_content_id"] = productId
            eventValues["af_content_type"] = "product"
            eventValues["af_currency"] = currency
            // Here the quantity is sent as an Int, whereas logPurchase sends quantities as a
            // joined string.
            eventValues["af_quantity"] = quantity
            EventLoggingUtil.logAppsFlyerEvent(context.applicationContext, AFInAppEventType.ADD_TO_CART, eventValues)
        }

        fun logAddToWishlist(context: Context, price: Float?, productId: String, currency: String) {
            val eventValues = mutableMapOf<String, Any>()

            eventValues["af_price"] = price ?: 0f
            eventValues["af_content_id"] = productId
            eventValues["af_content_type"] = "product_group"
            eventValues["af_currency"] = currency
            EventLoggingUtil.logAppsFlyerEvent(context.applicationContext, AFInAppEventType.ADD_TO_WISH_LIST, eventValues)
        }

        /**
         * An empty list gives "", one element is returned as it is, and more are joined with ","
         * ("a", "b", "c" gives "a,b,c"). An element that itself contains a comma cannot be told
         * apart after joining.
         */
        fun joinList(list: List<String>): String {
            return when (list.size) {
                0 -> ""
                1 -> list[0]
                else -> list.joinToString(",")
            }
        }
    }
}
