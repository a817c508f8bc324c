/*
 * Sends single user actions to several analytics back ends. Transactions and cart or wishlist adds
 * go to both FirebaseAnalyticsManager and AppsFlyerAnalyticsManager. Searches go to Firebase,
 * AppsFlyer and Ixlera through EventLoggingUtil. The methods are stateless companion functions,
 * and each sends its events in a fixed order.
 */
package pl.valvotra.mobile.transaction

import android.content.Context
import android.os.Bundle
import com.appsflyer.AFInAppEventType
import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.interaction.SearchedEvent
import pl.valvotra.domain.event.EventLoggingUtil

class CommonAnalyticsManager {
    companion object {
        fun logTransaction(
            context: Context,
            firebaseEventModel: FirebaseEventModel,
            analyticsTransactionModel: AnalyticsTransactionModel,
            doAfterLog: () -> Unit
        ) {
            // AppsFlyer receives an empty callback, so the caller's doAfterLog is handed only to
            // the Firebase purchase call.
            AppsFlyerAnalyticsManager.logPurchase(context, analyticsTransactionModel) {}
            FirebaseAnalyticsManager.logPurchase(context, firebaseEventModel, doAfterLog)
        }

        fun logAddToCart(
            context: Context,
            firebaseEventModel: FirebaseEventModel,
            additionalEventData: FirebaseAdditionalEventData,
            model: ProductDetailsAddToCartModel
        ) {
            FirebaseAnalyticsManager.logAddToCart(
                context,
                firebaseEventModel,
                additionalEventData
            )
            // Quantity is fixed at 1 for each add, and a null model price is sent to AppsFlyer as
            // 0f.
            AppsFlyerAnalyticsManager.logAddToCart(context, model.price, model.itemId, model.currency, 1)
        }

        fun logAddToWishlist(
            context: Context,
            firebaseEventModel: FirebaseEventModel,
            firebaseAdditionalEventData: FirebaseAdditionalEventData,
            model: ProductDetailsAddToCartModel
        ) {
            FirebaseAnalyticsManager.logAddToWishlist(context, firebaseEventModel, firebaseAdditionalEventData)
            AppsFlyerAnalyticsManager.logAddToWishlist(context, model.price, model.itemId, model.currency)
        }

        /**
         * The same search is reported to Firebase, AppsFlyer and Ixlera under matching "content"
         * and "current_screen_name" keys.
         */
        fun logSearch(context: Context, screenName: String, content: String) {
            // Inside with, this is the new Bundle that is handed to logEvent as the event
            // parameters.
            with(Bundle()) {
                putString("current_screen_name", screenName)
                putString("content", content)

                EventLoggingUtil.logEvent(
                    context,
                    "search_query",
                    this,
                    false
                )
            }
            // This call passes the caller's context directly, while AppsFlyerAnalyticsManager
            // passes applicationContext.
            EventLoggingUtil.logAppsFlyerEvent(
                context,
                AFInAppEventType.SEARCH,
                mutableMapOf<String, Any>(
                    "current_screen_name" to screenName,
                    "content" to content
                )
            )
            // The Ixlera event takes no Context and reuses the "search_query" name from the
            // Firebase event.
            EventLoggingUtil.logIxleraEvent(
                SearchedEvent(
                    "search_query",
                    TrackerParams.Builder()
                        .add("content", content)
                        .add("current_screen_name", screenName)
                        .build()
                )
            )
        }
    }
}
