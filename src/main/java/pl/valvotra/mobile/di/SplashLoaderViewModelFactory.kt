/*
 * Provides Koin with a SplashLoaderViewModel that takes no dependencies, so invoke never touches
 * the scope and returns a new instance on each call.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.splash.SplashLoaderViewModel

object SplashLoaderViewModelFactory : Function2<Scope, ParametersHolder, SplashLoaderViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SplashLoaderViewModel = SplashLoaderViewModel()
}
