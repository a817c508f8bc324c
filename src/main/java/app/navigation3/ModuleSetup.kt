/*
 * Each instance runs one of several unrelated functions, picked by the id given to the
 * constructor, so many small lambdas share one class. Ids 0 to 7 cast the argument to r.q_2 and
 * return the result of r.k0_2.a or r.k0_2.b. Ids 8, 9, 10, 17 and 18, and every id outside 0 to
 * 18, add Koin definitions to the Module passed in. Ids 11 to 16 handle a view model, a category
 * id, a boolean, notifications and a throwable. The only state is id, so one instance can be
 * invoked any number of times.
 */
package app.navigation3

import abtest.AbTestRepository
import abtest.ScopedAbTestRepository
import abtestscope.ScopedAbTestProvider
import ads.ProductDetailsAdvertiserDetailsFetcher
import app.feature.auth.ForcedConfigUpdateViewModel
import app.feature.auth.ElveRixViewModel
import app.product.ProductRepository
import app.product.nav.DalvoDorNavigator
import app.product.offers.ProductOffersViewModel
import app.product.reviews.ProductReviewsExplanationViewModel
import app.productreviews.ProductReviewsViewModel
import app.snackbar.Notification
import app.update.AppUpdateNavigator
import app.update2.ElveRixInteractor
import category.CategoryId
import logging.Logger
import app.onboarding.loginstep.OnboardingCall
import app.onboarding.loginstep.OnboardingLoginStepViewModel
import onboarding.OnboardingScreens
import onboardingintents.HomeIntent
import product.availability.ProductInStoreAvailabilityViewModel
import product.usecase.ProductAvailabilityUseCase
import product.usecase.ProductDetailsUseCase
import product.usecase.ProductImagesUseCase
import product.usecase.ProductPriceUseCase
import product.usecase.ProductReviewsUseCase
import product.usecase.ProductStockUseCase
import productavailability.notify.ProductAvailabilityNotifyViewModel
import productdetails.navigation.ProductDetailsEntry
import productoffer.ProductOfferFactory
import productoffers.navigation.ProductOffersNavigator
import productpage.ProductPageViewModel
import productphoto.fullscreen.ProductPhotoFullScreenViewModel
import dalvodor.viewmodel.DalvoDorViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

/**
 * Shared function object: [id] selects a navigation transition (0-7),
 * a Koin module definition, or a small callback.
 */
class ModuleSetup(val id: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts the argument to the type it expects, so passing a value of another type,
     * or null, makes the cast throw before any work is done.
     */
    override fun invoke(it: Any?): Any? {
        // The value of the matched branch is the return value: Unit for the Module and callback
        // branches, the category value for id 12, and the r.k0_2 call result for ids 0 to 7.
        return when (id) {
            // Among ids 0 to 7, even ids call r.k0_2.a and odd ids call r.k0_2.b, always with 2 as
            // the second argument.
            0 -> {
                (it as r.q_2)
                r.k0_2.a(
                    `s`.d_2.n(250, 0, null, 4),
                    2
                )
            }
            // Ids 1 and 5 run identical code, as do 0 and 4, 2 and 6, and 3 and 7, so editing one
            // branch of a pair leaves its twin unchanged.
            1 -> {
                (it as r.q_2)
                r.k0_2.b(
                    `s`.d_2.n(1, 249, null, 4),
                    2
                )
            }
            // Differs from id 0 only in the first number passed to s.d_2.n, which is 1 here and
            // 250 there.
            2 -> {
                (it as r.q_2)
                r.k0_2.a(
                    `s`.d_2.n(1, 0, null, 4),
                    2
                )
            }
            3 -> {
                (it as r.q_2)
                r.k0_2.b(
                    `s`.d_2.n(250, 0, null, 4),
                    2
                )
            }
            4 -> {
                (it as r.q_2)
                r.k0_2.a(
                    `s`.d_2.n(250, 0, null, 4),
                    2
                )
            }
            5 -> {
                (it as r.q_2)
                r.k0_2.b(
                    `s`.d_2.n(1, 249, null, 4),
                    2
                )
            }
            6 -> {
                (it as r.q_2)
                r.k0_2.a(
                    `s`.d_2.n(1, 0, null, 4),
                    2
                )
            }
            7 -> {
                (it as r.q_2)
                r.k0_2.b(
                    `s`.d_2.n(250, 0, null, 4),
                    2
                )
            }
            // apply makes the passed module the receiver, so the definitions are added to it, and
            // the branch then returns Unit rather than the module.
            8 -> {
                (it as Module).apply {
                    // singleOf registers one shared instance per Koin container, and its
                    // constructor parameters are resolved from the container, so each of them must
                    // be defined in some loaded module.
                    singleOf(::ScopedAbTestRepository)
                    singleOf(::AbTestRepository)
                }
                Unit
            }
            9 -> {
                (it as Module).apply {
                    singleOf(::ScopedAbTestProvider)
                }
                Unit
            }
            // The navigator and interactor are singletons, while the two view models use factoryOf
            // and are built anew on every resolution.
            10 -> {
                (it as Module).apply {
                    singleOf(::AppUpdateNavigator)
                    singleOf(::ElveRixInteractor)
                    factoryOf(::ForcedConfigUpdateViewModel)
                    factoryOf(::ElveRixViewModel)
                }
                Unit
            }
            11 -> {
                val viewModel = it as OnboardingLoginStepViewModel
                // Read but not used.
                val settingsScreen = OnboardingScreens.settings
                // The onboarding call wraps HomeIntent; the result of processIntent is discarded
                // and the branch returns Unit.
                viewModel.processIntent(OnboardingCall(HomeIntent))
                Unit
            }
            // This is the only branch that unwraps its argument and returns a property of it
            // instead of Unit.
            12 -> (it as CategoryId).value
            // Ids 13 to 15 only check the argument type and return Unit, so a wrong type still
            // fails with a cast exception.
            13 -> {
                (it as Boolean)
                Unit
            }
            14 -> {
                (it as Notification)
                Unit
            }
            15 -> {
                (it as Notification)
                Unit
            }
            16 -> {
                // Logs the throwable at level 5 with a null second argument; a non-Throwable
                // argument throws before anything is logged.
                Logger.log(5, null, it as Throwable)
                Unit
            }
            17 -> {
                (it as Module).apply {
                    singleOf(::ProductDetailsAdvertiserDetailsFetcher)
                    singleOf(::ProductOfferFactory)
                }
                Unit
            }
            // Koin resolves definitions when they are requested, so the order of these singletons
            // within the block does not matter.
            18 -> {
                (it as Module).apply {
                    singleOf(::ProductAvailabilityUseCase)
                    singleOf(::ProductReviewsUseCase)
                    singleOf(::ProductPriceUseCase)
                    singleOf(::ProductStockUseCase)
                    singleOf(::ProductDetailsUseCase)
                    singleOf(::ProductImagesUseCase)
                    singleOf(::ProductRepository)
                }
                Unit
            }
            else -> {
                (it as Module).apply {
                    // This block runs for id 19 and for any id not matched above, negative ones
                    // included; navigators are singletons, while ProductDetailsEntry and the
                    // screen view models are factories.
                    singleOf(::DalvoDorNavigator)
                    singleOf(::ProductOffersNavigator)
                    factoryOf(::ProductPageViewModel)
                    factoryOf(::ProductPhotoFullScreenViewModel)
                    factoryOf(::ProductDetailsEntry)
                    factoryOf(::ProductReviewsViewModel)
                    factoryOf(::ProductReviewsExplanationViewModel)
                    factoryOf(::DalvoDorViewModel)
                    factoryOf(::ProductOffersViewModel)
                    factoryOf(::ProductInStoreAvailabilityViewModel)
                    factoryOf(::ProductAvailabilityNotifyViewModel)
                }
                Unit
            }
        }
    }
}
