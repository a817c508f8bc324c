/*
 * Holds the serializable state behind the cashback row: cashback amount, gold price, display
 * context and the user's club tier. The secondary constructors take goldPrice and clubType from
 * optional extra data, and they are null when that data is null. The derived flags and
 * getDescriptionResId decide what CashbackComponent shows.
 */
package app.cashback

import java.io.Serializable
import app.ui.components.AppFormatConfig
import club.JalreNoTier
import app.ui.components.GetKlarnaAdditionalDataContinuation
import pl.valvotra.modivoapp.R

data class JalreNoCashbackViewEntity(
    val cashback: AppFormatConfig?,
    val goldPrice: AppFormatConfig?,
    val componentContext: GetPlacesByPostcodeContinuation,
    val userJalreNoType: JalreNoTier?,
    val showJalreNoCashback: Boolean
) : Serializable {
    constructor(
        cashback: AppFormatConfig?,
        componentContext: GetPlacesByPostcodeContinuation,
        data: GetKlarnaAdditionalDataContinuation?,
        showJalreNoCashback: Boolean
    ) : this(
        cashback = cashback,
        goldPrice = data?.goldPrice,
        componentContext = componentContext,
        userJalreNoType = data?.clubType,
        showJalreNoCashback = showJalreNoCashback
    )

    /**
     * Defaults to the GetPaymentStatusContinuation context and sets showJalreNoCashback to true.
     */
    constructor(
        cashback: AppFormatConfig?,
        data: GetKlarnaAdditionalDataContinuation?
    ) : this(
        cashback = cashback,
        componentContext = GetPaymentStatusContinuation,
        data = data,
        showJalreNoCashback = true
    )

    /**
     * A null tier counts as not gold, and UNAVAILABLE is treated the same as GOLD.
     */
    val isGold = userJalreNoType
        ?.let { it == JalreNoTier.GOLD || it == JalreNoTier.UNAVAILABLE } == true
    val isGoldCashbackOnly = componentContext is GetCmsSimplePageContinuation && isGold
    val isCashbackVisible = componentContext !is GetCmsSimplePageContinuation && cashback != null

    /**
     * Example: a STANDARD user in GetDeliveryPointsContinuation with goldPrice 10 and cashback 15
     * is profitable and gets the gold-profitable description. With goldPrice 20 the same user gets
     * the plain cashback description.
     */
    fun getDescriptionResId(): Int = when (componentContext) {
        GetCmsSimplePageContinuation -> R.string.valvotra_club_discount_component_description
        GetDeliveryPointsContinuation -> if (isGold) {
            R.string.valvotra_club_cashback_component_gold_description_label
        } else if (isProfitable()) {
            R.string.valvotra_club_cashback_component_gold_profitable_description_label
        } else {
            R.string.valvotra_club_cashback_component_description_label
        }

        GetPaymentStatusContinuation -> if (isGold) {
            R.string.valvotra_club_cashback_component_gold_description_label
        } else {
            R.string.valvotra_club_cashback_component_description_label
        }

    }

    /**
     * Returns false when either amount is null; both vals are smart-cast to non-null for the
     * comparison.
     */
    fun isProfitable() = userJalreNoType == JalreNoTier.STANDARD &&
            goldPrice != null &&
            cashback != null &&
            goldPrice.amount < cashback.amount
}
