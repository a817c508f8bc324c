package pl.valvotra.mobile.ui.banner.coupon

/**
 * Concrete coupon view model; it only inherits the scroll offset.
 */
class CouponViewModelImpl : CouponViewModel()
