/*
 * Koin module that builds a new AppNavigationRouter on every injection and resolves both
 * constructor arguments from the graph.
 */
package app.navigation4

import org.koin.core.module.Module
import org.koin.dsl.module

val navigationModule: Module = module {
    factory { AppNavigationRouter(get(), get()) }
}
