/*
 * Registers a Koin factory that creates a new ActivityAppNavigator per lookup, resolving both
 * constructor arguments.
 */
package app.navigation

import org.koin.dsl.module

object NavigationModules {
    val navigationModule = module {
        factory { ActivityAppNavigator(get(), get()) }
    }
}
