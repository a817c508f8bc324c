/*
 * Registers one shared AppContext in Koin, built from an injected AppContextWrapper.
 */
package app.inject

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {
    @JvmField
    public val module: Module = module {
        single { AppContext(get()) }
    }
}
