// Koin publishes _createdAtStart and prepareForCreationAtStart for its inline DSL only.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import app.analytics.AnalyticsHandler
import app.checkout.CheckoutRepository
import app.checkout.usecases.DeliveryAddressUseCase
import app.checkout.usecases.EditGiftCardValueUseCase
import app.checkout.usecases.GetDeliveryPointsUseCase
import app.checkout.usecases.GetPostCodePlacesUseCase
import app.checkout.usecases.GiftCardUseCase
import app.checkout.usecases.GiftCardsUseCase
import app.checkout.usecases.KlarnaAddressUseCase
import app.checkout.usecases.KlarnaMethodIdUseCase
import app.checkout.usecases.KlarnaSessionUseCase
import app.checkout.usecases.KlarnaUseCase
import app.checkout.usecases.LoginUseCase
import app.checkout.usecases.LogoutUseCase
import app.checkout.usecases.CheckoutInfoUseCase
import app.checkout.usecases.CheckoutSummaryUseCase
import app.checkout.usecases.CheckoutUseCase
import app.checkout.usecases.OrderRepaymentUseCase
import app.checkout.usecases.OrderUseCase
import app.checkout.usecases.PaymentMethodUseCase
import app.checkout.usecases.SessionUseCase
import app.cmspage.CmsNavigator
import app.cmspage.CmsPageViewModel
import app.di.AppDispatchers
import app.di.DefinitionLambda
import app.di.NetworkMonitor
import app.draw.DrawScopeUtils
import app.factories.createFactory
import app.factories.defineFactory
import app.favourites.ActionInvoker
import app.favourites.FavouriteProductsStore
import app.favourites2.FavouritesCache
import app.favourites2.FavouritesCacheStore
import app.favourites2.FavouritesLoader
import app.favourites2.FavouritesRepository
import app.favourites2.FavouritesSyncObserver
import app.favourites2.FavouritesSyncTrigger
import app.favourites2.FavouritesSynchronizer
import app.feature.home.SearchIntent
import app.feature.home.SearchMenuScreen
import app.feature.home.SearchViewModel
import app.koin.DefinitionFactory
import app.logging.AppLogger
import app.modules.createSingleFactory
import app.modules.defineSingle
import app.nav.MainNavigator
import app.nav.args.NavArgumentBuilder
import app.nav.args.NavType
import app.nav.model.SessionConfig
import app.promo.DeeplinkNavigationHandlerBase
import app.promo.DeeplinkTrackingHandlerBase
import app.promo.MarketingBarViewModelBase
import app.promo.ProductCarouselViewModel
import app.promo.TabsViewModelBase
import app.screens2.HomeIntent
import app.screens2.HomeScreen
import app.screens2.HomeViewModel
import app.scope.DefaultScope
import app.search.SearchValue
import app.startup.AppInitializer
import app.store.Store
import app.throttle.ListState
import app.tracking.CarouselTracker
import app.ui.actions.ActionDefaults
import app.ui.actions.ActionScrollTo
import com.google.firebase.sessions.FirebaseSessionsComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry
import unnamed.ValueChecks

/** Module definitions and UI callbacks, selected by [index]. */
class SwitchLambda(val index: Int) : Function1<Any?, Any?> {
  /**
   * Dispatches on the index fixed at construction. Most cases first cast value to the type they
   * expect, so an argument of the wrong type throws ClassCastException before any other work is
   * done. Most cases return Unit. Cases 18, 19, 21, 23, 25, 26 and 27 return a computed value
   * instead, and cases 2 to 4 never return normally.
   */
  override fun invoke(value: Any?): Any? {
    // Any index outside 0 to 28, negative ones included, reaches the else branch, which treats the
    // value as a Module. An out-of-range index with a non-Module argument therefore throws
    // ClassCastException rather than being ignored.
    when (index) {
      0 -> {
        // The nullable cast accepts null or a DrawScopeUtils and does nothing else with it, so
        // this callback only checks the argument's type before returning Unit.
        value as DrawScopeUtils?

        return Unit
      }
      1 -> {
        // Same type-only check as case 0: null passes, and any other type throws
        // ClassCastException.
        value as DrawScopeUtils?

        return Unit
      }
      2 -> {
        // requireNull is called first, but whatever it does with value, the next line throws, so
        // this branch never hands a result back to the caller.
        ValueChecks.requireNull(value)

        throw NullPointerException()
      }
      3 -> {
        // Same as case 2: requireNull runs, then the branch ends by throwing NullPointerException.
        ValueChecks.requireNull(value)

        throw NullPointerException()
      }
      4 -> {
        // Same as cases 2 and 3; no value is ever returned from this index.
        ValueChecks.requireNull(value)

        throw NullPointerException()
      }
      5 -> {
        // Type check only, as in cases 0 and 1.
        value as DrawScopeUtils?

        return Unit
      }
      6 -> {
        // The cast to a non-null Throwable throws if value is null or not a Throwable, so only a
        // real exception reaches the logger. It is passed with the fixed first argument 5 and a
        // null second argument.
        AppLogger.log(5, null, value as Throwable)

        return Unit
      }
      7 -> {
        // Identical to case 6: the same logger call with the same fixed arguments.
        AppLogger.log(5, null, value as Throwable)

        return Unit
      }
      8 -> {
        value as Module

        // Registers AnalyticsHandler in the root scope with no named qualifier, as Kind.Singleton.
        // The factory accepted by prepareForCreationAtStart is a single-instance factory, so the
        // body from DefinitionLambda(0) builds one instance that later lookups reuse.
        val useFactory = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsHandler::class, null, DefinitionLambda(0), Kind.Singleton, DefaultScope), value)
        // When the module was declared created-at-start, the factory is queued with the module's
        // eager instances, so Koin builds it when the application starts. Without this check the
        // singleton would be built only on its first lookup.
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory)
        }
        // With null options, onOptions applies nothing to the definition and returns the same
        // KoinDefinition, so this line leaves the registration as it was.
        KoinDefinition(value, useFactory).onOptions(null)


        // AppDispatchers follows the same three steps as AnalyticsHandler: build the singleton
        // factory, queue it if the module starts eagerly, then wrap it.
        val useFactory1 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppDispatchers::class, null, DefinitionLambda(1), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory1)
        }
        KoinDefinition(value, useFactory1).onOptions(null)


        // NetworkMonitor is declared with Kind.Factory, so each lookup gets a new instance.
        // Factory registrations skip the created-at-start check, because prepareForCreationAtStart
        // only accepts single-instance factories.
        val secondBlock = createFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NetworkMonitor::class, null, CreateOrderContinuation(2), Kind.Factory, DefaultScope), value)
        KoinDefinition(value, secondBlock)

        return Unit
      }
      9 -> {
        value as Module

        // Case 9 registers nine favourites singletons in a row. Each follows the same steps: build
        // the factory, queue it for eager creation if the module asks for it, then wrap it in a
        // KoinDefinition.
        val useFactory2 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavouriteProductsStore::class, null, DefinitionLambda(2), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory2)
        }
        KoinDefinition(value, useFactory2).onOptions(null)


        val useFactory3 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ActionInvoker::class, null, DefinitionLambda(3), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory3)
        }
        KoinDefinition(value, useFactory3).onOptions(null)


        // FavouritesRepository uses DefinitionLambda(4). Within this case the lambda indices run 2
        // to 10 in declaration order.
        val useFactory4 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavouritesRepository::class, null, DefinitionLambda(4), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory4)
        }
        KoinDefinition(value, useFactory4).onOptions(null)


        val useFactory5 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavouritesCache::class, null, DefinitionLambda(5), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory5)
        }
        KoinDefinition(value, useFactory5).onOptions(null)


        val useFactory6 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavouritesCacheStore::class, null, DefinitionLambda(6), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory6)
        }
        KoinDefinition(value, useFactory6).onOptions(null)


        val useFactory7 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavouritesLoader::class, null, DefinitionLambda(7), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory7)
        }
        KoinDefinition(value, useFactory7).onOptions(null)


        val useFactory8 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavouritesSynchronizer::class, null, DefinitionLambda(8), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory8)
        }
        KoinDefinition(value, useFactory8).onOptions(null)


        val useFactory9 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavouritesSyncTrigger::class, null, DefinitionLambda(9), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory9)
        }
        KoinDefinition(value, useFactory9).onOptions(null)


        // The last singleton goes through defineSingle instead of the KoinDefinition wrapper. Its
        // eager-start check still runs first, as for the others.
        val useFactory10 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavouritesSyncObserver::class, null, DefinitionLambda(10), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory10)
        }
        defineSingle(value, useFactory10, null)

        return Unit
      }
      10 -> {
        value as SearchViewModel

        // Naming the companion object makes SearchMenuScreen's companion load before the view
        // model receives the default search intent.
        SearchMenuScreen.Companion
        value.onIntent(SearchIntent.Default)

        return Unit
      }
      11 -> {
        // Non-null cast: a SearchValue returns Unit, while null or any other type throws.
        value as SearchValue

        return Unit
      }
      12 -> {
        // Non-null cast: null or a non-Boolean throws. true and false both return Unit with no
        // other effect.
        value as Boolean

        return Unit
      }
      13 -> {
        // Unlike case 12, the nullable cast lets null through.
        value as Boolean?

        return Unit
      }
      14 -> {
        value as NavArgumentBuilder

        // Changes the builder passed in, in place, so the caller sees the argument typed as a
        // string when it finishes building.
        value.builder.type = NavType.StringType

        return Unit
      }
      15 -> {
        value as HomeViewModel

        // As in case 10, the screen's companion is loaded before the view model receives its
        // default intent.
        HomeScreen.Companion
        value.onIntent(HomeIntent.Default)

        return Unit
      }
      16 -> {
        // Same pattern as cases 6 and 7, but with 4 and the string "HomeViewModel" as the first
        // two arguments.
        AppLogger.log(4, "HomeViewModel", value as Throwable)

        return Unit
      }
      17 -> {
        value as Module

        // Case 17 registers MainNavigator as a singleton, built once, and HomeViewModel as a
        // factory, so each request for the view model gets a new instance.
        val useFactory11 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MainNavigator::class, null, DefinitionLambda(11), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory11)
        }
        KoinDefinition(value, useFactory11).onOptions(null)


        // Factories are registered through defineFactory without any eager-start check.
        val secondBlock1 = createFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeViewModel::class, null, DefinitionLambda(12), Kind.Factory, DefaultScope), value)
        defineFactory(value, secondBlock1, null)

        return Unit
      }
      18 -> {
        value as Store

        // Returns the value the store's state holds at the moment of the call. Later changes to
        // the state are not reflected in what was returned.
        return value.state.value
      }
      19 -> {
        value as Int

        // Every Int, including 0 and negative numbers, maps to null.
        return null
      }
      20 -> {
        // Type check only, as in cases 0, 1 and 5.
        value as DrawScopeUtils?

        return Unit
      }
      21 -> {
        // Expects a list with at least two numeric elements. With fewer, indexing throws
        // IndexOutOfBoundsException, and extra elements are ignored. toInt truncates and wraps:
        // 3.7 gives 3, and the Long 4294967301 gives 5.
        value as List<*>

        return ListState(
              (value[0] as Number).toInt(),
              (value[1] as Number).toInt()
            )
      }
      22 -> {
        value as Module

        // Case 22 declares the checkout singletons. The index given to each definition body does
        // not follow declaration order: 23 for CheckoutRepository, 25 to 29 next, then
        // DefinitionFactory 0 to 2, then 13 to 22, and 24 last. When adding or moving a
        // registration, keep each index with the type it is written against.
        val useFactory12 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckoutRepository::class, null, DefinitionLambda(23), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory12)
        }
        KoinDefinition(value, useFactory12).onOptions(null)


        val useFactory13 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckoutUseCase::class, null, DefinitionLambda(25), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory13)
        }
        KoinDefinition(value, useFactory13).onOptions(null)


        val useFactory14 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckoutInfoUseCase::class, null, DefinitionLambda(26), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory14)
        }
        KoinDefinition(value, useFactory14).onOptions(null)


        val useFactory15 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckoutSummaryUseCase::class, null, DefinitionLambda(27), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory15)
        }
        KoinDefinition(value, useFactory15).onOptions(null)


        val useFactory16 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeliveryAddressUseCase::class, null, DefinitionLambda(28), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory16)
        }
        KoinDefinition(value, useFactory16).onOptions(null)


        val useFactory17 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetDeliveryPointsUseCase::class, null, DefinitionLambda(29), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory17)
        }
        KoinDefinition(value, useFactory17).onOptions(null)


        // The next three definitions use DefinitionFactory rather than DefinitionLambda, with
        // their own numbering starting at 0.
        val useFactory18 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetPostCodePlacesUseCase::class, null, DefinitionFactory(0), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory18)
        }
        KoinDefinition(value, useFactory18).onOptions(null)


        val useFactory19 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GiftCardUseCase::class, null, DefinitionFactory(1), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory19)
        }
        KoinDefinition(value, useFactory19).onOptions(null)


        val useFactory20 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GiftCardsUseCase::class, null, DefinitionFactory(2), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory20)
        }
        KoinDefinition(value, useFactory20).onOptions(null)


        // DefinitionLambda numbering resumes here at 13 and runs up through SessionUseCase at 22.
        val secondBlock2 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, EditGiftCardValueUseCase::class, null, DefinitionLambda(13), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock2)
        }
        KoinDefinition(value, secondBlock2).onOptions(null)


        val secondBlock3 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, KlarnaUseCase::class, null, DefinitionLambda(14), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock3)
        }
        KoinDefinition(value, secondBlock3).onOptions(null)


        val secondBlock4 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, KlarnaSessionUseCase::class, null, DefinitionLambda(15), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock4)
        }
        KoinDefinition(value, secondBlock4).onOptions(null)


        val secondBlock5 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, KlarnaMethodIdUseCase::class, null, DefinitionLambda(16), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock5)
        }
        KoinDefinition(value, secondBlock5).onOptions(null)


        val secondBlock6 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoginUseCase::class, null, DefinitionLambda(17), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock6)
        }
        KoinDefinition(value, secondBlock6).onOptions(null)


        val secondBlock7 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LogoutUseCase::class, null, DefinitionLambda(18), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock7)
        }
        KoinDefinition(value, secondBlock7).onOptions(null)


        val secondBlock8 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OrderUseCase::class, null, DefinitionLambda(19), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock8)
        }
        KoinDefinition(value, secondBlock8).onOptions(null)


        val secondBlock9 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OrderRepaymentUseCase::class, null, DefinitionLambda(20), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock9)
        }
        KoinDefinition(value, secondBlock9).onOptions(null)


        val secondBlock10 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentMethodUseCase::class, null, DefinitionLambda(21), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock10)
        }
        KoinDefinition(value, secondBlock10).onOptions(null)


        val secondBlock11 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionUseCase::class, null, DefinitionLambda(22), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(secondBlock11)
        }
        KoinDefinition(value, secondBlock11).onOptions(null)


        // KlarnaAddressUseCase closes the block through defineSingle, as the last singleton in
        // case 9 does. It uses index 24, which was skipped above.
        val factory = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, KlarnaAddressUseCase::class, null, DefinitionLambda(24), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(factory)
        }
        defineSingle(value, factory, null)

        return Unit
      }
      23 -> {
        // The cast to a non-null SessionConfig throws on null or any other type. Whatever c
        // produces is returned unchanged.
        return FirebaseSessionsComponent.MainModule.Companion.c(value as SessionConfig)
      }
      24 -> {
        value as Module

        // Case 24 mirrors case 17, with one singleton navigator and one factory view model, but
        // here both are built by DefinitionFactory indices 3 and 4.
        val useFactory21 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CmsNavigator::class, null, DefinitionFactory(3), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory21)
        }
        KoinDefinition(value, useFactory21).onOptions(null)


        val secondBlock12 = createFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CmsPageViewModel::class, null, DefinitionFactory(4), Kind.Factory, DefaultScope), value)
        defineFactory(value, secondBlock12, null)

        return Unit
      }
      25 -> {
        // Same decoding as case 21, but builds an ActionScrollTo from the first two elements. For
        // example, listOf(2, 10.9) gives ActionScrollTo(2, 10).
        value as List<*>

        return ActionScrollTo(
              (value[0] as Number).toInt(),
              (value[1] as Number).toInt()
            )
      }
      26 -> {
        value as Int

        // The Int is only type-checked; every input returns the same DefaultScope object.
        return DefaultScope
      }
      27 -> {
        value as Int

        // Names ActionDefaults.Default without using it, then returns -1 for every Int.
        ActionDefaults.Default

        return -1
      }
      28 -> {
        value as Module

        // AppInitializer is the only registration in this case. It is a singleton, queued for
        // eager creation only when the module is created at start.
        val useFactory22 = createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppInitializer::class, null, CreateOrderContinuation(11), Kind.Singleton, DefaultScope), value)
        if (value._createdAtStart) {
          value.prepareForCreationAtStart(useFactory22)
        }
        KoinDefinition(value, useFactory22)

        return Unit
      }
      else -> {
        // Registers six promo and tracking types as factories, so each lookup creates a new
        // instance. None of them is queued for eager start, whatever the module's created-at-start
        // flag says.
        value as Module

        val secondBlock13 = createFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TabsViewModelBase::class, null, CreateOrderContinuation(12), Kind.Factory, DefaultScope), value)
        KoinDefinition(value, secondBlock13)


        val secondBlock14 = createFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MarketingBarViewModelBase::class, null, CreateOrderContinuation(13), Kind.Factory, DefaultScope), value)
        KoinDefinition(value, secondBlock14)


        val secondBlock15 = createFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProductCarouselViewModel::class, null, CreateOrderContinuation(14), Kind.Factory, DefaultScope), value)
        KoinDefinition(value, secondBlock15)


        val secondBlock16 = createFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeeplinkNavigationHandlerBase::class, null, CreateOrderContinuation(15), Kind.Factory, DefaultScope), value)
        KoinDefinition(value, secondBlock16)


        val secondBlock17 = createFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeeplinkTrackingHandlerBase::class, null, CreateOrderContinuation(16), Kind.Factory, DefaultScope), value)
        KoinDefinition(value, secondBlock17)


        val secondBlock18 = createFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CarouselTracker::class, null, CreateOrderContinuation(17), Kind.Factory, DefaultScope), value)
        KoinDefinition(value, secondBlock18)

        return Unit
      }
    }
  }
}
