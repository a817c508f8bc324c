/*
 * Koin definition that returns a new CouponViewModelImpl each time it is invoked, exposed through
 * the CouponViewModel interface.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.banner.coupon.CouponViewModel
import pl.valvotra.mobile.ui.banner.coupon.CouponViewModelImpl

internal object CouponViewModelDefinition : ((Scope, ParametersHolder) -> CouponViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) = CouponViewModelImpl()
}
