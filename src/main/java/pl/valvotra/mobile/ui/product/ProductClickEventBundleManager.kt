/*
 * Turns a product click into an Android Bundle of fixed keys holding strings and one double.
 * buildBundleFromItem maps a ProductItem onto the model and then calls buildBundle, so both entry
 * points write the same keys.
 */
package pl.valvotra.mobile.ui.product

import android.os.Bundle
import pl.valvotra.domain.model.ProductItem

/**
 * Event bundle builder for product clicks
 */
object ProductClickEventBundleManager {
    fun buildBundle(productClickEventBundleModel: ProductClickEventBundleModel): Bundle {
        val eventBundle = Bundle()
        eventBundle.putString("product_id", productClickEventBundleModel.productId)
        eventBundle.putString("category", productClickEventBundleModel.category)
        eventBundle.putString("product_name", productClickEventBundleModel.productName)
        eventBundle.putString("brand", productClickEventBundleModel.brand)
        eventBundle.putDouble("price", productClickEventBundleModel.price)
        eventBundle.putString("place", productClickEventBundleModel.place)
        return eventBundle
    }

    /**
     * A null category or model becomes an empty string. The promo price is used when present,
     * otherwise the regular price; for example, promo 79.99 beats price 99.99. A null label leaves
     * place null.
     */
    fun buildBundleFromItem(productItem: ProductItem, label: String?): Bundle {
        val model = ProductClickEventBundleModel(
            productId = productItem.id,
            category = productItem.category ?: "",
            productName = productItem.model ?: "",
            brand = productItem.name,
            price = (productItem.promoPrice ?: productItem.price).amount.toDouble(),
            place = label
        )
        return buildBundle(model)
    }
}
