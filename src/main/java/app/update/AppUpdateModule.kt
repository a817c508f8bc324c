/*
 * Koin module that registers the two update-flow view models and a factory-scoped
 * AppUpdateNavigator, each built by constructor injection.
 */
package app.update

import app.feature.auth.ForcedConfigUpdateViewModel
import app.feature.auth.ElveRixViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val appModule: Module = module {
    viewModelOf(::ForcedConfigUpdateViewModel)
    viewModelOf(::ElveRixViewModel)
    factoryOf(::AppUpdateNavigator)
}
