/*
 * Declares a Koin module of app-wide singletons for messaging tokens, event parameters, splash and
 * deeplink state, remote configuration, settings, database and market access. Each single is built
 * on its first resolution and then reused, so every consumer shares one instance. Types requested
 * through get() that are not defined here must come from another loaded module, or resolution
 * fails when the definition is first used.
 */
package pl.valvotra.modivoapp.di

import app.setup.DatabaseHelper
import market.SelectedMarketRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.valvotra.domain.event.DefaultEventParamsHolder
import pl.valvotra.domain.repository.api.IxleraConfigurationRepository
import pl.valvotra.domain.repository.local.DefaultEventParamsRepository
import pl.valvotra.domain.repository.local.MessageServiceTokenRepository
import pl.valvotra.mobile.transaction.messageservice.MessageServiceTokenHolder
import pl.valvotra.mobile.transaction.messageservice.MessageServiceTokenObserver
import pl.valvotra.mobile.ui.splash.DeeplinkResolutionCacheHolder
import pl.valvotra.mobile.ui.splash.SplashProcessInfoHolder
import pl.valvotra.modivoapp.ixlera.IxleraConfigurationRepositoryImpl
import pl.valvotra.modivoapp.ixlera.IxleraVariantConfigurator
import settings.SettingsStore

val AppModule: Module = module {

    single<MessageServiceTokenHolder> {
        MessageServiceTokenHolder(get<MessageServiceTokenRepository>())
    }

    // The observer receives the same holder singleton defined above, so it and any other consumer
    // share one holder.
    single<MessageServiceTokenObserver> {
        MessageServiceTokenObserver(tokenHolder = get<MessageServiceTokenHolder>())
    }

    single<DefaultEventParamsHolder> {
        DefaultEventParamsHolder(
            defaultEventParamsRepository = get<DefaultEventParamsRepository>()
        )
    }

    // A single shared instance, so results stored by
    // AppsFlyerConfigurator.registerDeeplinkListener are visible to any code that resolves this
    // holder.
    single<DeeplinkResolutionCacheHolder> {
        DeeplinkResolutionCacheHolder()
    }

    single<SplashProcessInfoHolder> {
        SplashProcessInfoHolder()
    }

    // The repository's behaviour depends on a IxleraVariantConfigurator, which must be
    // registered in some loaded module or resolution fails at first use.
    single<IxleraConfigurationRepository> {
        IxleraConfigurationRepositoryImpl(
            configurator = get<IxleraVariantConfigurator>()
        )
    }

    // What App resolves at start.
    single<SettingsStore> { SettingsStore(androidContext()) }
    // The untyped get() resolves to the type of the constructor parameter, which needs its own
    // definition in a loaded module.
    single<DatabaseHelper> { DatabaseHelper(get()) }
    single<SelectedMarketRepository> { SelectedMarketRepository(get()) }
}
