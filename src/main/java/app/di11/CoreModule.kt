/*
 * Holds one Koin module built from the declaration SwitchFunction(caseIndex = 14).
 */
package app.di11

import app.setup.SwitchFunction
import org.koin.core.module.Module
import org.koin.dsl.module

object CoreModule {
    @JvmField
    val module: Module = module(
        moduleDeclaration = SwitchFunction(
            caseIndex = 14,
        ),
    )
}
