/*
 * Supplies Koin with a new ConstantSplashViewModel on each call; its constructor takes no
 * arguments, so nothing is read from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.splash.onboarding.login.ConstantSplashViewModel

internal object ConstantSplashViewModelDefinition : ((Scope, ParametersHolder) -> ConstantSplashViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) = ConstantSplashViewModel()
}
