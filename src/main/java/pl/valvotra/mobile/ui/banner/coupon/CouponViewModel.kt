/*
 * Keeps the coupon screen's scroll offset across recreations of its view.
 */
package pl.valvotra.mobile.ui.banner.coupon

import com.garlaro.core.ui.BaseViewModel

abstract class CouponViewModel : BaseViewModel() {
    var scrollPosition: Int? = null
}
