/*
 * Destination holding a coupon id string, which the router can leave empty.
 */
package deeplink.destinations

data class CouponDestination(
    val couponId: String,
) : Destination()
