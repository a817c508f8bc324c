/*
 * Koin factory that builds a BannerRegulationViewModel with no dependencies. It ignores the scope
 * and parameters, so each invoke returns a new instance.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.mobile.ui.banner.marketingbanner.listing.regulation.BannerRegulationViewModel

internal object BannerRegulationViewModelFactory : Function2<Scope, ParametersHolder, BannerRegulationViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BannerRegulationViewModel {
        return BannerRegulationViewModel()
    }
}
