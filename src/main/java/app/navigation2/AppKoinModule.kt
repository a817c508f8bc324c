/*
 * Registers a Koin module with one singleton ScreenNavigator, built as a CompositeNavigator whose
 * two navigators Koin resolves.
 */
package app.navigation2

import app.screens.ScreenNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

object AppKoinModule {
    val module: Module = module {
        single<ScreenNavigator> {
            CompositeNavigator(
                activityNavigator = get(),
                appNavigator = get(),
            )
        }
    }
}
