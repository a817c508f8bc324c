/*
 * Holds one Koin module built from DiModuleBlock(11), created once on first access of the object.
 */
package app.di.modules2

import app.di11.DiModuleBlock
import org.koin.core.module.Module
import org.koin.dsl.module

object NetworkModuleHolder {
    val module: Module = module(moduleDeclaration = DiModuleBlock(11))
}
