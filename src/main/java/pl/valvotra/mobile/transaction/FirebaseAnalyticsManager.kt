/*
 * Turns app actions such as screen views, catalogue and cart steps, checkout, sign-up, ratings and
 * errors into Firebase Analytics events and user properties. Most methods build an Android Bundle
 * of parameters and pass it, with a fixed event name, to EventLoggingUtil.logEvent. Commerce
 * events share createEventBundle, which nests one createItemBundle result per item. Nullable
 * fields go through the put…IfNotNull helpers, so missing data leaves its key out of the bundle
 * instead of storing null. Nothing is kept between calls: each method builds a fresh bundle, and
 * user properties go straight to the FirebaseAnalytics instance for the given context.
 */
package pl.valvotra.mobile.transaction

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.ext.toInt
import pl.valvotra.domain.ext.toLiteral
import pl.valvotra.mobile.analytics.util.FirebaseAnalyticsUtil
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.shared.fragment.ScreenActivity

/**
 * Holds no instance state; every entry point lives in the companion object, so callers use it
 * without creating an instance.
 */
class FirebaseAnalyticsManager {

    companion object {

        fun logScreen(
            context: Context?,
            screenName: String,
            activity: FragmentActivity?,
            getOneBeforeLastAsPreviousScreen: Boolean = true,
            sourceAction: EventValue? = null,
        ) {
            // Passes every argument through unchanged, so the defaults declared here are the ones
            // callers get when they leave those arguments out.
            FirebaseAnalyticsUtil.trackScreen(
                context = context,
                screenName = screenName,
                activity = activity,
                getOneBeforeLastAsPreviousScreen = getOneBeforeLastAsPreviousScreen,
                sourceAction = sourceAction,
            )
        }

        fun setUserProperty(context: Context, name: String, value: String) {
            // Writes the value at once on the FirebaseAnalytics instance for this context, with no
            // null filtering.
            FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
        }

        fun logFilterItemList(context: Context, filterItemLogModel: List<FilterItemLogModel>) {
            // Sends one separate "filter_item_list" event per entry rather than one combined
            // event, so an empty list logs nothing and three filters log three events.
            filterItemLogModel.forEach { filterItemLog ->
                Bundle().apply {
                    putString("filter_type", filterItemLog.filterType)
                    putString("filter_value", filterItemLog.filterValue)
                }.also { params -> EventLoggingUtil.logEvent(context, "filter_item_list", params) }
            }
        }

        fun logSelectItem(context: Context, eventModel: FirebaseEventModel) {
            EventLoggingUtil.logEvent(context, "select_item", createEventBundle(eventModel))
        }

        fun logPromoCodeCopy(context: Context, promoCode: String?) {
            Bundle().apply {
                // Uses plain putString, unlike the IfNotNull helpers, so a null promoCode still
                // adds the "code" key with a null value.
                putString("code", promoCode)
            }.also { params ->
                EventLoggingUtil.logEvent(context, "promo_code_copy", params)
            }
        }

        fun logRemoveFromCart(
            context: Context,
            screenName: String,
            listType: String,
            eventModel: FirebaseEventModel
        ) {
            // These two keys are added after createEventBundle has finished, so they replace any
            // same-named keys that came in through the model's extraParams.
            createEventBundle(eventModel).apply {
                putString("item_list_name", listType)
                putString("current_screen_name", screenName)
            }.also { params ->
                EventLoggingUtil.logEvent(context, "remove_from_cart", params)
            }
        }

        fun logViewItemList(context: Context, eventModel: FirebaseEventModel) {
            EventLoggingUtil.logEvent(context, "view_item_list", createEventBundle(eventModel))
        }

        fun logViewItem(
            context: Context,
            eventModel: FirebaseEventModel,
            additionalEventData: FirebaseAdditionalEventData
        ) {
            // Unlike the other commerce events, this one always has product-level extras, so
            // item_type, availability and rating fields can appear in the bundle.
            EventLoggingUtil.logEvent(context, "view_item", createEventBundle(eventModel, additionalEventData))
        }

        fun logViewCart(context: Context, eventModel: FirebaseEventModel) {
            EventLoggingUtil.logEvent(context, "view_cart", createEventBundle(eventModel))
        }

        fun logAddToCart(
            context: Context,
            eventModel: FirebaseEventModel,
            additionalEventData: FirebaseAdditionalEventData?
        ) {
            // additionalEventData may be null here, in which case createEventBundle skips the
            // whole product-extras block.
            EventLoggingUtil.logEvent(context, "add_to_cart", createEventBundle(eventModel, additionalEventData))
        }

        fun logAddToWishlist(
            context: Context,
            eventModel: FirebaseEventModel,
            additionalEventData: FirebaseAdditionalEventData
        ) {
            EventLoggingUtil.logEvent(context, "add_to_wishlist", createEventBundle(eventModel, additionalEventData))
        }

        fun logBeginCheckout(context: Context, eventModel: FirebaseEventModel) {
            EventLoggingUtil.logEvent(context, "begin_checkout", createEventBundle(eventModel))
        }

        fun logAddShippingInfo(context: Context, eventModel: FirebaseEventModel) {
            EventLoggingUtil.logEvent(context, "add_shipping_info", createEventBundle(eventModel))
        }

        fun logAddPaymentInfo(context: Context, eventModel: FirebaseEventModel) {
            EventLoggingUtil.logEvent(context, "add_payment_info", createEventBundle(eventModel))
        }

        /**
         * doAfterLog runs on the calling thread only after logEvent returns; if logEvent throws,
         * the callback is never invoked.
         */
        fun logPurchase(context: Context, eventModel: FirebaseEventModel, doAfterLog: () -> Unit) {
            EventLoggingUtil.logEvent(context, "purchase", createEventBundle(eventModel))
            doAfterLog.invoke()
        }

        fun logRateView(context: Context, rateEventType: RateEventType) {
            EventLoggingUtil.logEvent(context, "app_rate_view", createRateBundle(rateEventType))
        }

        fun logRatePopup(context: Context, rateEventType: RateEventType) {
            EventLoggingUtil.logEvent(context, "app_rate_popup", createRateBundle(rateEventType))
        }

        fun logSignUp(
            context: Context,
            method: String,
            isNewsletterSubscriptionChecked: Boolean,
            isClubRegistrationChecked: Boolean
        ) {
            Bundle().apply {
                putString("method", method)
                // The booleans are turned into ints with the toInt extension, so these two
                // parameters are numeric rather than boolean.
                putInt("newsletter", isNewsletterSubscriptionChecked.toInt())
                putInt("mfc", isClubRegistrationChecked.toInt())
            }.also { params ->
                EventLoggingUtil.logEvent(context, "sign_up", params)
            }
        }

        fun logAppProfile(context: Context, appProfileRatingEventType: AppProfileRatingEventType) {
            Bundle().apply {
                // Each type writes exactly one parameter under its own key, so a bundle never
                // carries both "rate" and "report".
                when (appProfileRatingEventType) {
                    AppProfileRatingEventType.RATE -> {
                        putString("rate", "Do oceny")
                    }
                    AppProfileRatingEventType.REPORT -> {
                        putString("report", "Do poprawy")
                    }
                }
            }.also { params ->
                EventLoggingUtil.logEvent(context, "app_profile", params)
            }
        }

        fun logLogin(context: Context, method: String) {
            Bundle().apply {
                putString("method", method)
            }.also { params ->
                EventLoggingUtil.logEvent(context, "login", params)
            }
        }

        fun logError(activity: FragmentActivity?) {
            // If the activity or its application context is null, no event is logged at all.
            activity?.applicationContext?.let {
                // MainActivity is checked first and takes its name from the back-stack label; a
                // ScreenActivity with no titleProvider yields null, and the elvis below turns that
                // into an empty string, as does any other activity type.
                val currentScreenName = when (activity) {
                    is MainActivity -> BaseNavigator.getBackStackLabel(activity, false)
                    is ScreenActivity -> activity.titleProvider?.invoke()
                    else -> ""
                } ?: ""

                Bundle().apply {
                    putString("current_screen_name", currentScreenName)
                }.also { params -> EventLoggingUtil.logEvent(activity.applicationContext, "error", params) }
            }
        }

        fun logViewSearchResults(context: Context, searchTerm: String) {
            Bundle().apply {
                putString("search_term", searchTerm)
            }.also { params -> EventLoggingUtil.logEvent(context, "view_search_results", params) }
        }

        fun logViewMenu(context: Context, menuTerm: String) {
            Bundle().apply {
                putString("menu_term", menuTerm)
            }.also { params -> EventLoggingUtil.logEvent(context, "view_menu", params) }
        }

        /**
         * Assembles the common commerce bundle in a fixed order: model fields, then items, then
         * optional product extras, then extraParams. Because Bundle.putAll replaces existing keys,
         * extraParams wins over earlier fields; an extraParams entry "value" = 10.0 would
         * overwrite a model value of 25.0.
         */
        fun createEventBundle(
            eventModel: FirebaseEventModel,
            additionalEventData: FirebaseAdditionalEventData? = null
        ): Bundle {
            return Bundle().apply {
                putStringIfNotNull(this, "currency", eventModel.currency)
                putDoubleIfNotNull(this, "value", eventModel.value)
                putStringIfNotNull(this, "shipping_type", eventModel.shippingTier)
                putStringIfNotNull(this, "coupon", eventModel.coupon)
                putStringIfNotNull(this, "payment_type", eventModel.paymentType)
                putStringIfNotNull(this, "transaction_id", eventModel.transactionId)
                putDoubleIfNotNull(this, "shipping", eventModel.shipping)
                putDoubleIfNotNull(this, "value_without_shipping", eventModel.valueWithoutShipping)
                putDoubleIfNotNull(this, "coupon_value", eventModel.couponValue)
                putIntIfNotNull(this, "delivery_options", eventModel.deliveryOptions)
                putIntIfNotNull(this, "payment_options", eventModel.paymentOptions)
                eventModel.items?.let {
                    // Each item becomes its own nested Bundle, stored as a Parcelable array; a
                    // null items list omits the key, while an empty list stores an empty array.
                    putParcelableArray("items", it.map { item -> createItemBundle(item) }.toTypedArray())
                }
                if (additionalEventData != null) {
                    putStringIfNotNull(this, "item_type", additionalEventData.itemType)
                    putStringIfNotNull(this, "item_promo", additionalEventData.itemPromo)
                    putBooleanIfNotNull(this, "item_video", additionalEventData.itemVideo)
                    putBooleanIfNotNull(this, "item_3dview", additionalEventData.item3dView)
                    putDoubleIfNotNull(this, "price_catalog_min", additionalEventData.itemPriceCatalogMin)
                    // availability is converted with toInt before storing, so it arrives as a
                    // number; a null availability skips the key.
                    putIntIfNotNull(this, "availability", additionalEventData.availability?.toInt())
                    putStringIfNotNull(this, "product_rating", additionalEventData.productRating)
                    putIntIfNotNull(this, "product_ratings_count", additionalEventData.productRatingsCount)
                }
                eventModel.extraParams?.let { putAll(it) }
            }
        }

        /**
         * Flattens one item into a Bundle using the same skip-on-null rule. The promotion keys are
         * filled from the item's stores through classifyStores and joinStoreNames, and each is
         * left out when that call returns null.
         */
        fun createItemBundle(eventItemModel: FirebaseEventItemModel): Bundle {
            return Bundle().apply {
                putStringIfNotNull(this, "item_id", eventItemModel.itemId)
                putStringIfNotNull(this, "item_name", eventItemModel.itemName)
                putStringIfNotNull(this, "item_brand", eventItemModel.itemBrand)
                putStringIfNotNull(this, "item_category", eventItemModel.itemCategory)
                putStringIfNotNull(this, "item_category2", eventItemModel.itemCategory2)
                putStringIfNotNull(this, "item_category3", eventItemModel.itemCategory3)
                putStringIfNotNull(this, "item_category4", eventItemModel.itemCategory4)
                putStringIfNotNull(this, "item_category5", eventItemModel.itemCategory5)
                putStringIfNotNull(this, "item_variant", eventItemModel.itemVariant)
                putIntIfNotNull(this, "index", eventItemModel.index)
                putIntIfNotNull(this, "quantity", eventItemModel.quantity)
                putDoubleIfNotNull(this, "price", eventItemModel.price)
                putDoubleIfNotNull(this, "price_base", eventItemModel.priceBase)
                putDoubleIfNotNull(this, "price_after_discount", eventItemModel.priceAfterDiscount)
                putStringIfNotNull(this, "item_product_label", eventItemModel.itemProductLabel)
                putStringIfNotNull(this, "location_id", eventItemModel.locationId)
                putStringIfNotNull(this, "promotion_id", eventItemModel.stores.classifyStores())
                putStringIfNotNull(this, "promotion_name", eventItemModel.stores.joinStoreNames())
            }
        }

        fun setUserProperties(context: Context, properties: AnalyticsUserProperties) {
            // Sets all properties on the same instance in one pass; every call overwrites the
            // previous values for these names.
            with(FirebaseAnalytics.getInstance(context)) {
                setUserProperty("LanguagePreferences", properties.language)
                // Derived rather than copied: a logged-in user is recorded as "client" and anyone
                // else as "guest".
                setUserProperty("Authorization", if (properties.isLoggedIn) "client" else "guest")
                // Always written as the literal "true", whatever the input properties contain.
                setUserProperty("CookieApproval", "true")
                setUserProperty("checkout_promocode_ab", properties.checkoutPromoCodePosition.value)
                // When isTokenMigratedToThrud is null, the safe call passes null to
                // setUserProperty instead of a literal.
                setUserProperty("isTokenMigratedToThrud", properties.isTokenMigratedToThrud?.toLiteral())
            }
        }

        /**
         * The helpers below share one rule: run executes only for a non-null value, so null leaves
         * the key absent instead of storing a null entry.
         */
        fun putBooleanIfNotNull(params: Bundle, name: String, value: Boolean?) {
            value?.run { params.putBoolean(name, this) }
        }

        fun putDoubleIfNotNull(params: Bundle, name: String, value: Double?) {
            value?.run { params.putDouble(name, this) }
        }

        fun putIntIfNotNull(params: Bundle, name: String, value: Int?) {
            value?.run { params.putInt(name, this) }
        }

        fun putStringIfNotNull(params: Bundle, name: String, value: String?) {
            value?.run { params.putString(name, this) }
        }

        /**
         * Maps each rating type to a distinct parameter key carrying a fixed label, giving a
         * bundle with exactly one entry; COMMENTS, for example, yields only "app_disliked".
         */
        fun createRateBundle(rateEventType: RateEventType): Bundle {
            return Bundle().apply {
                when (rateEventType) {
                    RateEventType.RATE -> {
                        putString("app_liked", "Do oceny")
                    }
                    RateEventType.COMMENTS -> {
                        putString("app_disliked", "Mam uwagi")
                    }
                    RateEventType.REPORT -> {
                        putString("app_report", "Do poprawy")
                    }
                    RateEventType.REJECT_REPORT -> {
                        putString("app_reject_comments", "Nie teraz")
                    }
                }
            }
        }
    }

    /**
     * Chooses which single parameter createRateBundle writes for the "app_rate_view" and
     * "app_rate_popup" events.
     */
    enum class RateEventType {
        RATE, COMMENTS, REPORT, REJECT_REPORT
    }

    /**
     * Chooses which single parameter logAppProfile writes for the "app_profile" event.
     */
    enum class AppProfileRatingEventType {
        RATE, REPORT
    }
}
