/*
 * Exposes the Koin module built from DiModuleBlock(29) for search.
 */
package di2

import app.di11.DiModuleBlock
import org.koin.core.module.Module
import org.koin.dsl.module

object SearchModules {
    val searchModule: Module = module(moduleDeclaration = DiModuleBlock(29))
}
