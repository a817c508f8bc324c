/*
 * Renders a product's price in one of two layouts: when a new price is given, the layout under
 * rootPriceContainer shows the original price, the new price and a discount badge; otherwise
 * priceContainer shows the single price. Both public methods make the same visibility switch. They
 * differ only in where the minimal-price marker type and the new price's currency come from. The
 * binding is inflated and attached once at construction. Each call rewrites every view of the
 * branch it takes, so a view can be rebound from either state.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.domain.model.product.MarketplacePriceType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.databinding.WidgetProductPricesBinding
import pl.valvotra.mobile.ext.setDiscountTextAndVisibility
import pl.valvotra.mobile.ext.setMinimalPriceVisibility
import pl.valvotra.mobile.ext.setPriceText

class ProductPricesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    val binding: WidgetProductPricesBinding = WidgetProductPricesBinding.inflate(LayoutInflater.from(context), this, true)

    /** Function updating prices value of [ProductPricesView.binding], set all visibility values based on received product*/
    fun setPricesByType(
        price: MarketplacePrice,
        newPrice: MarketplacePrice?,
        priceDiscountPercent: MarketplaceDiscount?,
        priceType: MarketplacePriceType?,
        webStore: WebStore,
    ) {
        // The caller's priceType drives the minimal-price marker, and price.currency is passed for
        // both amounts, so the new price is formatted with the original price's currency.
        val priceCurrency = price.currency
        newPrice?.also { newPriceValue ->
            binding.rootPriceContainer.visible()
            binding.priceContainer.gone()
            binding.discountPrice.setPriceText(price.amount, priceCurrency, webStore)
            binding.secondaryPrice.setMinimalPriceVisibility(priceType)
            binding.tertiaryPrice.setPriceText(newPriceValue.amount, priceCurrency, webStore)
            binding.badgeText.setDiscountTextAndVisibility(priceDiscountPercent)
        } ?: run {
            // After either branch only one of the two containers is visible.
            binding.rootPriceContainer.gone()
            binding.priceContainer.visible()
            binding.primaryPrice.setMinimalPriceVisibility(priceType)
            binding.oldPrice.setPriceText(price.amount, priceCurrency, webStore)
        }
    }

    /** Function updating prices value of [ProductPricesView.binding], set all visibility values based on received product*/
    fun setPrices(
        price: MarketplacePrice,
        newPrice: MarketplacePrice?,
        webStore: WebStore,
        priceDiscountPercent: MarketplaceDiscount?,
    ) {
        newPrice?.also { newPriceValue ->
            binding.rootPriceContainer.visible()
            binding.priceContainer.gone()
            binding.discountPrice.setPriceText(price.amount, price.currency, webStore)
            // Unlike setPricesByType, the marker type comes from newPrice itself and each amount
            // keeps its own currency; with no new price the marker follows price.type.
            binding.secondaryPrice.setMinimalPriceVisibility(newPriceValue.type)
            binding.tertiaryPrice.setPriceText(newPriceValue.amount, newPriceValue.currency, webStore)
            binding.badgeText.setDiscountTextAndVisibility(priceDiscountPercent)
        } ?: run {
            binding.rootPriceContainer.gone()
            binding.priceContainer.visible()
            binding.primaryPrice.setMinimalPriceVisibility(price.type)
            binding.oldPrice.setPriceText(price.amount, price.currency, webStore)
        }
    }
}
