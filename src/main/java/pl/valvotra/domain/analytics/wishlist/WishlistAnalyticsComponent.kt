/*
 * Logs wishlist add and remove events through FirebaseAnalyticsManager. Each public method turns a
 * WishlistItem into a Bundle with the private toAnalyticsBundle extension and passes it to
 * logEvent under a fixed event name. Adding nests the item details in a one-element items array,
 * while removing copies them flat into the event bundle. The screen name given at construction is
 * stamped on every event this instance logs.
 */
package pl.valvotra.domain.analytics.wishlist

import android.os.Bundle
import androidx.core.os.bundleOf
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.data.FirebasePredefinedParam
import pl.valvotra.domain.analytics.data.joinDistinctNames
import pl.valvotra.domain.analytics.data.storeKind
import pl.valvotra.domain.ext.putIntIfNotNull
import pl.valvotra.domain.ext.putStringIfNotNull
import pl.valvotra.domain.ext.toNumberString

class WishlistAnalyticsComponent(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val currentScreenName: EventValue,
) {

    /**
     * Builds the event bundle; the item details go either into a nested items array
     * or straight into the event bundle.
     */
    private fun WishlistItem.toAnalyticsBundle(
        putIntoArray: Boolean,
    ): Bundle {
        // Item-level keys: predefined Firebase keys come from getParamName, and the others are
        // literal strings. This bundle is built the same way for both event kinds, and only its
        // placement differs below.
        val itemDetailsBundle = bundleOf(
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_ID) to id,
            "item_name" to name,
            "item_brand" to brand,
            "price" to price,
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.PROMOTION_ID) to stores.storeKind(),
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.PROMOTION_NAME) to stores.joinDistinctNames(),
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_VARIANT) to variant,
        )
        // Event-level keys. The price is sent twice, as the event value here and as the item price
        // above, and item_number is the list index converted with toNumberString.
        return bundleOf(
            "current_screen_name" to currentScreenName.value,
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_LIST_NAME) to listType.toEventValueName(),
            "item_number" to index.toNumberString(),
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.VALUE) to price,
        ).apply {
            if (putIntoArray) {
                // A Bundle is Parcelable, so the item details go in as an array holding that
                // single bundle under the items key.
                putParcelableArray(
                    /* key = */
                    firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEMS),
                    /* value = */
                    arrayOf(itemDetailsBundle),
                )
            } else {
                // In the flattened form, the item keys sit beside the event keys in one bundle.
                putAll(itemDetailsBundle)
            }
            putStringIfNotNull("currency", currency)
            // Each event stands for exactly one item, so the quantity is the constant 1.
            putIntIfNotNull("items_quantity", 1)
            putStringIfNotNull("campaignID", ixleraCampaignId)
            putStringIfNotNull("campaignHash", ixleraCampaignHash)
        }
    }

    fun addToWishlist(wishlistItem: WishlistItem) {
        firebaseAnalyticsManager.logEvent(
            name = "add_to_wishlist",
            params = wishlistItem.toAnalyticsBundle(putIntoArray = true),
        )
    }

    fun removeFromWishlist(wishlistItem: WishlistItem) {
        firebaseAnalyticsManager.logEvent(
            name = "remove_from_wishlist",
            params = wishlistItem.toAnalyticsBundle(putIntoArray = false),
        )
    }
}
