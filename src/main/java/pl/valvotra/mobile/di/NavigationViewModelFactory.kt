/*
 * Gives Koin a NavigationViewModel built with no dependencies, so nothing is read from the scope
 * and each call creates a fresh instance.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.main.NavigationViewModel

object NavigationViewModelFactory : Function2<Scope, ParametersHolder, NavigationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NavigationViewModel = NavigationViewModel()
}
