/*
 * Registers AppNavigationRouter in Koin as a factory, so each injection builds a new router.
 */
package app.di4

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val appModule: Module = module {
    factoryOf(::AppNavigationRouter)
}
