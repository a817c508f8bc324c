/*
 * Wraps one label entry whose loose values map is read by key to decide whether the label targets
 * the mobile channel and to build a PromoLabel. Text and product text are looked up per locale in
 * nested maps, colour and dates are plain strings, and the dates are parsed to epoch milliseconds.
 * isLabelAvailable checks channel, text and colour, while getPromoLabel itself only checks that
 * text exists for the locale.
 */
package pl.valvotra.data.entity.magentorest.search.product.label

import java.text.SimpleDateFormat
import java.util.Locale
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.description.convertToDistributionChannelResponses
import pl.valvotra.data.utils.withHashPrefix
import pl.valvotra.domain.model.PromoLabel

data class LabelValueResponse(
    val code: String,
    val url: String,
    val label: String,
    val values: Map<String, Any>?,
) {

    private fun getText(locale: String): String? {
        // A missing value, or one that is not a map, gives null instead of throwing; for example
        // {"pl": "Promo*"} under the text key yields "Promo*" for locale "pl".
        return (values?.get(LABEL_TEXT_KEY) as? Map<*, *>)?.get(locale)
                as? String
    }

    private fun getProductText(locale: String): String? {
        return (values?.get(PRODUCT_TEXT_KEY) as? Map<*, *>)?.get(locale)
                as? String
    }

    private fun getColor(): String? {
        return values?.get(LABEL_COLOR_KEY) as? String
    }

    private fun getStartDate(): Long? {
        // Parsing uses the device's default time zone, so the same string can map to different
        // instants on different devices, and a string that does not match the pattern makes parse
        // throw ParseException.
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        return (values?.get(START_DATE_KEY) as? String)
            ?.let { dateFormat.parse(it) }
            ?.time
    }

    private fun getEndDate(): Long? {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        return (values?.get(END_DATE_KEY) as? String)
            ?.let { dateFormat.parse(it) }
            ?.time
    }

    private fun isLabelMobile(moshiAdapters: MoshiAdapters): Boolean {
        // A value that is not a collection gives null, which makes the label non-mobile, just as
        // an empty list does.
        val distributionChannel = (values?.get(DISTRIBUTION_CHANNEL_KEY) as? Collection<*>)
            ?.convertToDistributionChannelResponses(moshiAdapters)
        return if (!distributionChannel.isNullOrEmpty()) {
            distributionChannel.any { it.code == MOBILE_CHANNEL_KEY }
        } else false
    }

    private fun prepareFinishTime(): Long? = getEndDate()

    private fun String.removeStars(): String = replace("*", "")

    fun isLabelAvailable(locale: String, moshiAdapters: MoshiAdapters): Boolean =
        isLabelMobile(moshiAdapters) &&
                !getText(locale).isNullOrBlank() &&
                !getColor().isNullOrBlank()

    fun getPromoLabel(locale: String): PromoLabel? {
        // Null text for the locale gives no label; stars are stripped, so "Promo*" becomes
        // "Promo", and a missing colour becomes an empty string.
        val tempLabel = getText(locale)?.let { tempLabelText ->
            PromoLabel(
                text = tempLabelText
                    .removeStars(),
                color = getColor()
                    ?.withHashPrefix()
                    .orEmpty(),
                finishTime = prepareFinishTime(),
                startTime = getStartDate(),
                productText = getProductText(locale),
            )
        }
        return tempLabel
            ?.getActiveLabel()
    }

    private companion object {

        const val MOBILE_CHANNEL_KEY: String = "mobile"
        const val LABEL_TEXT_KEY: String = "wlepka_tresc"
        const val PRODUCT_TEXT_KEY: String = "tresc_karta_produktu"
        const val LABEL_COLOR_KEY: String = "wlepka_kolor"
        const val START_DATE_KEY: String = "start_date"
        const val END_DATE_KEY: String = "end_date"
        const val DISTRIBUTION_CHANNEL_KEY: String = "kanal_dystrybucji"
        const val DATE_FORMAT: String = "yyyy-MM-dd HH:mm"
    }
}
