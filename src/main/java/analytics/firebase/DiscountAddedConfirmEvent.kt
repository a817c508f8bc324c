/*
 * Turns DiscountAddedConfirmData into a "discount_added_confirm" event. It carries the entered
 * code, an integer result and two optional cart sums. parameters maps these fields to keys on
 * every read, and equals and hashCode cover all four fields.
 */
package analytics.firebase

import app.analytics.event.DiscountAddedConfirmData
import app.value.AnalyticsEvent
import params.ApiCategoryMapper

class DiscountAddedConfirmEvent(event: DiscountAddedConfirmData) : AnalyticsEvent {
    val code: String = event.code

    val result: Int = event.result

    val cartSum: Double? = event.cartSum

    val cartSumDiscount: Double? = event.cartSumDiscount

    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("code", code),
            ApiCategoryMapper.intParam(result, "result"),
            ApiCategoryMapper.doubleParam(cartSum, "cart_sum"),
            ApiCategoryMapper.doubleParam(cartSumDiscount, "cart_sum_discount"),
        ).toMap()

    override val name: String
        get() = "discount_added_confirm"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountAddedConfirmEvent) return false
        // The sums are nullable Doubles, so == calls equals(). Two nulls compare equal, and NaN
        // matches NaN, consistent with Double.hashCode.
        return code == other.code &&
            result == other.result &&
            cartSum == other.cartSum &&
            cartSumDiscount == other.cartSumDiscount
    }

    override fun hashCode(): Int {
        var hash = code.hashCode()
        hash = hash * 31 + result.hashCode()
        hash = hash * 31 + (cartSum?.hashCode() ?: 0)
        hash = hash * 31 + (cartSumDiscount?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String =
        "FirebaseDiscountAddedConfirm(code=$code, result=$result, cartSum=$cartSum, cartSumDiscount=$cartSumDiscount)"
}
