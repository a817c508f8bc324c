/*
 * Turns club tiers and discount values into display text and resources. A tier's name, colour and
 * two icons come back together from one fixed map.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.math.BigDecimal
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.mobile.R

object ClubViewUtil {

    /**
     * Only SILVER, GOLD and PLATINUM are present, so any other type gets null from
     * findStatusViewData.
     */
    private val statusViewDataByType = mapOf(
        TeldaTraType.SILVER to TeldaTraViewData(R.string.club_status_silver, R.color.club_silver, R.drawable.ic_club_silver, R.drawable.ic_club_silver_bold),
        TeldaTraType.GOLD to TeldaTraViewData(R.string.club_status_gold, R.color.club_gold, R.drawable.ic_club_gold, R.drawable.ic_club_gold_bold),
        TeldaTraType.PLATINUM to TeldaTraViewData(R.string.club_status_platinum, R.color.club_platinum, R.drawable.ic_club_platinum, R.drawable.ic_club_platinum_bold)
    )

    /**
     * Inserts one space before the last three characters. '12500' becomes '12 500', but '1250000'
     * becomes '1250 000'. Strings of three characters or fewer are returned unchanged.
     */
    fun formatClubPoints(clubPoints: String): String {
        return if (clubPoints.length > 3) {
            StringBuilder(clubPoints).insert(clubPoints.length - 3, " ").toString()
        } else {
            clubPoints
        }
    }

    /**
     * Null in gives null out. Stripping trailing zeros and forcing plain notation turns 10.00 into
     * '10' and 12.50 into '12.5' before the template is filled.
     */
    fun formatDiscountPercent(context: Context, discountPercent: BigDecimal?): String? {
        return discountPercent?.let {
            context.getString(R.string.club_discount_percent_format).format(it.stripTrailingZeros().toPlainString())
        }
    }

    /**
     * Produces the same number text with a literal percent sign instead of a string resource.
     */
    fun formatDiscountPercentPlain(discountPercent: BigDecimal?): String? {
        return discountPercent?.let { it.stripTrailingZeros().toPlainString() + "%" }
    }

    fun findStatusViewData(teldaTraType: TeldaTraType): TeldaTraViewData? {
        return statusViewDataByType[teldaTraType]
    }

    data class TeldaTraViewData(
        @StringRes val displayNameRes: Int,
        @ColorRes val colorRes: Int,
        @DrawableRes val iconRes: Int,
        @DrawableRes val iconBoldRes: Int
    )
}
