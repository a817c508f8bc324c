/*
 * Fills an order list row and a cart price block from domain data. bindOrderItem writes one
 * order's number, date, price and status into a ListOrderItemBinding and sets the row click.
 * bindCartPrices writes BuyPrices amounts into a LayoutCartPricesBinding and shows or hides its
 * discount rows. BindOrderItem is the shared row model, and its two factories build it from either
 * an Order or OrderDetailsData. Both binders keep no state, and row visibility is set again on
 * every call, so a reused binding can be bound again.
 */
package pl.valvotra.mobile.utils

import android.content.res.Resources
import android.view.View
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import pl.valvotra.domain.model.checkout.BuyPrices
import pl.valvotra.domain.model.order.Order
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.LayoutCartPricesBinding
import pl.valvotra.mobile.databinding.ListOrderItemBinding
import pl.valvotra.mobile.ext.setPriceText
import pl.valvotra.mobile.ui.profile.orderdetails.OrderDetailsData

class BuyUtils {

    companion object {

        /**
         * Passes the bound item to the caller's callback. When no callback was given, the click
         * does nothing.
         */
        private fun invokeItemClick(
            onClick: ((BindOrderItem) -> Unit)?,
            item: BindOrderItem,
            view: View
        ) {
            onClick?.invoke(item)
        }

        fun bindOrderItem(
            binding: ListOrderItemBinding,
            item: BindOrderItem,
            showArrow: Boolean,
            webStore: WebStore,
            onClickListener: ((BindOrderItem) -> Unit)?
        ) {
            // The Long date goes to DateFormat.format, which reads a Number as milliseconds since
            // the epoch. It prints as day.month.year in the device's default locale and time zone.
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

            val resources = binding.root.resources
            binding.subtitleView.text = String.format(resources.getString(R.string.order_item_number, item.number))
//            number
            binding.titleView.text = String.format(resources.getString(R.string.order_item_date, dateFormat.format(item.date)))
//            date
            val formattedPrice = PriceUtils.formatPriceWithFallback(resources, item.price, item.currency, webStore)
            // PriceUtils formats the amount for the item's currency and the given store before it
            // is put into the order_item_price template.
            binding.dateView.text = String.format(resources.getString(R.string.order_item_price, formattedPrice))
//            price
            binding.statusView.text = String.format(resources.getString(R.string.order_item_status, item.status))
//            status
            binding.imageView.visibility = if (showArrow) View.VISIBLE else View.GONE
//            show arrow

            binding.root.setOnClickListener {
                // Each bind sets a new listener and replaces the one from any earlier item, so a
                // reused row reports the item bound last.
                invokeItemClick(onClickListener, item, it)
            }
        }

        /**
         * Does nothing when pricesBinding is null. The three amounts are always written, while the
         * coupon and club rows depend on the discounts.
         */
        fun bindCartPrices(
            pricesBinding: LayoutCartPricesBinding?,
            buyPrices: BuyPrices,
            resources: Resources,
            webStore: WebStore
        ) {
            val currency: String = buyPrices.currency
            pricesBinding?.run {
                val totalPrice = buyPrices.basePrice
                val shippingPrice = buyPrices.shippingPrice
                val finalPrice = buyPrices.finalPrice
                // basePrice goes to totalValue, shippingPrice to discountValue and finalPrice to
                // deliveryValue, all with the BuyPrices currency and the store.
                totalValue.setPriceText(totalPrice, currency, webStore)
                discountValue.setPriceText(shippingPrice, currency, webStore)
                deliveryValue.setPriceText(finalPrice, currency, webStore)
                // Reset first so a reused binding does not keep the row from an earlier call.
                couponRow.visibility = View.GONE // default
                if (buyPrices.totalDiscount != null) {
                    couponRow.visibility = View.VISIBLE
                    buyPrices.totalDiscount?.let {
                        // Shown as a negative amount, so 15.00 appears as -15.00.
                        vatValue.setPriceText(it.negate(), currency, webStore)
                    }

                    // With a coupon, its code fills cart_coupon_code. Without one, the generic
                    // cart_coupon_discount label is used.
                    buyPrices.coupon?.let {
                        grandTotalValue.text = String.format(resources.getString(R.string.cart_coupon_code, it.code))
                    } ?: run {
                        grandTotalValue.setText(resources.getString(R.string.cart_coupon_discount))
                    }

                    // This check only runs when totalDiscount is set, so a clubDiscount alone is
                    // never shown.
                    buyPrices.clubDiscount?.let {
                        subtotalRow.visible()
                        subtotalValue.setPriceText(it.negate(), currency, webStore)
                    } ?: run {
                        subtotalRow.gone()
                    }

                } else {
                    couponRow.gone()
                    subtotalRow.gone()
                }
            }

        }
    }

    /**
     * Row model for bindOrderItem. date is epoch milliseconds, and price is formatted together
     * with currency.
     */
    data class BindOrderItem(
        val number: String,
        val date: Long,
        val price: BigDecimal,
        val status: String,
        val currency: String
    ) {
        companion object {
            /**
             * Copies the five fields by name from the details data, with no conversion.
             */
            fun fromOrderDetails(orderDetailsData: OrderDetailsData): BindOrderItem {
                return BindOrderItem(
                    orderDetailsData.number,
                    orderDetailsData.date,
                    orderDetailsData.price,
                    orderDetailsData.status,
                    orderDetailsData.currency
                )
            }

            /**
             * Does the same copy from a domain Order, so list and details screens bind rows the
             * same way.
             */
            fun fromOrder(order: Order): BindOrderItem {
                return BindOrderItem(
                    order.number,
                    order.date,
                    order.price,
                    order.status,
                    order.currency
                )
            }
        }
    }
}
