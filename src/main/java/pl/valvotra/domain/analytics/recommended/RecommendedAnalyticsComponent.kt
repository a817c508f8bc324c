/*
 * Sends analytics events for recommendation lists through firebaseAnalyticsManager, and tags each
 * event with the current screen name and the list's analytics name. Add-to-cart, select-item and
 * impression events all carry the same item bundle built by itemBundle. That bundle reads the last
 * count stored by recordResultCount for the item's list type, so a quantity appears only if
 * recordResultCount ran for that list first. Impressions are logged once per item id and list type
 * for the life of the instance. Stylization product clicks are turned into list items and reported
 * as add-to-cart events.
 */
package pl.valvotra.domain.analytics.recommended

import android.os.Bundle
import androidx.core.os.bundleOf
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.data.FirebasePredefinedEvent
import pl.valvotra.domain.analytics.data.FirebasePredefinedParam
import pl.valvotra.domain.analytics.data.joinDistinctNames
import pl.valvotra.domain.analytics.data.storeKind
import pl.valvotra.domain.ext.formatIndex
import pl.valvotra.domain.ext.putIntIfNotNull
import pl.valvotra.domain.ext.putStringIfNotNull
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductStylizationItem

class RecommendedAnalyticsComponent(
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val currentScreenName: EventValue,
) {
    /**
     * Ids already reported as impressions, kept per list type. Nothing here removes entries, so
     * deduplication lasts as long as this component.
     */
    private val viewedItemIds = mutableMapOf<RecommendedListType, MutableSet<String>>()
    /**
     * Latest quantity per list type. Each recordResultCount call overwrites it, and itemBundle
     * reads it.
     */
    private var itemCounts = mutableMapOf<RecommendedListType, Int>()

    /**
     * Predefined parameter names are resolved through getParamName, while custom ones use the
     * constants below. Item fields sit in a one-element array under the items parameter, and
     * list-level fields sit at the top level.
     */
    private val RecommendedListItem.itemBundle: Bundle
        get() = bundleOf(
            KEY_CURRENT_SCREEN_NAME to currentScreenName.value,
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_LIST_NAME) to listType.toAnalyticsName(),
            KEY_ITEM_NUMBER to index.formatIndex(),
            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEMS) to
                    arrayOf(
                        bundleOf(
                            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_ID) to id,
                            KEY_ITEM_NAME to name,
                            KEY_ITEM_BRAND to brand,
                            KEY_PRICE to price,
                            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.PROMOTION_ID) to stores.storeKind(),
                            firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.PROMOTION_NAME) to stores.joinDistinctNames(),
                            KEY_PRICE_CATALOG_MIN to priceCatalogMin
                        ),
                    ),
        ).apply {
            putStringIfNotNull(KEY_CURRENCY, currency)
            // Lookup gives null for a list type that recordResultCount never recorded.
            putIntIfNotNull(KEY_ITEMS_QUANTITY, itemCounts[listType])
            putStringIfNotNull(KEY_IXLERA_CAMPAIGN_ID, ixleraCampaignId)
            putStringIfNotNull(KEY_IXLERA_CAMPAIGN_HASH, ixleraCampaignHash)
        }

    fun logAddToCart(recommendedListItem: RecommendedListItem) {
        firebaseAnalyticsManager.logEvent(
            name = ADD_TO_CART_EVENT_NAME,
            params = recommendedListItem.itemBundle
        )
    }

    /**
     * A scroll is logged as a generic onclick event with a click name. It carries no item fields
     * and no quantity.
     */
    fun logScroll(listType: RecommendedListType) {
        firebaseAnalyticsManager.logEvent(
            ONCLICK_EVENT_NAME, bundleOf(
                KEY_CLICK_NAME to EventValue.RECOMMENDATIONS_SCROLL.value,
                KEY_CURRENT_SCREEN_NAME to currentScreenName.value,
                firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_LIST_NAME) to listType.toAnalyticsName()
            )
        )
    }

    fun logSelectItem(recommendedListItem: RecommendedListItem) {
        firebaseAnalyticsManager.logEvent(
            name = SELECT_ITEM_EVENT_NAME,
            params = recommendedListItem.itemBundle
        )
    }

    // Each item id is logged only once per list type.
    fun logItemImpression(recommendedListItem: RecommendedListItem) {
        // getOrPut creates the set on a list type's first impression. add returns false for an id
        // already present, so takeIf yields null and nothing is logged. For example, id "42" shown
        // twice in HOME_LAST_SEEN logs once, but the same id in PRODUCT_LAST_SEEN logs again.
        viewedItemIds
            .getOrPut(recommendedListItem.listType) { HashSet() }
            .takeIf { it.add(recommendedListItem.id) }
            ?.run {
                firebaseAnalyticsManager.logEvent(
                    name = firebaseAnalyticsManager.getEventName(FirebasePredefinedEvent.VIEW_ITEM_LIST),
                    params = recommendedListItem.itemBundle
                )
            }
    }

    fun recordResultCount(
        listType: RecommendedListType,
        quantity: Int,
        logEmptyResults: Boolean = false
    ) {
        // Stored even when the quantity is zero, so later item events for this list report zero.
        itemCounts[listType] = quantity
        // The empty-results event is sent only when the caller opts in. It reuses the
        // view-item-list event name but has a result field instead of items.
        if (logEmptyResults && quantity == 0) {
            firebaseAnalyticsManager.logEvent(
                name = firebaseAnalyticsManager.getEventName(FirebasePredefinedEvent.VIEW_ITEM_LIST),
                params = bundleOf(
                    FIELD_RESULT to EventValue.EMPTY_RESULTS.value,
                    KEY_CURRENT_SCREEN_NAME to currentScreenName.value,
                    firebaseAnalyticsManager.getParamName(FirebasePredefinedParam.ITEM_LIST_NAME) to listType.toAnalyticsName()
                )
            )
        }
    }

    fun logStylizationProductClick(
        productSku: ProductSku,
        isStylizationProduct: Boolean,
        stylizationProducts: List<ProductStylizationItem>
    ) {
        // Returns without logging when the product is not a stylization product or its sku matches
        // no id in the list.
        if (!isStylizationProduct) return
        stylizationProducts.find { it.id == productSku.value }?.let {
            logAddToCart(
                it.toListItem(
                    index = stylizationProducts.indexOf(it),
                    listType = RecommendedListType.PRODUCT_STYLIZATION
                )
            )
        }
    }

    private companion object {
        const val ADD_TO_CART_EVENT_NAME = "add_to_cart"
        const val SELECT_ITEM_EVENT_NAME = "select_item"
        const val ONCLICK_EVENT_NAME = "onclick"
        const val KEY_CLICK_NAME = "click_name"
        const val KEY_CURRENT_SCREEN_NAME = "current_screen_name"
        const val KEY_ITEM_NUMBER = "item_number"
        const val KEY_ITEM_NAME = "item_name"
        const val KEY_ITEM_BRAND = "item_brand"
        const val KEY_PRICE = "price"
        const val KEY_PRICE_CATALOG_MIN = "price_catalog_min"
        const val KEY_CURRENCY = "currency"
        const val KEY_ITEMS_QUANTITY = "items_quantity"
        const val KEY_IXLERA_CAMPAIGN_ID = "campaignID"
        const val KEY_IXLERA_CAMPAIGN_HASH = "campaignHash"
        const val FIELD_RESULT = "result"
    }
}
