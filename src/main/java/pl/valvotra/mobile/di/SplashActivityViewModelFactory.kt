/*
 * Creates the splash activity's view model for Koin, drawing eleven dependencies from the scope.
 * These are the Context bound there and the deeplink-resolution cache, process-info and
 * message-service-token holders. The rest are use cases for first start with locale, banners,
 * rating popup, app-open event and language updates, plus the Firebase analytics manager.
 */
package pl.valvotra.mobile.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.usecase.GetFirstStartWithLocaleUseCase
import pl.valvotra.domain.usecase.home.NotificationBannerUseCase
import pl.valvotra.domain.usecase.home.ShouldShowAuthenticationBannerUseCase
import pl.valvotra.domain.usecase.shared.RatingPopupUseCase
import pl.valvotra.domain.usecase.splash.OpenAppIxleraEventUseCase
import pl.valvotra.domain.usecase.splash.UpdateLanguagesUseCase
import pl.valvotra.mobile.transaction.messageservice.MessageServiceTokenHolder
import pl.valvotra.mobile.ui.splash.DeeplinkResolutionCacheHolder
import pl.valvotra.mobile.ui.splash.SplashActivityViewModel
import pl.valvotra.mobile.ui.splash.SplashProcessInfoHolder

object SplashActivityViewModelFactory : Function2<Scope, ParametersHolder, SplashActivityViewModel> {
    /**
     * Whichever Context the scope binds is passed as applicationContext. The holder objects
     * resolve like any other binding, so their lifetime follows how they were registered, not this
     * factory; a missing binding makes the matching get throw before construction.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SplashActivityViewModel =
        SplashActivityViewModel(
            applicationContext = p1.get<Context>(),
            deeplinkResolutionCacheHolder = p1.get<DeeplinkResolutionCacheHolder>(),
            splashProcessInfoHolder = p1.get<SplashProcessInfoHolder>(),
            getFirstStartWithLocaleUseCase = p1.get<GetFirstStartWithLocaleUseCase>(),
            notificationBannerUseCase = p1.get<NotificationBannerUseCase>(),
            shouldShowAuthenticationBannerUseCase = p1.get<ShouldShowAuthenticationBannerUseCase>(),
            ratingPopupUseCase = p1.get<RatingPopupUseCase>(),
            openAppIxleraEventUseCase = p1.get<OpenAppIxleraEventUseCase>(),
            firebaseAnalyticsManager = p1.get<FirebaseAnalyticsManager>(),
            updateLanguagesUseCase = p1.get<UpdateLanguagesUseCase>(),
            messageServiceTokenHolder = p1.get<MessageServiceTokenHolder>(),
        )
}
