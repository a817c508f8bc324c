/*
 * Koin module in which every injection builds a new availability provider or client from a
 * resolved Context.
 */
package app.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.module

object GooglePayModule {

    @JvmField
    val module: Module = module {
        factory { GooglePayAvailabilityProvider(get()) }
        factory { GooglePayClient(get()) }
    }
}
