/*
 * Exposes a Koin module, not created at start, whose declarations come from ModuleLambda(23).
 */
package app.apperror

import modules.ModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    val module: Module = module(createdAtStart = false, moduleDeclaration = ModuleLambda(23))
}
