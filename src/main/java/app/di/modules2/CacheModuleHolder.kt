/*
 * Holds one Koin module built from DiModuleBlock(10), created once on first access of the object.
 */
package app.di.modules2

import app.di11.DiModuleBlock
import org.koin.core.module.Module
import org.koin.dsl.module

object CacheModuleHolder {
    val module: Module = module(moduleDeclaration = DiModuleBlock(10))
}
