/*
 * Builds one dependency object for Koin each time it is called, with the integer given at
 * construction picking which branch of a single when runs. Every branch resolves its constructor
 * arguments from the Scope by class, with a null qualifier and null parameters, so Koin supplies
 * the default unqualified definition of each type. Many branches ask for types that other branches
 * here construct. For example, the repository in branch 4 takes the ActionInvoker from branch 3,
 * the store from branch 2 and the synchronizer from branch 6. That cross-branch wiring is what
 * ties the favourites, navigation, home and checkout objects together.
 */
package app.di

import app.checkout.CheckoutRepository
import app.checkout.usecase.AddGiftCardUseCase
import app.checkout.usecase.CheckoutStatusUseCase
import app.checkout.usecase.CreateOrderUseCase
import app.checkout.usecase.DeliveryPointsUseCase
import app.checkout.usecase.EditGiftCardValueUseCase
import app.checkout.usecase.GetDeliveryPointsUseCase
import app.checkout.usecase.GetPostCodePlacesUseCase
import app.checkout.usecase.GiftCardUseCase
import app.checkout.usecase.KlarnaAddressUseCase
import app.checkout.usecase.KlarnaAdditionalDataUseCase
import app.checkout.usecase.KlarnaCheckoutUseCase
import app.checkout.usecase.KlarnaMethodIdUseCase
import app.checkout.usecase.KlarnaUseCase
import app.checkout.usecase.OrderSummaryUseCase
import app.checkout.usecase.PaymentMethodUseCase
import app.checkout.usecase.PaymentStatusUseCase
import app.club.AvailableFundsResetter
import app.club.AvailableFundsStatusHolder
import app.club.AvailableFundsStatusUpdater
import app.club.ClubOfferEligibility
import app.data.FavouriteProductRepository
import app.data.TokenRepository
import app.favourites.ActionInvoker
import app.favourites.FavouriteProductsStore
import app.favourites2.FavouritesLoader
import app.favourites2.FavouritesRepository
import app.favourites2.FavouritesStateSource
import app.favourites2.FavouritesSyncHandler
import app.favourites2.FavouritesSyncObserver
import app.favourites2.FavouritesSyncTrigger
import app.favourites2.FavouritesSynchronizer
import app.network.api.ExternalApiHolder
import app.network.api.FavouritesApiHolder
import app.network.api.ReviewApiHolder
import app.nav.MainNavigator
import app.screens.ActivityNavigator
import app.screens2.HomeViewModel
import app.sync.StateHolder
import app.home.CloseAdoptedCurrencyBannerUseCase
import app.home.GetHomeUseCase
import app.home.ObserveAdoptedCurrencyBannerUseCase
import app.cms.CmsViewModel
import app.market.SelectedMarketRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.performance.PerformanceService
import app.routing.AppNavigator
import app.notifications.ShouldShowEnableNotificationsScreenUseCase
import app.analytics.AnalyticsHandler

/**
 * Koin definition body; [arity] selects which dependency is built from the scope.
 */
class DefinitionLambda(val arity: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Lookups run at call time, so a type missing from the scope fails only when its branch is
     * invoked, and Koin then throws for the missing definition. Each call runs a constructor, so
     * whether callers share one instance is decided by how the definition is registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (arity) {
        // Takes no arguments, so it resolves nothing from the scope; branch 1 asks the scope for
        // this type.
        0 ->
            AnalyticsHandler()

        // Consumes the most favourites pieces at once: the repository, observer, trigger and state
        // source built by branches 4, 10, 7 and 8, plus the token repository and the analytics
        // handler from branch 0.
        1 ->
            GetPaymentStatusContinuation(
                p1.get<AppNavigator>(AppNavigator::class, null, null),
                p1.get<FavouritesRepository>(FavouritesRepository::class, null, null),
                p1.get<FavouritesSyncObserver>(FavouritesSyncObserver::class, null, null),
                p1.get<FavouritesSyncTrigger>(FavouritesSyncTrigger::class, null, null),
                p1.get<FavouritesStateSource>(FavouritesStateSource::class, null, null),
                p1.get<TokenRepository>(TokenRepository::class, null, null),
                p1.get<AnalyticsHandler>(AnalyticsHandler::class, null, null),
                p1.get<ShouldShowEnableNotificationsScreenUseCase>(
                    ShouldShowEnableNotificationsScreenUseCase::class,
                    null,
                    null
                ),
            )

        // Branches 4, 6, 7, 8, 9 and 10 all request this store, so it is the state those
        // favourites objects read from.
        2 ->
            FavouriteProductsStore(
                p1.get<FavouriteProductRepository>(
                    FavouriteProductRepository::class,
                    null,
                    null
                )
            )

        // Wraps the review API holder; branches 4, 6 and 9 take this invoker as their first
        // argument.
        3 ->
            ActionInvoker(p1.get<ReviewApiHolder>(ReviewApiHolder::class, null, null))

        // Combines the invoker, store and synchronizer, so resolving it also triggers resolution
        // of branches 3, 2 and 6 if they are not already available.
        4 ->
            FavouritesRepository(
                p1.get<ActionInvoker>(ActionInvoker::class, null, null),
                p1.get<FavouriteProductsStore>(FavouriteProductsStore::class, null, null),
                p1.get<FavouritesSynchronizer>(FavouritesSynchronizer::class, null, null)
            )

        // Depends only on the synchronizer from branch 6; branches 7 and 10 then take this
        // handler.
        5 ->
            FavouritesSyncHandler(
                p1.get<FavouritesSynchronizer>(
                    FavouritesSynchronizer::class,
                    null,
                    null
                )
            )

        // Also needs TokenRepository. Its arguments never lead back to the repository or handler
        // that depend on it, so the chain 4 to 6 and 5 to 6 ends at 3, 2 and the token repository.
        6 ->
            FavouritesSynchronizer(
                p1.get<ActionInvoker>(ActionInvoker::class, null, null),
                p1.get<FavouriteProductsStore>(FavouriteProductsStore::class, null, null),
                p1.get<TokenRepository>(TokenRepository::class, null, null)
            )

        // Pairs the store with the handler from branch 5; branch 1 requests this trigger.
        7 ->
            FavouritesSyncTrigger(
                p1.get<FavouriteProductsStore>(FavouriteProductsStore::class, null, null),
                p1.get<FavouritesSyncHandler>(FavouritesSyncHandler::class, null, null)
            )

        // Needs only the store from branch 2.
        8 ->
            FavouritesStateSource(
                p1.get<FavouriteProductsStore>(FavouriteProductsStore::class, null, null)
            )

        // Uses the same invoker and store as branch 6 but not the token repository.
        9 ->
            FavouritesLoader(
                p1.get<ActionInvoker>(ActionInvoker::class, null, null),
                p1.get<FavouriteProductsStore>(FavouriteProductsStore::class, null, null)
            )

        // Takes the same two arguments as branch 7, the store and the handler from branch 5.
        10 ->
            FavouritesSyncObserver(
                p1.get<FavouriteProductsStore>(FavouriteProductsStore::class, null, null),
                p1.get<FavouritesSyncHandler>(FavouritesSyncHandler::class, null, null)
            )

        // Combines the activity-level navigator with AppNavigator; branch 12 requests the result.
        11 ->
            MainNavigator(
                p1.get<ActivityNavigator>(ActivityNavigator::class, null, null),
                p1.get<AppNavigator>(AppNavigator::class, null, null)
            )

        // Has the longest argument list, eleven resolved types. They include the MainNavigator
        // from branch 11, the three available-funds holder, updater and resetter types, and both
        // adopted-currency banner use cases.
        12 ->
            HomeViewModel(
                p1.get<CmsViewModel>(CmsViewModel::class, null, null),
                p1.get<MainNavigator>(MainNavigator::class, null, null),
                p1.get<GetHomeUseCase>(GetHomeUseCase::class, null, null),
                p1.get<ShouldShowEnableNotificationsScreenUseCase>(
                    ShouldShowEnableNotificationsScreenUseCase::class,
                    null,
                    null
                ),
                p1.get<ClubOfferEligibility>(ClubOfferEligibility::class, null, null),
                p1.get<ObserveAdoptedCurrencyBannerUseCase>(
                    ObserveAdoptedCurrencyBannerUseCase::class,
                    null,
                    null
                ),
                p1.get<AvailableFundsStatusHolder>(AvailableFundsStatusHolder::class, null, null),
                p1.get<AvailableFundsStatusUpdater>(AvailableFundsStatusUpdater::class, null, null),
                p1.get<AvailableFundsResetter>(AvailableFundsResetter::class, null, null),
                p1.get<CloseAdoptedCurrencyBannerUseCase>(
                    CloseAdoptedCurrencyBannerUseCase::class,
                    null,
                    null
                ),
                p1.get<PerformanceService>(PerformanceService::class, null, null),
            )

        // Branches 13 to 16, 19 to 22, 24 to 28 and the else branch each wrap the
        // CheckoutRepository built in branch 23.
        13 ->
            GetDeliveryPointsUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // One of the single-argument checkout use cases that reads the shared CheckoutRepository.
        14 ->
            AddGiftCardUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Also resolves only CheckoutRepository.
        15 ->
            CreateOrderUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Another CheckoutRepository wrapper, on the Klarna side.
        16 ->
            KlarnaAddressUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // The only checkout use case that depends on SelectedMarketRepository rather than
        // CheckoutRepository.
        17 ->
            KlarnaMethodIdUseCase(
                p1.get<SelectedMarketRepository>(SelectedMarketRepository::class, null, null)
            )

        // Composes two use cases instead of a repository: the one from branch 28 and the one from
        // the else branch.
        18 ->
            KlarnaUseCase(
                p1.get<KlarnaAdditionalDataUseCase>(
                    KlarnaAdditionalDataUseCase::class,
                    null,
                    null
                ),
                p1.get<KlarnaCheckoutUseCase>(KlarnaCheckoutUseCase::class, null, null)
            )

        // Resolves CheckoutRepository.
        19 ->
            CheckoutStatusUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Resolves CheckoutRepository.
        20 ->
            EditGiftCardValueUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Resolves CheckoutRepository.
        21 ->
            GiftCardUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Resolves CheckoutRepository.
        22 ->
            GetPostCodePlacesUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Takes the external and favourites API holders and StateHolder. Every
        // CheckoutRepository-based use case here resolves through this branch's type.
        23 ->
            CheckoutRepository(
                p1.get<ExternalApiHolder>(ExternalApiHolder::class, null, null),
                p1.get<FavouritesApiHolder>(FavouritesApiHolder::class, null, null),
                p1.get<StateHolder>(StateHolder::class, null, null),
            )

        // Resolves CheckoutRepository.
        24 ->
            PaymentStatusUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Resolves CheckoutRepository.
        25 ->
            PaymentMethodUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Resolves CheckoutRepository.
        26 ->
            OrderSummaryUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Resolves CheckoutRepository.
        27 ->
            DeliveryPointsUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )

        // Feeds branch 18 together with the else branch below. That else branch catches every
        // arity outside 0 to 28, including negatives such as -1 and larger values such as 29, and
        // each of those builds KlarnaCheckoutUseCase.
        28 ->
            KlarnaAdditionalDataUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )
        else ->
            KlarnaCheckoutUseCase(
                p1.get<CheckoutRepository>(CheckoutRepository::class, null, null)
            )
    }
}
