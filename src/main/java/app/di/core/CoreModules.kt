/*
 * Registers core Koin definitions: the network client and two event processors as shared
 * singletons, the user-interaction processor seeded with one property-key mapping, and four use
 * cases built fresh on each injection.
 */
package app.di.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object CoreModules {

    val module: Module = module {
        single<NetworkClient> { NetworkClient(get()) }
        single<AnalyticsEventsProcessor> { AnalyticsEventsProcessor(get(), get()) }

        single<UserInteractionEventsProcessor> {
            UserInteractionEventsProcessor(mapOf(Properties.AMOUNT_PER_ITEM_UK to Properties.AMOUNT_PER_ITEM))
        }

        factoryOf(::GetCurrentLanguageUseCase)

        factoryOf(::HideLoaderUseCase)
        factoryOf(::ToggleIsTransparentUseCase)
        factoryOf(::RefreshWishlistUseCase)
    }
}
