package app.di

import app.modules.ModuleDeclarationLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module whose declarations are supplied by [ModuleDeclarationLambda].
 */
object AppModule {
    /**
     * Arity 8 selects which declaration set the module registers.
     */
    val appModule: Module = module(moduleDeclaration = ModuleDeclarationLambda(8))
}
