/*
 * Turns the app's analytics models into tracker events: a place-order custom event that carries
 * order totals and one map per item, and a product-view event for a single item. Both builders
 * share the add helpers, so a null scalar field leaves its key out of the parameters rather than
 * sending a null value.
 */
package pl.valvotra.mobile.transaction

import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.CustomEvent
import com.ixlera.sdk.event.model.ai.ProductViewEvent

object IxleraEventUtil {

    /**
     * Each add helper writes the key only when its value is non-null, so a missing model field
     * shows up as an absent key.
     */
    fun addDoubleParam(builder: TrackerParams.Builder, key: String, value: Double?) {
        if (value != null) {
            builder.add(key, value)
        }
    }

    fun addStringParam(builder: TrackerParams.Builder, key: String, value: String?) {
        if (value != null) {
            builder.add(key, value)
        }
    }

    /**
     * The list is still added when every element is null; for example, listOf(null) is written as
     * an empty list under the key.
     */
    fun addStringListParam(builder: TrackerParams.Builder, key: String, value: List<String?>?) {
        if (value != null) {
            builder.add(key, value.filterNotNull())
        }
    }

    /**
     * The same literal is passed as both CustomEvent arguments, and every order field comes from
     * buildOrderParams.
     */
    fun buildPlaceOrderEvent(
        firebaseEventModel: FirebaseEventModel
    ): CustomEvent {
        val params = buildOrderParams(firebaseEventModel)
        return CustomEvent("place_order", "place_order", params)
    }

    fun buildOrderParams(
        model: FirebaseEventModel
    ): TrackerParams = TrackerParams.Builder().apply {
        addStringParam(this, "currency", model.currency)
        addDoubleParam(this, "value", model.value)
        addStringParam(this, "shippingTier", model.shippingTier)
        addStringParam(this, "coupon", model.coupon)
        addStringParam(this, "paymentType", model.paymentType)
        addStringParam(this, "transactionId", model.transactionId)
        addDoubleParam(this, "valueWithoutShipping", model.valueWithoutShipping)
        addDoubleParam(this, "shipping", model.shipping)
        addDoubleParam(this, "couponValue", model.couponValue)

        // Items skip the null check used by the fields above, and each item map keeps null entries
        // as values instead of dropping them; the item's stores supply both promotion keys.
        add(
            "items",
            model.items?.map { item ->
                mutableMapOf<String, Any?>(
                    "itemId" to item.itemId,
                    "itemName" to item.itemName,
                    "itemBrand" to item.itemBrand,
                    "itemCategory" to item.itemCategory,
                    "itemCategory2" to item.itemCategory2,
                    "itemCategory3" to item.itemCategory3,
                    "itemCategory4" to item.itemCategory4,
                    "itemCategory5" to item.itemCategory5,
                    "index" to item.index,
                    "quantity" to item.quantity,
                    "price" to item.price,
                    "priceBase" to item.priceBase,
                    "priceAfterDiscount" to item.priceAfterDiscount,
                    "itemProductLabel" to item.itemProductLabel,
                    "itemVariant" to item.itemVariant,
                    "promotionId" to item.stores.classifyStores(),
                    "promotionName" to item.stores.joinStoreNames(),
                    "locationId" to item.locationId
                )
            }
        )
    }.build()

    fun buildProductViewEvent(
        screenName: String,
        firebaseItemModel: FirebaseEventItemModel,
        categoryPath: String?
    ): ProductViewEvent {
        val params = TrackerParams.Builder().apply {
            addStringParam(this, "brand", firebaseItemModel.itemBrand)
            // categoryPath is wrapped in a one-element list, so a null path still writes
            // itemCategories, as an empty list.
            addStringListParam(this, "itemCategories", listOf(categoryPath))
            addDoubleParam(this, "priceCurrent", firebaseItemModel.price)
            addDoubleParam(this, "priceBase", firebaseItemModel.priceBase)
            addStringParam(this, "promoLabel", firebaseItemModel.itemProductLabel)
            addStringParam(this, "itemVariant", firebaseItemModel.itemVariant)
            addStringParam(this, "promotionId", firebaseItemModel.stores.classifyStores())
            addStringParam(this, "promotionName", firebaseItemModel.stores.joinStoreNames())
        }.build()
        // A null itemName is sent as an empty string, while screenName and itemId pass through
        // unchanged.
        return ProductViewEvent(screenName, firebaseItemModel.itemId, firebaseItemModel.itemName ?: "", params)
    }
}
