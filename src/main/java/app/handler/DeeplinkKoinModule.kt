/*
 * Koin module whose definitions come from the declaration block KoinModuleLambda(22), exposed as a
 * static field.
 */
package app.handler

import app.koin.modules.KoinModuleLambda
import org.koin.core.module.Module

public object DeeplinkKoinModule {
    @JvmField
    public val module: Module = org.koin.dsl.module(
        moduleDeclaration = KoinModuleLambda(22)
    )
}
