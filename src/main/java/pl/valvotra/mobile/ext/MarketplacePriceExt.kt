/*
 * Null-tolerant helpers for price rows; each does nothing when its view is null.
 */
package pl.valvotra.mobile.ext

import android.view.ViewGroup
import android.widget.TextView
import com.garlaro.core.ui.ext.setVisible
import java.math.BigDecimal
import pl.valvotra.domain.model.product.MarketplacePriceType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.utils.PriceUtils

fun TextView?.setPriceText(price: BigDecimal, currency: String?, webStore: WebStore?) {
    this?.also {
        // A missing store formats with WebStore.DEFAULT.
        text = PriceUtils.formatPriceWithFallback(resources, price, currency, webStore ?: WebStore.DEFAULT)
    }
}

fun ViewGroup?.setSoldOutAlpha(soldOut: Boolean) {
    this?.also {
        // Sold-out rows are drawn at half opacity, and others at full opacity.
        alpha = if (soldOut) {
            0.5f
        } else {
            1.0f
        }
    }
}

fun TextView?.setMinimalPriceVisibility(type: MarketplacePriceType?) {
    this?.also {
        // Shown only for MINIMAL prices; a null type hides the view.
        setVisible(type == MarketplacePriceType.MINIMAL)
    }
}
