/*
 * Maps an API promotion counter into the domain model, adding the caller's items and default flag,
 * and derives a banner postfix from the element code. create calls extractPostfix, which asks
 * getCounterPrefix for the gender-specific prefix; the data class itself holds no logic.
 */
package pl.valvotra.domain.model.content

import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.ixlera.IxleraItems

data class PromotionCounter(
    val endTime: Long?,
    val labelText: String,
    val labelBackgroundColorHex: String?,
    val underLabelText: String,
    val ixleraItems: IxleraItems?,
    val link: String?,
    val elementCode: String?,
    val isDefaultPromotion: Boolean,
    val bannerPromoPostfix: String?,
) {
    companion object {

        /**
         * The when is exhaustive over GenderCategory with no else branch, so any new category
         * needs its own prefix here before this compiles.
         */
        fun getCounterPrefix(genderCategory: GenderCategory): String {
            return when (genderCategory) {
                GenderCategory.WOMAN -> "app_counter_woman_"
                GenderCategory.MAN -> "app_counter_man_"
                GenderCategory.CHILDREN -> "app_counter_kid_"
            }
        }

        /**
         * Every field but the postfix is copied as is; ixleraItems and the default flag come
         * from the caller, not the API object.
         */
        fun create(
            apiPromotionCounter: ApiPromotionCounter,
            ixleraItems: IxleraItems?,
            isDefaultPromotion: Boolean
        ): PromotionCounter {
            return PromotionCounter(
                endTime = apiPromotionCounter.endTime,
                labelText = apiPromotionCounter.labelText,
                labelBackgroundColorHex = apiPromotionCounter.labelBackgroundColorHex,
                underLabelText = apiPromotionCounter.underLabelText,
                ixleraItems = ixleraItems,
                link = apiPromotionCounter.link,
                elementCode = apiPromotionCounter.elementCode,
                isDefaultPromotion = isDefaultPromotion,
                bannerPromoPostfix = extractPostfix(apiPromotionCounter, isDefaultPromotion)
            )
        }

        // Part of the element code after the gender prefix; only for non-default promotions.
        fun extractPostfix(promotionCounter: ApiPromotionCounter, isDefaultPromotion: Boolean): String? {
            val prefix = getCounterPrefix(promotionCounter.genderCategory)
            // Default promotions never get a postfix, whatever their element code holds.
            return if (isDefaultPromotion) {
                null
            } else {
                // Example: code "app_counter_man_spring" with MAN gives "spring"; a null code, or
                // one starting with another gender's prefix, gives null; a code equal to the
                // prefix gives an empty string.
                promotionCounter.elementCode
                    ?.takeIf { it.startsWith(prefix) }
                    ?.removePrefix(prefix)
            }
        }
    }
}
