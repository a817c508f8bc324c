/*
 * Registers a Koin module that binds several interfaces and classes as singletons, so each
 * instance is created lazily on first injection and then shared. Most bindings construct their
 * implementation with no arguments; only CurrencyProvider pulls a dependency from the container.
 */
package pl.valvotra.modivoapp.di

import org.koin.dsl.module
import pl.valvotra.domain.di.ServerBaseConfigProvider
import pl.valvotra.domain.utils.CurrencyProvider
import pl.valvotra.mobile.ui.splash.SplashDataLoader
import pl.valvotra.mobile.ui.web.WebViewClientAuthRequestHandler
import pl.valvotra.mobile.ui.web.WebViewClientAuthRequestHandlerImpl
import pl.valvotra.mobile.ui.web.WebViewClientUrlTransformer
import pl.valvotra.mobile.ui.web.WebViewClientUrlTransformerImpl
import pl.valvotra.modivoapp.R
import pl.valvotra.modivoapp.ixlera.IxleraVariantConfigurator
import pl.valvotra.modivoapp.ixlera.IxleraVariantConfiguratorImpl

// Singletons whose implementations are provided per build variant.
val BuildVariantAppModule = module {

    single<ServerBaseConfigProvider> { ServerBaseConfigProviderImpl() }

    single<SplashDataLoader> { SplashDataLoader() }

    single<IxleraVariantConfigurator> { IxleraVariantConfiguratorImpl() }

    single<WebViewClientAuthRequestHandler> { WebViewClientAuthRequestHandlerImpl() }

    // The first argument comes from get(), whose type Koin infers from the constructor, and Koin
    // throws at first resolution unless that type is bound in a loaded module.
    single<CurrencyProvider> { CurrencyProvider(get(), R.string.hr_currency) }

    single<WebViewClientUrlTransformer> { WebViewClientUrlTransformerImpl() }
}
