/*
 * Builds one object per call for a Koin dependency graph, choosing which class to construct from
 * the integer fixed when the factory is created. Koin calls invoke with the scope being resolved,
 * and every constructor argument is fetched from that scope by class, with no qualifier and no
 * parameters, so each one resolves to the unqualified definition of its type and may run that
 * type's own factory first. Several types built here feed others built here: CheckoutNavigator
 * goes into fourteen checkout definitions, and PostCodeFormViewModel, MediaSource,
 * ApplicationLogger and ModivoClubDestinationNavigator are both built and requested. Ids 0 to 28
 * each map to one class, and every other value falls to the last branch.
 */
package app.di.modules2

import app.checkout.addressform.AddressFormViewModel
import app.checkout.addresses.CheckoutAddressesListViewModel
import ads.AdTracker
import analytics.Analytics
import analytics.AppInfoProvider
import android.content.Context
import appcontext.AppContextWrapper
import auth.AuthManager
import app.bff.config.BffHeaders
import cart.CartNavigator
import app.checkout3.CheckoutViewModel
import app.checkout.navigation.CheckoutNavigator
import app.club.AvailableFundsResetter
import app.club.JalreNoStateProvider
import cms.CmsViewModel
import com.valvotra.modivoapp.component.appnavigator.CheckoutScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.CheckoutAddressesListScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.CheckoutFinalizeScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.CheckoutNewAddressScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.CheckoutSummaryScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.DeliveryMethodsScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.EditGiftCardValueScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.InstorePointsScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.KlarnaCategoriesScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.KlarnaPaymentScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.PaymentCardScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.PaymentMethodsScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.PickupPointsScreenArgs
import app.config3.SessionHolder
import content.ContentSync
import coroutines.Dispatchers
import app.data.PreferenceEmptyCheck
import app.data.SystemNotificationsAvailablePreference
import app.data.TokenRepository
import app.deeplink.OneLinkPattern
import deliverymethods.ChannelGuide
import deeplink.destinations.DeeplinkRouter
import app.coroutines2.CheckoutFinalizeViewModel
import app.coroutines2.MediaSource
import app.ui.effects.EditGiftCardValueViewModel
import app.koin.modules.GooglePayAvailabilityProvider
import app.koin.modules.GooglePayClient
import webview.HttpAuthViewModel
import images.ImageLoader
import app.checkout.instorepoints.InstorePointsViewModel
import checkout.klarna.KlarnaCategoriesViewModel
import klarna.payment.state.KlarnaPaymentViewModel
import location.LocationManager
import app.market2.SelectedMarketHolder
import app.market2.SelectedMarketNameProvider
import marketdata.SelectedMarketRepository
import app.navigation3.DestinationRouter
import app.navigation3.ErrorMapper
import navigation.ModivoClubDestinationNavigator
import callback.NetworkMonitor
import checkout.address.CheckoutNewAddressViewModel
import notifications.ShouldShowEnableNotificationsScreenUseCase
import notifications.UserRepository
import order.CreateOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import auth.password.GetCurrentUserUseCase
import app.core.ApplicationLogger
import app.core.ResumePlayback
import checkout.payment2.PaymentMethodsViewModel
import performance.PerformanceService
import app.pickup.PickupPointsViewModel
import pl.valvotra.modivoapp.sdk.firebase.ValvotraFirebaseMessagingService
import address.postcode.form.PostCodeFormViewModel
import preferences.SettingsRepository
import preferences.SettingsStorage
import routing.AppNavigator
import app.screens.ActivityNavigator
import app.screens.AppStoreNavigator
import app.screens.ApplicationDetailsIntentFactory
import app.screens.ScreenNavigator
import app.screens.SendEmailIntentFactory
import search.ProductSearchUseCase
import app.settings.DetailPresenter
import app.setup.DatabaseHelper
import flow.GetOrInitAppStatsUseCase
import app.checkout.payment2.CheckoutSummaryViewModel
import title.TitleRepository
import usecases.EditGiftCardValueUseCase
import usecases.GetCartUseCase
import usecases.GetCheckoutAddressUseCase
import usecases.GetCheckoutFinalizeCmsUseCase
import usecases.GetDeliveryPointsUseCase
import usecases.GetNotificationsDiscountIfShouldBeDisplayedUseCase
import usecases.GetPostCodePlacesUseCase
import usecases.GetTitleUseCase
import usecases.GetUserAddressesUseCase
import usecases.GiftCardUseCase
import usecases.KlarnaAddressUseCase
import usecases.KlarnaMethodIdUseCase
import usecases.LoginUseCase
import usecases.LogoutUseCase
import usecases.PaymentMethodUseCase
import usecases.SessionUseCase
import usecases.UpdateUserAddressUseCase

/** Koin definition factory; [id] selects which dependency is built from the scope. */
class DefinitionFactory2(@JvmField val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Returns the new instance typed as Any, so nothing in this method checks that an id is paired
     * with the type registered for it; that mismatch cannot be caught here. If any scope.get
     * throws because a type has no definition in this scope, the exception leaves invoke and no
     * object is returned.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // Dispatch depends only on the id, not on the parameters. For example, id 12 yields a
        // CheckoutAddressesListViewModel. The values 29 and -1 match no numbered branch and yield
        // ShouldShowEnableNotificationsScreenUseCase from else.
        return when (this.id) {
            // Wraps the resolved ActivityNavigator. Ids 5 and 8 request the same type, and whether
            // they share one instance depends on how ActivityNavigator is registered, not on this
            // code.
            0 -> ScreenNavigator(scope.get<ActivityNavigator>(ActivityNavigator::class, null, null))
            1 -> AuthManager(scope.get<DeeplinkRouter>(DeeplinkRouter::class, null, null), scope.get<OneLinkPattern>(OneLinkPattern::class, null, null))
            // Ids 2 and 4 take no dependencies, so they never touch the scope and cannot fail on a
            // missing definition.
            2 -> ImageLoader()
            // AppInfoProvider is the only input here; id 26 requests the same type.
            3 -> DatabaseHelper(scope.get<AppInfoProvider>(AppInfoProvider::class, null, null))
            4 -> ValvotraFirebaseMessagingService()
            // Takes six collaborators in a fixed positional order. ModivoClubDestinationNavigator
            // is a type this factory builds under id 6 from a JalreNoStateProvider.
            5 -> DestinationRouter(scope.get<TokenRepository>(TokenRepository::class, null, null), scope.get<SelectedMarketNameProvider>(SelectedMarketNameProvider::class, null, null), scope.get<ModivoClubDestinationNavigator>(ModivoClubDestinationNavigator::class, null, null), scope.get<ErrorMapper>(ErrorMapper::class, null, null), scope.get<SystemNotificationsAvailablePreference>(SystemNotificationsAvailablePreference::class, null, null), scope.get<ActivityNavigator>(ActivityNavigator::class, null, null))
            6 -> ModivoClubDestinationNavigator(scope.get<JalreNoStateProvider>(JalreNoStateProvider::class, null, null))
            // Kotlin evaluates the five lookups left to right, so settings, session, user lookup
            // and headers are all resolved before DetailPresenter's constructor runs.
            7 -> DetailPresenter(scope.get<SettingsRepository>(SettingsRepository::class, null, null), scope.get<SessionHolder>(SessionHolder::class, null, null), scope.get<SettingsStorage>(SettingsStorage::class, null, null), scope.get<GetCurrentUserUseCase>(GetCurrentUserUseCase::class, null, null), scope.get<BffHeaders>(BffHeaders::class, null, null))
            // The CheckoutNavigator built here is an argument of ids 11 to 15, 17, 19 to 25 and
            // 27. Changing its own constructor only touches this line, but losing its definition
            // breaks all fourteen of those lookups.
            8 -> CheckoutNavigator(scope.get<ActivityNavigator>(ActivityNavigator::class, null, null), scope.get<AppNavigator>(AppNavigator::class, null, null), scope.get<AppStoreNavigator>(AppStoreNavigator::class, null, null), scope.get<ApplicationDetailsIntentFactory>(ApplicationDetailsIntentFactory::class, null, null), scope.get<SendEmailIntentFactory>(SendEmailIntentFactory::class, null, null), scope.get<ErrorMapper>(ErrorMapper::class, null, null))
            // Built from the Android Context alone; id 27 resolves ApplicationLogger as its last
            // argument.
            9 -> ApplicationLogger(scope.get<Context>(Context::class, null, null))
            // The MediaSource built here is requested again by CheckoutFinalizeViewModel at id 25.
            10 -> MediaSource(scope.get<PreferenceEmptyCheck>(PreferenceEmptyCheck::class, null, null), scope.get<Analytics>(Analytics::class, null, null), scope.get<SelectedMarketRepository>(SelectedMarketRepository::class, null, null))
            // Like ids 12 to 15, 17, 19, 21 to 25 and 27, this takes its screen-args type first.
            // The scope must therefore hold a definition for that args class, since Koin's get
            // throws rather than passing null. It also resolves PostCodeFormViewModel, which id 18
            // builds.
            11 -> CheckoutNewAddressViewModel(scope.get<CheckoutNewAddressScreenArgs>(CheckoutNewAddressScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<PostCodeFormViewModel>(PostCodeFormViewModel::class, null, null), scope.get<UpdateUserAddressUseCase>(UpdateUserAddressUseCase::class, null, null), scope.get<GetCheckoutAddressUseCase>(GetCheckoutAddressUseCase::class, null, null))
            12 -> CheckoutAddressesListViewModel(scope.get<CheckoutAddressesListScreenArgs>(CheckoutAddressesListScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<GetUserAddressesUseCase>(GetUserAddressesUseCase::class, null, null))
            13 -> InstorePointsViewModel(scope.get<InstorePointsScreenArgs>(InstorePointsScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<SelectedMarketHolder>(SelectedMarketHolder::class, null, null))
            14 -> KlarnaCategoriesViewModel(scope.get<KlarnaCategoriesScreenArgs>(KlarnaCategoriesScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<KlarnaAddressUseCase>(KlarnaAddressUseCase::class, null, null))
            // The smallest checkout screen model here: only its args and the navigator.
            15 -> KlarnaPaymentViewModel(scope.get<KlarnaPaymentScreenArgs>(KlarnaPaymentScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null))
            // Unlike the checkout models, TitleRepository takes AppNavigator rather than
            // CheckoutNavigator.
            16 -> TitleRepository(scope.get<AppNavigator>(AppNavigator::class, null, null), scope.get<GetTitleUseCase>(GetTitleUseCase::class, null, null))
            17 -> EditGiftCardValueViewModel(scope.get<EditGiftCardValueScreenArgs>(EditGiftCardValueScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<EditGiftCardValueUseCase>(EditGiftCardValueUseCase::class, null, null))
            // Ids 11 and 20 request PostCodeFormViewModel, so its own Dispatchers,
            // SelectedMarketHolder, AppNavigator and postcode use case must be resolvable in every
            // scope those ids are built from.
            18 -> PostCodeFormViewModel(scope.get<AppNavigator>(AppNavigator::class, null, null), scope.get<GetPostCodePlacesUseCase>(GetPostCodePlacesUseCase::class, null, null), scope.get<SelectedMarketHolder>(SelectedMarketHolder::class, null, null), scope.get<Dispatchers>(Dispatchers::class, null, null))
            // Ten positional arguments. Types shared with id 24 sit in different slots: here
            // SelectedMarketHolder precedes PerformanceService and JalreNoStateProvider, while id
            // 24 puts it after both. Only Dispatchers is last in both.
            19 -> CheckoutViewModel(scope.get<CheckoutScreenArgs>(CheckoutScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<GetCartUseCase>(GetCartUseCase::class, null, null), scope.get<SessionUseCase>(SessionUseCase::class, null, null), scope.get<GiftCardUseCase>(GiftCardUseCase::class, null, null), scope.get<GooglePayAvailabilityProvider>(GooglePayAvailabilityProvider::class, null, null), scope.get<SelectedMarketHolder>(SelectedMarketHolder::class, null, null), scope.get<PerformanceService>(PerformanceService::class, null, null), scope.get<JalreNoStateProvider>(JalreNoStateProvider::class, null, null), scope.get<Dispatchers>(Dispatchers::class, null, null))
            // No screen-args lookup here, and CheckoutNavigator is first rather than second.
            // PostCodeFormViewModel is requested in two separate lookups for the second and third
            // positions, each following however that type is registered.
            20 -> AddressFormViewModel(scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<PostCodeFormViewModel>(PostCodeFormViewModel::class, null, null), scope.get<PostCodeFormViewModel>(PostCodeFormViewModel::class, null, null), scope.get<UpdateUserAddressUseCase>(UpdateUserAddressUseCase::class, null, null))
            // Built from the delivery-methods screen args and the checkout navigator, in that
            // order.
            21 -> ChannelGuide(scope.get<DeliveryMethodsScreenArgs>(DeliveryMethodsScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null))
            // Six arguments, with AppContextWrapper placed between the screen args and
            // CheckoutNavigator. LocationManager and SelectedMarketHolder come last.
            22 -> PickupPointsViewModel(scope.get<PickupPointsScreenArgs>(PickupPointsScreenArgs::class, null, null), scope.get<AppContextWrapper>(AppContextWrapper::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<GetDeliveryPointsUseCase>(GetDeliveryPointsUseCase::class, null, null), scope.get<LocationManager>(LocationManager::class, null, null), scope.get<SelectedMarketHolder>(SelectedMarketHolder::class, null, null))
            // GooglePayAvailabilityProvider here is the same type that ids 19 and 24 resolve.
            23 -> PaymentMethodsViewModel(scope.get<PaymentMethodsScreenArgs>(PaymentMethodsScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<GooglePayAvailabilityProvider>(GooglePayAvailabilityProvider::class, null, null))
            // This takes sixteen constructor arguments, passed positionally. GetCartUseCase,
            // SessionUseCase, GiftCardUseCase, GooglePayAvailabilityProvider,
            // JalreNoStateProvider, SelectedMarketHolder, PerformanceService and Dispatchers
            // also appear in CheckoutViewModel (id 19). Any change to either constructor has to
            // keep these argument orders in step.
            24 -> CheckoutSummaryViewModel(scope.get<CheckoutSummaryScreenArgs>(CheckoutSummaryScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<GetCartUseCase>(GetCartUseCase::class, null, null), scope.get<SessionUseCase>(SessionUseCase::class, null, null), scope.get<PaymentMethodUseCase>(PaymentMethodUseCase::class, null, null), scope.get<GiftCardUseCase>(GiftCardUseCase::class, null, null), scope.get<CreateOrderUseCase>(CreateOrderUseCase::class, null, null), scope.get<LoginUseCase>(LoginUseCase::class, null, null), scope.get<GooglePayAvailabilityProvider>(GooglePayAvailabilityProvider::class, null, null), scope.get<GooglePayClient>(GooglePayClient::class, null, null), scope.get<KlarnaMethodIdUseCase>(KlarnaMethodIdUseCase::class, null, null), scope.get<KlarnaAddressUseCase>(KlarnaAddressUseCase::class, null, null), scope.get<PerformanceService>(PerformanceService::class, null, null), scope.get<JalreNoStateProvider>(JalreNoStateProvider::class, null, null), scope.get<SelectedMarketHolder>(SelectedMarketHolder::class, null, null), scope.get<Dispatchers>(Dispatchers::class, null, null))
            // Twelve resolved arguments, the most after id 24. It depends on MediaSource from id
            // 10 and on CmsViewModel, so building it can first construct those graphs.
            25 -> CheckoutFinalizeViewModel(scope.get<CheckoutFinalizeScreenArgs>(CheckoutFinalizeScreenArgs::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<LogoutUseCase>(LogoutUseCase::class, null, null), scope.get<GetNotificationsDiscountIfShouldBeDisplayedUseCase>(GetNotificationsDiscountIfShouldBeDisplayedUseCase::class, null, null), scope.get<MediaSource>(MediaSource::class, null, null), scope.get<NetworkMonitor>(NetworkMonitor::class, null, null), scope.get<Analytics>(Analytics::class, null, null), scope.get<ContentSync>(ContentSync::class, null, null), scope.get<GetCheckoutFinalizeCmsUseCase>(GetCheckoutFinalizeCmsUseCase::class, null, null), scope.get<AvailableFundsResetter>(AvailableFundsResetter::class, null, null), scope.get<ProductSearchUseCase>(ProductSearchUseCase::class, null, null), scope.get<CmsViewModel>(CmsViewModel::class, null, null))
            // Takes no screen args; its two inputs are AdTracker and AppInfoProvider.
            26 -> HttpAuthViewModel(scope.get<AdTracker>(AdTracker::class, null, null), scope.get<AppInfoProvider>(AppInfoProvider::class, null, null))
            // Needs a PaymentCardScreenArgs definition in the scope, as the checkout models need
            // theirs. It also needs the ApplicationLogger that id 9 builds.
            27 -> ResumePlayback(scope.get<PaymentCardScreenArgs>(PaymentCardScreenArgs::class, null, null), scope.get<AppContextWrapper>(AppContextWrapper::class, null, null), scope.get<CheckoutNavigator>(CheckoutNavigator::class, null, null), scope.get<ApplicationLogger>(ApplicationLogger::class, null, null))
            // Id 28 is the last numbered case; the branch below is reached by 29 and every other
            // unmatched id, including negatives.
            28 -> CartNavigator(scope.get<AppNavigator>(AppNavigator::class, null, null), scope.get<TokenRepository>(TokenRepository::class, null, null), scope.get<SelectedMarketRepository>(SelectedMarketRepository::class, null, null), scope.get<Dispatchers>(Dispatchers::class, null, null))
            else -> ShouldShowEnableNotificationsScreenUseCase(scope.get<Analytics>(Analytics::class, null, null), scope.get<GetOrInitAppStatsUseCase>(GetOrInitAppStatsUseCase::class, null, null), scope.get<UserRepository>(UserRepository::class, null, null))
        }
    }
}
