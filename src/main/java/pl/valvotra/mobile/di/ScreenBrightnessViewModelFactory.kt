/*
 * Koin factory returning a new ScreenBrightnessViewModel from the core UI package. It needs
 * nothing from the scope or the parameters.
 */
package pl.valvotra.mobile.di

import com.garlaro.core.ui.ScreenBrightnessViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScreenBrightnessViewModelFactory : Function2<Scope, ParametersHolder, ScreenBrightnessViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ScreenBrightnessViewModel {
        return ScreenBrightnessViewModel()
    }
}
