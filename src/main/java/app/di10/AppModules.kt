/*
 * Publishes the app's Koin module, built from ModuleBuilder(6) as its declaration.
 */
package app.di10

import modules.ModuleBuilder
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    val appModule: Module = module(moduleDeclaration = ModuleBuilder(6))
}
