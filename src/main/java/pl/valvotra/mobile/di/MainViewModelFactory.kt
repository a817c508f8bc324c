/*
 * Assembles the main screen's view model for Koin from eighteen scope lookups. These cover cart,
 * wish-list, store, notification-flag, club, user-property, user-id, category, translation and
 * promo-code use cases, plus LocalRepository, RemoteConfigRepository and a shared Subject. Every
 * lookup happens when invoke runs, so each dependency must already be registered where the scope
 * can reach it.
 */
package pl.valvotra.mobile.di

import io.reactivex.subjects.Subject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.UpdateUserIdUseCase
import pl.valvotra.domain.usecase.basket.CacheCartsSizeUseCase
import pl.valvotra.domain.usecase.basket.GetCartSizeUseCase
import pl.valvotra.domain.usecase.checkout.GetPromoCodeInputPositionUseCase
import pl.valvotra.domain.usecase.club.GetClubProfileUseCase
import pl.valvotra.domain.usecase.club.GetLowestTeldaTraUseCase
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.domain.usecase.store.GetShouldUpdateTranslationsUseCase
import pl.valvotra.domain.usecase.store.UpdateSentryCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.notification.GetNotificationFlagUseCase
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase
import pl.valvotra.domain.usecase.user.notification.UpdateAndGetNotificationFlagUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import pl.valvotra.mobile.ui.main.MainViewModel
import pl.valvotra.mobile.ui.main.MainViewModelImpl

/**
 * Holds no state; named arguments tie each binding to its parameter regardless of the
 * constructor's parameter order.
 */
object MainViewModelFactory : Function2<Scope, ParametersHolder, MainViewModel> {
    /**
     * The Subject<Boolean> is found by its class plus the auth_refresh_error_subject qualifier.
     * Kotlin erases the Boolean type argument, so only that qualifier sets it apart from any other
     * Subject binding. The getDefaultWishListProductsUseCase parameter is filled from the plain
     * GetWishListProductsUseCase binding.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): MainViewModel =
        MainViewModelImpl(
            getCartSizeUseCase = p1.get<GetCartSizeUseCase>(),
            getDefaultWishListProductsUseCase = p1.get<GetWishListProductsUseCase>(),
            localRepository = p1.get<LocalRepository>(),
            getCurrentStoreUseCase = p1.get<GetCurrentStoreUseCase>(),
            setNotificationFlagUseCase = p1.get<SetNotificationFlagUseCase>(),
            getNotificationFlagUseCase = p1.get<GetNotificationFlagUseCase>(),
            updateAndGetNotificationFlagUseCase = p1.get<UpdateAndGetNotificationFlagUseCase>(),
            authRefreshErrorSubject = p1.get<Subject<Boolean>>(named("auth_refresh_error_subject")),
            getClubProfileUseCase = p1.get<GetClubProfileUseCase>(),
            getLowestTeldaTraUseCase = p1.get<GetLowestTeldaTraUseCase>(),
            remoteConfigRepository = p1.get<RemoteConfigRepository>(),
            updateSentryCurrentWebStoreUseCase = p1.get<UpdateSentryCurrentWebStoreUseCase>(),
            updateUserPropertiesUseCase = p1.get<UpdateUserPropertiesUseCase>(),
            updateUserIdUseCase = p1.get<UpdateUserIdUseCase>(),
            selectMainCategoryEventUseCase = p1.get<SelectMainCategoryEventUseCase>(),
            cacheCartsSizeUseCase = p1.get<CacheCartsSizeUseCase>(),
            getShouldUpdateTranslationsUseCase = p1.get<GetShouldUpdateTranslationsUseCase>(),
            getPromoCodeInputPositionUseCase = p1.get<GetPromoCodeInputPositionUseCase>(),
        )
}
