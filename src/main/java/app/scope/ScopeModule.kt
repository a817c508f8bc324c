/*
 * Koin module holding one shared CarouselViewModelCache built with an injected shared view model.
 */
package app.scope

import org.koin.core.module.Module
import org.koin.dsl.module

object ScopeModule {

    @JvmField
    val module: Module = module {
        single<CarouselViewModelCache> {
            CarouselViewModelCache(get(null, null))
        }
    }
}
