/*
 * Computes a progress bar's pixel position for club points by linear interpolation between
 * interest points, and separately derives club points and a discounted club price from product
 * prices; the functions share no state.
 */
package pl.valvotra.domain.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import pl.valvotra.domain.model.product.MarketplacePrice

object ClubUtil {

    /**
     * Pairs a position, as a fraction of the bar width between the offsets, with the point count
     * placed there.
     */
    data class InterestPoint(
        val visiblePositionScale: Double,
        val realProgressPoints: Int,
    )


    /**
     * Returns an x-position that includes the start offset. Between points (0.25,100) and
     * (0.75,300), with bar 280, start 10 and current 200, it gives 10 + 70 + 140/200*100 = 150.
     */
    fun calculateProgressPosition(
        currentProgressPoints: Int,
        interestPoints: List<InterestPoint>,
        progressViewTotalWidth: Int,
        progressViewStartOffsetWidth: Int,
        progressViewEndOffsetWidth: Int,
    ): Int {

        /**  return left/right position for progress bar */

        val progressBarWidth = progressViewTotalWidth - progressViewStartOffsetWidth - progressViewEndOffsetWidth

        var backPoint: InterestPoint? = null
        var frontPoint: InterestPoint? = null
        var frontOnFrontPoint: InterestPoint? = null

        /**
         * Keeps the last point in list order that is not above the current points, plus its next
         * and previous list neighbours, so the points should ascend.
         */
        interestPoints.forEachIndexed { index, interestPoint ->
            if (interestPoint.realProgressPoints <= currentProgressPoints) {
                backPoint = interestPoint
                frontPoint = interestPoints.getOrNull(index + 1)
                frontOnFrontPoint = interestPoints.getOrNull(index - 1)
            }
        }

        /**
         * These vals allow smart casts that the vars changed inside the lambda forbid.
         */
        val backPointShadow = backPoint
        val frontPointShadow = frontPoint

        /**
         * Below the first point, with bar 280, start 10, first point (0.25,100) and current 40, it
         * gives 10 + 280*0.25/100*40 = 38; this branch is not clamped.
         */
        return if (backPointShadow == null) {
            val portion = progressBarWidth * interestPoints.first().visiblePositionScale / interestPoints.first().realProgressPoints
            (progressViewStartOffsetWidth + portion * currentProgressPoints).toInt()
        } else if (frontPointShadow == null) {
            // Past the last point: offsets by the previous point's position (0 without one) and
            // extrapolates using the slope of the final segment, clamped to the total width.
            val portion = progressBarWidth * (backPointShadow.visiblePositionScale - (frontOnFrontPoint?.visiblePositionScale ?: 0.0))
            ((progressViewStartOffsetWidth + progressBarWidth * (frontOnFrontPoint?.visiblePositionScale ?: 0.0)) + (portion / (backPointShadow.realProgressPoints - (frontOnFrontPoint?.realProgressPoints ?: 0)))
                    * (currentProgressPoints - (frontOnFrontPoint?.realProgressPoints ?: 0))).toInt().let {
                    when (it > progressViewTotalWidth) {
                        true -> progressViewTotalWidth
                        false -> it
                    }
                }

        } else {
            // Between two points: offsets by the back point's position and then adds the
            // linear share within the segment, clamped to the total width.
            val portion = progressBarWidth * (frontPointShadow.visiblePositionScale - backPointShadow.visiblePositionScale)
            ((progressViewStartOffsetWidth + progressBarWidth * backPointShadow.visiblePositionScale) + (portion / (frontPointShadow.realProgressPoints - backPointShadow.realProgressPoints))
                    * (currentProgressPoints - backPointShadow.realProgressPoints))
                .toInt()
                .let { if (it > progressViewTotalWidth) progressViewTotalWidth else it }
        }
    }

    fun calculateClubPoints(
        promoPrice: MarketplacePrice?,
        price: MarketplacePrice?,
        clubPointPrice: Double?,
    ): Int? {

        // A missing point price gives null.
        val clubPointPriceNotNull = clubPointPrice ?: return null

        // Prefers the promo amount, else the regular amount or 0, and floors the quotient, so
        // 99.99 at 10 per point gives 9.
        return promoPrice
            ?.amount
            ?.toDouble()
            ?.div(clubPointPriceNotNull)
            ?.let { Math.floor(it).roundToInt() }
            ?: run {
                (price?.amount?.toDouble() ?: 0.0).div(clubPointPriceNotNull).let { Math.floor(it).roundToInt() }
            }
    }

    fun calculateClubPrice(
        clubDiscountPercent: BigDecimal?,
        grossPrice: BigDecimal,
        promoPrice: BigDecimal?,
    ): BigDecimal? {
        // Null only for a null percent. The discount comes from promo if given, else gross; it is
        // rounded to 2 places HALF_DOWN and then subtracted. Gross 19.99 at 10 gives 1.999, then
        // 2.00, so 17.99.
        clubDiscountPercent
            ?.let { promoPrice?.multiply(it.divide(BigDecimal.valueOf(100))) ?: grossPrice.multiply(it.divide(BigDecimal.valueOf(100))) }
            ?.setScale(2, RoundingMode.HALF_DOWN)
            ?.let {
                return promoPrice?.subtract(it) ?: grossPrice.subtract(it)
            } ?: return null
    }

}
