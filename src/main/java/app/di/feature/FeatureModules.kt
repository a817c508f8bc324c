/*
 * Registers the feature-level Koin definitions for catalog, checkout, payments, account,
 * app-upgrade, loyalty and product-page media code. Definitions made with factoryOf or factory
 * give a new instance on every injection, while singleOf and single keep one instance per Koin
 * container. bind exposes an implementation under its interface type, and named qualifiers
 * separate several instances of one type. Constructor-reference definitions resolve each
 * constructor argument from the container, so every argument type must be registered here or in
 * another loaded module.
 */
package app.di.feature

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

object FeatureModules {

    val module: Module = module {

        // region Catalog
        factoryOf(::GetContextCategoryPathUseCase)
        // endregion

        // region Checkout
        factoryOf(::VerifyPhoneNumberUseCase)
        viewModel<SmsCodeViewModel>()

        factoryOf(::PaymentsItemMapper)

        factoryOf(::GetFilteredCartItemsUseCase)

        viewModel<EditorialsBannerCarouselViewModel>()
        viewModel<EditorialsBannerViewModel>()
        viewModel<EditorialsButtonCarouselViewModel>()
        viewModel<EditorialsMovieViewModel>()

        factoryOf(::GetCachedCheckoutDataUseCase)
        factoryOf(::GetCheckoutRequiredParamsUseCase)
        viewModel<CheckoutRequiredParamsLoadViewModel>()
        // endregion

        // region Checkout Payments
        factoryOf(::LoyaltyCardSectionDelegate)
        factoryOf(::BlikAliasSectionDelegate)

        viewModel<CheckoutPaymentViewModel>()
        viewModel<CheckoutPaidViewModel>()
        viewModel<InstorePointsViewModel>()
        // endregion

        // region Account
        viewModel<WebViewViewModel>()

        viewModel<ForgotPasswordWebLinkViewModel>()
        // endregion

        // region AppUpgrade
        factoryOf(::NativeCheckoutSessionManager)

        factoryOf(::GetNativeCheckoutSessionUseCase)

        factoryOf(::OrderSummaryMapper)
        factoryOf(::CheckoutTotalsMapper)
        factoryOf(::CheckoutItemMapper)
        factoryOf(::PaymentChangedCarrierMapper)
        factoryOf(::CheckoutPaymentCarrierMapper)
        factoryOf(::CreateCheckoutRequestUseCase)

        singleOf(::BoxCheckoutRepositoryImpl) bind BoxCheckoutRepository::class
        singleOf(::CartRepositoryImpl) bind CartRepository::class
        singleOf(::NativeCheckoutRepositoryImpl) bind NativeCheckoutRepository::class
        // Registered with a qualifier, so this repository, including its AppUpgradeRepository
        // binding, is only found when callers request the SHARED_PREFERENCES name.
        singleOf(
            ::AppUpgradeRepositoryImpl,
        ) {
            qualifier = named(AppUpgradeDataSource.SHARED_PREFERENCES)
        } bind AppUpgradeRepository::class

        factoryOf(::SendLogToCrashlyticsUseCase)
        factoryOf(::GetMetadataStringUseCase)
        factoryOf(::GetSubscriptionDetailsMetadataUseCase)
        // Unlike the surrounding mappers, this is one shared instance, so any state it holds is
        // seen by every consumer.
        singleOf(::CachedCheckoutDataMapper)
        viewModel<CheckoutPhysicalInvoiceViewModel>()
        factoryOf(::HandleFragmentBackClickUseCase)

        // No explicit type is given, so this singleton is registered as WebViewClientImpl under
        // the SECOND_CLIENT name; getCurrentLanguage is resolved from the container when the
        // singleton is first created.
        single(
            named(
                WebView2State.SECOND_CLIENT,
            ),
        ) { WebViewClientImpl(clientToken = Routes.GLAMI_CLIENT_URL, getCurrentLanguage = get()) }

        // Both health checkers share the WebViewHealthChecker type and differ only by qualifier,
        // and each receives its own qualifier constant as constructor argument, so both must be
        // requested by name.
        single<WebViewHealthChecker>(named(WebView2State.HEALTH_CHECKER_WEBVIEW)) {
            WebViewHealthCheckerImpl(WebView2State.HEALTH_CHECKER_WEBVIEW)
        }
        single<WebViewHealthChecker>(named(WebView2State.HEALTH_CHECKER_WEBVIEW_2)) {
            WebViewHealthCheckerImpl(WebView2State.HEALTH_CHECKER_WEBVIEW_2)
        }
        viewModel<HealthCheckResultViewModel>()
        // endregion

        viewModel<AddCardBottomSheetViewModel>()
        factoryOf(::GetAgreementsUseCase)
        factoryOf(::AddPartialAgreementsUseCase)
        factoryOf(::AddAgreementsUseCase)

        factory<ArticleLoyaltyPointsAnount> { ArticleLoyaltyPointsAnountImpl(get()) }

        factoryOf(::BusinessStoreMapper)

        factoryOf(::CategoryPageContentRepositoryImpl) bind CategoryPageContentRepository::class
        factoryOf(::ObserveCachedLoyaltyPointsAvailabilityUseCaseImpl) bind ObserveCachedLoyaltyPointsAvailabilityUseCase::class
        factoryOf(::ObserveLoyaltyPointsUseCaseImpl) bind ObserveLoyaltyPointsUseCase::class
        factoryOf(::SetLoyaltyPointsUseCaseImpl) bind SetLoyaltyPointsUseCase::class
        factoryOf(::RefreshLoyaltyPointsFromBackendUseCaseImpl) bind RefreshLoyaltyPointsFromBackendUseCase::class
        factoryOf(::LoyaltySessionInitializerImpl) bind LoyaltySessionInitializer::class
        factoryOf(::ClearLoyaltySessionUseCaseImpl) bind ClearLoyaltySessionUseCase::class
        factoryOf(::ObserveLoyaltyStateUseCaseImpl) bind ObserveLoyaltyStateUseCase::class
        factoryOf(::LoyaltyStatePersisterImpl) bind LoyaltyStatePersister::class

        single<PdpMediaPlayerManager>(named(PDP_MEDIA_PLAYER_MANAGER)) { PdpMediaPlayerManager.create() }
        single<PdpMediaController>(named(PDP_MEDIA_CONTROLLER)) { PdpMediaController.create() }
        // The coordinator is an anonymous implementation that only forwards view-lifecycle changes
        // of a registered fragment; its notifyForegroundChange ignores every call.
        single<PdpMediaPlayerLifecycleCoordinator>(named(PDP_MEDIA_PLAYER_LIFECYCLE_COORDINATOR)) {
            object : PdpMediaPlayerLifecycleCoordinator {
                override fun registerFragment(
                    fragment: Fragment,
                    onForegroundChanged: (Boolean) -> Unit,
                ) {
                    // ON_RESUME reports true, and both ON_PAUSE and ON_STOP report false, so a
                    // fragment that pauses and then stops sends false twice; callers must tolerate
                    // repeated values.
                    val lifecycleObserver = LifecycleEventObserver { _, event ->
                        when (event) {
                            Lifecycle.Event.ON_RESUME -> onForegroundChanged(true)
                            Lifecycle.Event.ON_PAUSE,
                            Lifecycle.Event.ON_STOP,
                            -> onForegroundChanged(false)
                            else -> Unit
                        }
                    }

                    // Fragment.viewLifecycleOwner throws while the fragment has no view, so
                    // registerFragment must be called between view creation and destruction; the
                    // observer is tied to that one view lifecycle.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                    // observeForever is not bound to any lifecycle, so this observer removes
                    // itself once the view owner turns null at view destruction, after sending a
                    // final false.
                    fragment.viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
                        override fun onChanged(value: LifecycleOwner?) {
                            if (value == null) {
                                onForegroundChanged(false)
                                fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                            }
                        }
                    })
                }

                override fun notifyForegroundChange(isForeground: Boolean) = Unit
            }
        }

        // delegate and dispatcher come from the parameters the caller passes when requesting the
        // ViewModel. resourcesLoader is a lambda that resolves its value from the container on
        // each call, not once at construction.
        viewModel<ArticleSimilarViewModel> { params ->
            ArticleSimilarViewModel(
                setArticleIdUseCase = get(),
                getSimilarProductsUseCase = get(),
                delegate = params.get(),
                dispatcher = params.get(),
                getCurrentLanguageUseCase = get(),
                resourcesLoader = { get() },
            )
        }
    }
}
