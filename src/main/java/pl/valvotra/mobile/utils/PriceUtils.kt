/*
 * Formats prices as currency strings. Each call takes a fresh NumberFormat and adjusts it: the
 * symbol comes from CurrencySymbols for the given code, and separators and locale come from the
 * WebStore if one is given. When the currency code is missing or empty, the fallback variants
 * insert a plain number into the common_price string template. Two helpers round to two decimals
 * with HALF_DOWN.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import android.content.res.Resources
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import pl.valvotra.domain.model.store.CurrencySymbols
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.utils.ProductUtils
import pl.valvotra.mobile.R

class PriceUtils {
    companion object {
        /**
         * Uses the default locale with grouping off and no forced decimals. An Int never has a
         * fraction, so a price of 1234 prints as 1234 with the currency symbol placed as that
         * locale dictates.
         */
        fun formatPrice(
            price: Int,
            currency: String,
        ) = prepareFormatter(currency, DecimalFormat.getCurrencyInstance(), null, null, 0).format(price)

        /**
         * Uses the store's locale and separators and always shows two decimals. With a space as
         * the grouping separator and a comma as the decimal separator, 1234.5 becomes "1 234,50"
         * plus the symbol.
         */
        fun formatPriceWithStore(
            price: BigDecimal?,
            currency: String,
            webStore: WebStore,
        ) = prepareFormatter(
            currency,
            DecimalFormat.getCurrencyInstance(webStore.locale),
            webStore.priceSeparator.groupingSeparator,
            webStore.priceSeparator.decimalSeparator,
            2,
        ).format(price)

        fun formatPriceWithFallback(
            resources: Resources,
            price: BigDecimal,
            currency: String?,
            webStore: WebStore,
        ): String {
            // formatPriceWithStore never returns null, so the fallback below is taken only when
            // the currency is null or empty.
            val formattedPrice =
                if (currency != null && currency.isNotEmpty()) {
                    formatPriceWithStore(price, currency, webStore)
                } else {
                    null
                }

            return formattedPrice ?: formatCommonPrice(resources, ProductUtils.formatPrice(price, webStore))
        }

        fun formatIntPriceWithFallback(
            resources: Resources,
            price: Int,
            currency: String,
        ): String {
            val formattedPrice =
                if (currency.isNotEmpty()) {
                    formatPrice(price, currency)
                } else {
                    null
                }

            // Example: an empty currency and a price of 25 put "25" into the common_price
            // template.
            return formattedPrice ?: formatCommonPrice(resources, price.toString())
        }

        /**
         * The price text is substituted into the common_price resource by getString's format
         * argument.
         */
        fun formatCommonPrice(
            resources: Resources,
            price: String,
        ): String = String.format(resources.getString(R.string.common_price, price))

        fun formatPriceOrNull(
            price: BigDecimal?,
            context: Context?,
            webStore: WebStore,
            currency: String,
        ): String? {
            // A missing context or price yields null rather than an empty string.
            if (context == null || price == null) {
                return null
            }

            // With a non-empty currency this always returns the store-formatted text, because the
            // formatted result is non-null.
            if (currency.isNotEmpty()) {
                formatPriceWithStore(
                    price = price,
                    currency = currency,
                    webStore = webStore,
                )?.let { return it }
            }

            return formatCommonPrice(context.resources, ProductUtils.formatPrice(price, webStore))
        }

        /**
         * Each caller passes a new NumberFormat instance, so the settings made here never leak
         * between calls. A null groupingSeparator turns grouping off. The maximum of 2 is set
         * before the minimum, and minFractionDigits is 0 or 2 at the call sites.
         */
        private fun prepareFormatter(
            currencyCode: String,
            formatter: NumberFormat,
            groupingSeparator: Char?,
            decimalSeparator: Char?,
            minFractionDigits: Int,
        ): NumberFormat {
            formatter.isGroupingUsed = groupingSeparator != null
            formatter.maximumFractionDigits = 2
            formatter.minimumFractionDigits = minFractionDigits

            if (formatter is DecimalFormat) {
                // The getter returns a copy of the symbols, so the edited copy must be assigned
                // back below or the changes are lost.
                val symbols = formatter.decimalFormatSymbols

                if (groupingSeparator != null) {
                    symbols.groupingSeparator = groupingSeparator
                }
                if (decimalSeparator != null) {
                    symbols.decimalSeparator = decimalSeparator
                }
                // The symbol is set only on DecimalFormat instances; any other NumberFormat keeps
                // its locale's own currency symbol.
                symbols.currencySymbol = CurrencySymbols.symbolFor(currencyCode)
                formatter.decimalFormatSymbols = symbols
            }

            return formatter
        }

        /**
         * The Double passes through its decimal text first: 2.345 becomes 2.34 because an exact
         * tie rounds down, while 2.346 becomes 2.35.
         */
        fun toRoundedBigDecimal(price: Double): BigDecimal = price.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_DOWN)

        /**
         * Pads or rounds to scale 2: 1.5 becomes 1.50 and 1.005 becomes 1.00.
         */
        fun roundToTwoDecimals(price: BigDecimal): BigDecimal = price.setScale(2, BigDecimal.ROUND_HALF_DOWN)
    }
}
