package account

import java.io.Serializable

/**
 * Wraps a promotion's (coupon's) id, as the promotion screen's arguments carry it.
 */
data class PromotionId(
    val value: String,
) : Serializable
