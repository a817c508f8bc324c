/*
 * Registers a Koin module that builds CartNavigator as a ViewModel, resolving its four constructor
 * dependencies from the container.
 */
package app.bottommenu2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bottomMenuModule = module {
    viewModel {
        CartNavigator(
            get(),
            get(),
            get(),
            get(),
        )
    }
}
