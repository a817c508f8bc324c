/*
 * Builds a HotDealLabel from a locale-keyed response, but only while the deal is active.
 * getHotDealLabel first parses the locale's start and end dates into epoch milliseconds and checks
 * them against the current time. Only then does it read the label and product-label texts and
 * colors through tryToGetStringValue. Missing colors fall back to the companion defaults, while
 * missing texts suppress the label.
 */
package pl.valvotra.data.entity.magentorest.search.product.label

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import pl.valvotra.domain.model.product.HotDealLabel

data class HotDealResponse(
    val value: Map<String, HotDealResponseValue>?
) {
    data class HotDealResponseValue(
        val values: Map<String, Map<String, Any?>?>?
    )

    /**
     * Throws ParseException when a date string is present but doesn't match DATE_FORMAT; a missing
     * locale entry returns null before any parsing.
     */
    @Throws(ParseException::class)
    fun getHotDealLabel(localeCode: String): HotDealLabel? = value
        ?.get(localeCode)
        ?.let { hotDealResponse ->
            val formatter = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

            // Builds a pair of nullable timestamps, where a missing or non-String date leaves its
            // side null.
            tryToGetStringValue(hotDealResponse.values, START_DATE_KEY, localeCode)
                ?.let { formatter.parse(it)?.time } to
                    tryToGetStringValue(hotDealResponse.values, END_DATE_KEY, localeCode)
                        ?.let { formatter.parse(it)?.time }
        }
        ?.let { dates ->

            val startDate = dates.first
            val endDate = dates.second

            val currentDate = System.currentTimeMillis()
            // A missing bound counts as met, so a deal with no end never expires; both bounds are
            // inclusive.
            val isStarted = startDate?.let { currentDate >= startDate } ?: true
            val isBeforeEnd = endDate?.let { currentDate <= endDate } ?: true
            val isActive = isStarted && isBeforeEnd
            // Returning null from this lambda makes the whole function return null.
            if (!isActive) return@let null

            value?.get(localeCode)?.let { hotDealResponse ->

                val hotDealLabelColor = tryToGetStringValue(hotDealResponse.values, COLOR_KEY, localeCode) ?: DEFAULT_COLOR
                val hotDealLabelText = tryToGetStringValue(hotDealResponse.values, TEXT_KEY, localeCode)
                val hotDealLabelTextColor = tryToGetStringValue(hotDealResponse.values, TEXT_COLOR_KEY, localeCode) ?: DEFAULT_TEXT_COLOR
                val hotDealProductLabelText = tryToGetStringValue(hotDealResponse.values, PRODUCT_TEXT_KEY, localeCode)
                val hotDealProductLabelTextColor = tryToGetStringValue(hotDealResponse.values, PRODUCT_TEXT_COLOR_KEY, localeCode) ?: DEFAULT_TEXT_COLOR
                val hotDealProductLabelColor = tryToGetStringValue(hotDealResponse.values, PRODUCT_COLOR_KEY, localeCode) ?: DEFAULT_COLOR

                // Both the general and the product texts are required, so either one being null or
                // empty yields no label.
                if (hotDealLabelText.isNullOrEmpty() || hotDealProductLabelText.isNullOrEmpty()) {
                    null
                } else {
                    // finishTime carries the parsed end time and stays null when the deal has no
                    // end date.
                    HotDealLabel(
                        text = hotDealLabelText,
                        backgroundColor = hotDealLabelColor,
                        textColor = hotDealLabelTextColor,
                        productText = hotDealProductLabelText,
                        productBackgroundColor = hotDealProductLabelColor,
                        productTextColor = hotDealProductLabelTextColor,
                        finishTime = endDate
                    )
                }
            }
        }

    /**
     * Returns null when the key or locale is absent or when the stored value is not a String.
     */
    private fun tryToGetStringValue(values: Map<String, Map<String, Any?>?>?, key: String, localeCode: String): String? =
        values?.get(key)?.let { valueMap -> valueMap[localeCode] as? String }

    companion object {

        private const val DEFAULT_COLOR = "#c41429"
        private const val DEFAULT_TEXT_COLOR = "#ffffff"

        private const val COLOR_KEY = "label_color"
        private const val TEXT_KEY = "label_text"
        private const val TEXT_COLOR_KEY = "label_text_color"

        private const val PRODUCT_TEXT_KEY = "kp_label_text"
        private const val PRODUCT_TEXT_COLOR_KEY = "kp_label_text_color"
        private const val PRODUCT_COLOR_KEY = "kp_label_color"

        private const val START_DATE_KEY = "start_date"
        private const val END_DATE_KEY = "end_date"
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm"
    }
}
