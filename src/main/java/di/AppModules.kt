/*
 * Builds the Koin module, with its declarations supplied by SwitchFunction(2).
 */
package di

import app.setup.SwitchFunction
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module(moduleDeclaration = SwitchFunction(2))
