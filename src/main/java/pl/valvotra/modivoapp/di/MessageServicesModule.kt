/*
 * Registers Koin singletons that bind interfaces used by the domain and UI layers to this app's
 * implementations. Each binding is built on its first lookup, and that same instance is then
 * reused for every later request.
 */
package pl.valvotra.modivoapp.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import pl.valvotra.domain.event.MessageServicesAnalytics
import pl.valvotra.domain.repository.NewVersionProvider
import pl.valvotra.mobile.navigation.AppStoreNavigator
import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryMapFragmentStoreBuilder
import pl.valvotra.mobile.ui.widgets.SearchBarMicrophoneVisibilityProvider
import pl.valvotra.mobile.utils.MobileServicesLocationProvider
import pl.valvotra.modivoapp.map.CheckoutDeliveryMapFragmentStoreBuilderImpl
import pl.valvotra.modivoapp.messageservice.AppStoreNavigatorImpl
import pl.valvotra.modivoapp.messageservice.GoogleNewVersionProvider
import pl.valvotra.modivoapp.messageservice.MessageServicesAnalyticsImpl
import pl.valvotra.modivoapp.messageservice.MobileServicesLocationProviderImpl
import pl.valvotra.modivoapp.messageservice.SearchBarMicrophoneVisibilityProviderImpl

val MessageServicesModule = module {
    // get() resolves the constructor argument by its type from the loaded Koin modules, so a
    // binding for that type must exist there.
    single<MessageServicesAnalytics> { MessageServicesAnalyticsImpl(get()) }
    single<AppStoreNavigator> { AppStoreNavigatorImpl() }
    single<CheckoutDeliveryMapFragmentStoreBuilder.Factory> { CheckoutDeliveryMapFragmentStoreBuilderImpl.FactoryImpl() }
    single<MobileServicesLocationProvider> { MobileServicesLocationProviderImpl(get()) }
    single<SearchBarMicrophoneVisibilityProvider> { SearchBarMicrophoneVisibilityProviderImpl() }
    // androidContext() only works if a context was registered when Koin was started; otherwise
    // this lookup fails.
    single<NewVersionProvider> { GoogleNewVersionProvider(androidContext()) }
}
