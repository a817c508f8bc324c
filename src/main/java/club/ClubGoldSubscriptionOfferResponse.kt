/*
 * Carries a Gold subscription offer: its type and price, which are always present, and optional
 * expiry dates and cashback amounts, with the dates kept as strings.
 */
package club

import money.AppFormatConfig

/**
 * The price, renewal, extension and old-renewal offer classes in this package each hold a non-null
 * subset of these fields, while the purchase offer adds an image URL that this response lacks.
 */
data class ClubGoldSubscriptionOfferResponse(
    val type: ClubGoldSubscriptionType,
    val subscriptionPrice: AppFormatConfig,
    val subscriptionExpirationDate: String?,
    val totalCollectedUserCashback: AppFormatConfig?,
    val earlyBirdBonusCashback: AppFormatConfig?,
    val earlyBirdBonusCashbackExpirationDate: String?,
    val currentUserCashback: AppFormatConfig?,
    val currentUserCashbackExpirationDate: String?
) {
    /**
     * Text form is prefixed JalreNoGoldSubscriptionOfferResponse and lists every field.
     */
    override fun toString(): String =
        "JalreNoGoldSubscriptionOfferResponse(type=$type, subscriptionPrice=$subscriptionPrice, " +
            "subscriptionExpirationDate=$subscriptionExpirationDate, " +
            "totalCollectedUserCashback=$totalCollectedUserCashback, " +
            "earlyBirdBonusCashback=$earlyBirdBonusCashback, " +
            "earlyBirdBonusCashbackExpirationDate=$earlyBirdBonusCashbackExpirationDate, " +
            "currentUserCashback=$currentUserCashback, " +
            "currentUserCashbackExpirationDate=$currentUserCashbackExpirationDate)"
}
