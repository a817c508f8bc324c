/*
 * Sends Firebase events for the similar and stylization "more products" buttons on the screen
 * given at construction. Clicks go out as "onclick" on every call. Button impressions go out as
 * "view_products_button" and are held to once per kind for the life of the instance by three
 * flags. Both event builders put the screen name, the item list name under the predefined Firebase
 * param key, and an optional place into a Bundle.
 */
package pl.valvotra.domain.analytics

import androidx.core.os.bundleOf
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.data.FirebasePredefinedParam
import pl.valvotra.domain.model.MoreProductsButton
import pl.valvotra.domain.model.OfferImageType
import pl.valvotra.domain.model.toEventValue

class ProductStylizationAnalytics(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val currentScreenName: EventValue,
) {
    /**
     * One flag per impression kind. The flags are only ever set to true, so a new instance is
     * needed to log these views again.
     */
    private var stylizationShown = false
    private var similarShown = false
    private var galleryOverlayShown = false

    fun logMoreProductsButtonClick(moreProductsButton: MoreProductsButton, offerImageType: OfferImageType?) {
        logProductsButtonClick(
            itemListName = moreProductsButton.toEventValue(),
            place = offerImageType?.toEventValue()
        )
    }

    /**
     * Only SHOW_SIMILAR and SHOW_STYLIZATION are tracked; any other button is ignored. Each flag
     * is set before its event is logged.
     */
    fun trackShowButton(button: MoreProductsButton, photoType: OfferImageType?) {
        when (button) {
            MoreProductsButton.SHOW_SIMILAR -> {
                if (!similarShown) {
                    similarShown = true
                    logViewProductsButton(
                        itemListName = EventValue.SIMILAR,
                        place = photoType?.toEventValue()
                    )
                }
            }
            MoreProductsButton.SHOW_STYLIZATION -> {
                if (!stylizationShown) {
                    stylizationShown = true
                    logViewProductsButton(
                        itemListName = EventValue.STYLIZATION,
                        place = photoType?.toEventValue()
                    )
                }
            }
            else -> {}
        }
    }

    fun logSimilarGalleryClick() {
        logProductsButtonClick(
            itemListName = EventValue.SIMILAR,
            place = EventValue.GALLERY_OVERLAY
        )
    }

    /**
     * This flag is separate from similarShown. The overlay view is therefore logged once even if
     * the similar button view was already sent, although both use the SIMILAR list name.
     */
    fun logGalleryOverlayOnce() {
        if (!galleryOverlayShown) {
            galleryOverlayShown = true

            logViewProductsButton(
                itemListName = EventValue.SIMILAR,
                place = EventValue.GALLERY_OVERLAY
            )
        }
    }

    /**
     * click_name marks which kind of onclick this is. place is added only when it is non-null, so
     * no empty place param is sent.
     */
    private fun logProductsButtonClick(itemListName: EventValue, place: EventValue?) {
        val params = bundleOf(
            "current_screen_name" to currentScreenName.value,
            "click_name" to EventValue.PRODUCTS_BUTTON_CLICK.value,
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_LIST_NAME) to itemListName.value
        )
        place?.let {
            params.putString("place", it.value)
        }
        firebaseAnalyticsManager.logEvent(
            name = "onclick",
            params = params
        )
    }

    /**
     * Same parameters as the click event, but without click_name.
     */
    private fun logViewProductsButton(itemListName: EventValue, place: EventValue?) {
        val params = bundleOf(
            "current_screen_name" to currentScreenName.value,
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_LIST_NAME) to itemListName.value
        )
        place?.let {
            params.putString("place", it.value)
        }
        firebaseAnalyticsManager.logEvent(
            name = "view_products_button",
            params = params
        )
    }
}
