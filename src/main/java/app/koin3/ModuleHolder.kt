/*
 * Holds one Koin module built from DiModuleBlock(9), created once on first access of the object.
 */
package app.koin3

import app.di11.DiModuleBlock
import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleHolder {
    val module: Module = module(moduleDeclaration = DiModuleBlock(9))
}
