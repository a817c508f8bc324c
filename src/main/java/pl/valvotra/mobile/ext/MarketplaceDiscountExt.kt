/*
 * Fills a TextView with a formatted marketplace discount and shows it only when the amount is
 * non-zero.
 */
package pl.valvotra.mobile.ext

import android.widget.TextView
import androidx.annotation.StringRes
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplaceDiscountType
import pl.valvotra.mobile.R

/**
 * A null discount leaves the existing text unchanged.
 */
fun TextView.setDiscountText(priceDiscountPercent: MarketplaceDiscount?) {
    priceDiscountPercent?.also {
        // A null amount is formatted as 0. The template depends on the discount type.
        text = resources.getString(getDiscountTextRes(it.type), it.amount ?: 0)
    }
}

fun TextView.setDiscountTextAndVisibility(priceDiscountPercent: MarketplaceDiscount?) {
    setDiscountText(priceDiscountPercent)
    setDiscountVisibility(priceDiscountPercent)
}

fun TextView.setDiscountVisibility(priceDiscountPercent: MarketplaceDiscount?) {
    if (priceDiscountPercent.hasDiscountValue()) {
        this.visible()
    } else {
        this.gone()
    }
}

/**
 * False for a null discount, a null amount or an amount of 0, so setDiscountVisibility hides the
 * view in all three cases.
 */
fun MarketplaceDiscount?.hasDiscountValue(): Boolean =
        this?.amount?.let {
            it != 0
        } ?: false

fun TextView.setDiscountColors(priceDiscountPercent: MarketplaceDiscount?) {
    // Colors are applied only when a discount is given; with null, the old colors remain.
    priceDiscountPercent?.also {
        setBackgroundAndTextColor(R.color.discount_background, R.color.discount_text)
    }
}

@StringRes
fun getDiscountTextRes(type: MarketplaceDiscountType?): Int {
    // Only MAXIMUM uses the maximum template; null and every other type use the percent template.
    return when (type) {
        MarketplaceDiscountType.MAXIMUM -> R.string.discount_maximum
        else -> R.string.discount_percent
    }
}
