/*
 * Bundles many unrelated callbacks into one function object that picks its behaviour from an
 * integer branch. The two captured arguments and the single invocation argument are cast to the
 * types that branch expects. Some branches handle UI input such as scrolling, drag deltas, menus,
 * lazy-list content and keyboard actions. Others react to failed operations in carts, checkout,
 * favourites, deeplinks and web views by logging, retrying or updating state. Most branches return
 * Unit; a few return a value their caller uses, such as a Boolean, an empty replacement string or
 * a dispose handle.
 */
package app.slider

import activityresult.DisposeHandle
import activityresult.ResultLauncher
import android.content.Intent
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n0_2
import androidx.lifecycle.a1_2
import animation.AnimatedFloat
import animation.JsonConfig
import animation.JsonConfigTask
import app.analytics.event.GenericCategorySelectEvent
import app.cart.ApplyCheckoutAddresses
import app.cart.CartAnalyticsEvents
import app.cart.CartItem
import app.cart.CartViewModel
import app.checkout.payment2.OnPayByBlikClickedEvent
import app.checkout.payment2.OrderProcessed
import app.cms.layout.CategoryGridModel
import app.compose.util.CommonHelpers
import app.coroutines2.CheckoutFinalizeViewModel
import app.draw.DrawHelpers
import app.events3.BusEvent
import app.events3.EventBus
import app.favorites.screen.OnChooseSizeClicked
import app.favourites3.FavouritesViewModel
import app.logging2.Logger2
import app.payment.cards.ItemRangeLambda
import app.payments.GooglePayPayment
import app.payments.GooglePayResult
import app.productsizes.ProductLabels
import app.scroll.DragAccumulator
import app.scroll.PendingScroll
import app.scroll.ScrollAxis
import app.scroll.ScrollController
import app.scroll.ScrollDelta
import app.scroll.ScrollTarget
import app.util2.AppErrorMapper
import app.util5.TextFieldComponent
import app.util6.AppUtils
import brands.BrandsScreenState
import carousel.CarouselModel
import catalog.categoryfilter.CategoriesFilterScreenState
import checkout.summary.BlikDialogState
import checkoututil.PaymentMethodCopier
import com.google.android.gms.wallet.PaymentData
import composable.ComposableBlock
import country.CountryListState
import deeplink.destinations.Deeplink
import deeplink2.DeeplinkLoader
import deliveryoptions.PaymentMethod
import drawing.ContentDrawer
import events.RefreshRequested
import favourites.DefaultFavouritesRowState
import favourites.FavouritesItemViewEntity
import favourites.FavouritesScreenState
import filter.aggregated.AggregatedFilterScreenState
import finalize.FinalizeStatus
import flows.LoadingFlag
import focus.NodeInvalidator2
import geometry.OffsetMath
import graphics.OutlineHolder
import graphics.PaintBrush
import keyboard.ImeActionScope
import keys.ItemKeyFactory
import kotlin.jvm.internal.Ref
import lazylist.LazyItemsScope
import menu.MenuState
import dradavan.ListItemAccessor
import dradavan.ListItemContent
import options.OptionRow
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform
import productfilter.FilterItemLambda
import selectors.IdSelector
import tasks.TaskScope
import tasks.Tasks
import text.StringBuilders

/**
 * The branch value fixes how firstArg and secondArg are read, so a mismatched pairing fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
class LambdaAdapter(
    public val branch: Int,
    public val firstArg: Any?,
    public val secondArg: Any?
) : Function1<Any?, Any?> {
  /**
   * Accepts a function as the second argument and stores it widened to Any?, so callers passing a
   * callback reach the same primary constructor.
   */
  constructor(branch: Int, firstArg: Any?, secondArg: Function1<*, *>) : this(branch, firstArg, secondArg as Any?)

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? =
      when (branch) {
        0 -> {
          // The previous interval may be null, and then any incoming interval counts as a change.
          val previous = firstArg as FloatInterval?
          val cb = secondArg as Function1<Any?, Any?>
          val it = p1 as FloatInterval
          // Equality filtering means the callback sees only real changes; reporting the same
          // interval again does nothing.
          if (it != previous) {
            cb.invoke(it)
          }
          Unit
        }
        1 -> {
          val sliderState = firstArg as ScrollTarget
          val lastValue = secondArg as Ref.FloatRef
          val dt = p1 as AnimatedFloat
          // Scrolls by the step since the last frame rather than the absolute value: if the last
          // value was 10 and the animation is now at 25, it scrolls by 15 and stores 25.
          sliderState.scrollBy((dt.current() as Number).toFloat() - lastValue.element)
          lastValue.element = (dt.current() as Number).toFloat()
          Unit
        }
        2 -> {
          // The file-chooser callback is kept in state so the later activity result can be
          // delivered to it.
          val launcher = firstArg as MutableState<Any?>
          val launchResolution = secondArg as ResultLauncher?
          launcher.value = p1 as ValueCallback<*>?
          val i = Intent("android.intent.action.GET_CONTENT")
          i.setType("image/*")
          if (launchResolution != null) {
            val chooser = Intent.createChooser(i, null)
            launchResolution.launch(chooser)
          }
          // Returns true even when no launcher is available, so the caller treats the chooser
          // request as handled in both cases.
          true
        }
        3 -> {
          val loader = firstArg as DeeplinkLoader
          val fallbackIntent = secondArg as Intent?
          val t = p1 as Throwable
          // Clearing the data on the fallback intent keeps the unresolved deeplink from being
          // reused when navigation continues.
          fallbackIntent?.setData(null)
          AppUtils.toAppError(t)
          Logger2.logDebug(
              4,
              "Failed to resolve deeplink with BFF.",
              t,
          )
          // Navigation goes on after the failure, so a deeplink that cannot be resolved does not
          // block the router.
          loader.moduleNavigator.router.proceed()
          Unit
        }
        4 -> {
          val state = firstArg as AggregatedFilterScreenState
          val onEvent = secondArg as Function1<Any?, Any?>
          val lazyListScope = p1 as LazyItemsScope
          // Converts the raw filter items into selectable entries that carry the current selection
          // and complexity state before they are handed to the list.
          val items = TextFieldComponent.toSelectableItems(
              state.items,
              state.selectedItemsIds,
              state.selectedComplexities,
          )
          val keySelector = IdSelector(28)
          val size = items.size
          val itemKey = ItemKeyFactory(14, keySelector, items)
          val contentType = ItemRangeLambda(4, items)
          val content = FilterItemLambda(items, state, onEvent, 0)
          // Registers one lazy item per selectable entry, with keys and content types taken from
          // the same list that the content lambda reads.
          lazyListScope.items(size, itemKey, contentType, ComposableBlock(-1091073711, content, true))
          Unit
        }
        5 -> {
          val description = firstArg as String?
          val error = secondArg as WebResourceError
          val it = p1 as Throwable
          // Logs the failure with the page description, the web error code and its description,
          // and passes on the throwable.
          Logger2.logDebug(
              4,
              StringBuilders.builderOf("Error during handling WebView error ", description, ", code: ")
                  .append(error.errorCode)
                  .append(", description: ")
                  .append(error.description as Any?)
                  .toString(),
              it,
          )
          Unit
        }
        6 -> {
          val eventCallback = secondArg as Function1<Any?, Any?>
          val carouselModel = firstArg as CarouselModel
          val productId = p1 as String
          CommonHelpers.emitCarouselItemClick(eventCallback, carouselModel, productId)
          Unit
        }
        7 -> {
          val model = firstArg as CategoryGridModel
          val onEvent = secondArg as Function1<Any?, Any?>
          val deeplink = p1 as Deeplink
          val size = model.items.size
          // The analytics event records how many items the grid has and the URL of the chosen
          // deeplink, and it is tracked before the deeplink is emitted.
          val event = GenericCategorySelectEvent(null, size, deeplink.url)
          ProductLabels.noOpTracker.track(event)
          CommonHelpers.emitDeeplink(onEvent, deeplink)
          Unit
        }
        8 -> {
          val node = firstArg as NodeInvalidator2
          val onResult = secondArg as Function1<Any?, Any?>
          // The Boolean argument is only type-checked; its value does not change what happens.
          p1 as Boolean
          // The focus node is invalidated before the refresh request goes out, so it is updated
          // before the refresh is handled.
          NodeInvalidator2.invalidateFocusNode(node)
          onResult.invoke(RefreshRequested)
          Unit
        }
        9 -> {
          val state = firstArg as BrandsScreenState
          val onClick = secondArg as Function1<Any?, Any?>
          val lazyListScope = p1 as LazyItemsScope
          val items = state.items
          val size = items.size
          val contentType = ListItemAccessor(items, 4)
          val content = ListItemContent(2, items, onClick)
          // No key function is passed, so items are identified by position; brands, and likewise
          // categories and countries in the matching branches, differ only in their list and
          // accessor indices.
          lazyListScope.items(size, null, contentType, ComposableBlock(-632812321, content, true))
          Unit
        }
        // Delegates directly and returns whatever that call produces rather than Unit.
        10 -> KoinPlatform.a(firstArg as Level, secondArg as List<Nothing>, p1 as KoinApplication)
        11 -> {
          val onSelected = secondArg as Function1<Any?, Any?>
          val row = firstArg as OptionRow
          p1 as Int
          // Reports the id of the option held by the captured row; the Int argument is ignored.
          onSelected.invoke(row.option.id)
          Unit
        }
        12 -> {
          val selectedCategories = firstArg as CategoriesFilterScreenState
          val onCategoryToggled = secondArg as Function1<Any?, Any?>
          val lazyListScope = p1 as LazyItemsScope
          val categories = selectedCategories.categories
          val size = categories.size
          val contentType = ListItemAccessor(categories, 5)
          val content = ListItemContent(3, categories, onCategoryToggled)
          lazyListScope.items(size, null, contentType, ComposableBlock(-632812321, content, true))
          Unit
        }
        13 -> {
          val firstUseFrom = firstArg as Ref.IntRef
          val lastUseTo = secondArg as Ref.IntRef
          val it = p1 as MatchResult
          // Only the first match sets the start, because -1 marks that none has been seen; every
          // match moves the end. For matches covering 3..5 and 10..12 the result is start 3 and
          // end 13, an exclusive end.
          if (firstUseFrom.element == -1) {
            firstUseFrom.element = it.range.first
          }
          lastUseTo.element = it.range.last + 1
          ""
        }
        14 -> {
          val onStartCheckout = secondArg as Function1<Any?, Any?>
          val item = firstArg as CartItem
          p1 as Boolean
          // The captured cart item is passed on whatever Boolean arrives.
          onStartCheckout.invoke(item)
          Unit
        }
        15 -> {
          val onDismissEvent = secondArg as Function1<Any?, Any?>
          val state = firstArg as DefaultFavouritesRowState
          p1 as Boolean
          // Wraps the row's item in a choose-size event and sends it through the dismiss callback.
          onDismissEvent.invoke(OnChooseSizeClicked(state.item))
          Unit
        }
        16 -> {
          val scope = firstArg as TaskScope
          val json = secondArg as JsonConfig
          p1 as n0_2?
          Tasks.launch(scope, null, JsonConfigTask(json, null), 1)
          DisposeHandle(1)
        }
        17 -> {
          val onOpen = firstArg as Function0<Any?>
          val onClose = secondArg as Function0<Boolean>?
          val menuState = p1 as MenuState?
          onOpen.invoke()
          // Without a callback the menu always closes; otherwise the callback decides.
          if (if (onClose != null) onClose.invoke() else true) {
            // Throws if no menu state was supplied but closing was requested.
            menuState!!.close()
          }
          Unit
        }
        18 -> {
          val viewModel = firstArg as CartViewModel
          val paymentMethod = secondArg as PaymentMethod
          p1 as Throwable
          // A copy of the payment method is passed to the task, so the launched work does not
          // share the captured instance.
          val snapshot = PaymentMethodCopier.copy(paymentMethod)
          // After the failure, applying the checkout addresses is retried in a background task
          // tied to the view model.
          Tasks.launch(a1_2.j(viewModel), null, ApplyCheckoutAddresses(snapshot, null, viewModel), 3)
          Unit
        }
        19 -> {
          val viewModel = firstArg as CartViewModel
          val loading = secondArg as LoadingFlag?
          val e = p1 as Throwable
          viewModel.performanceService.record(CartAnalyticsEvents.cartLoadingEvent)
          // The error handler is told whether the failed load was the remove-from-cart one, by
          // comparing identity with that flag.
          viewModel.handleError(loading == viewModel.removeFromCartLoading, e)
          Unit
        }
        20 -> {
          val state = firstArg as OutlineHolder
          val layout = secondArg as PaintBrush
          val contentScope = p1 as ContentDrawer
          // The content is drawn first, so the outline is painted on top of it.
          contentScope.drawContent()
          DrawHelpers.drawOutline(contentScope, state.outline, layout, 0.0f, null, 60)
          Unit
        }
        21 -> {
          val localEventBus = firstArg as EventBus
          val event = secondArg as BusEvent
          p1 as Throwable?
          localEventBus.tryEmit(event)
          Unit
        }
        22 -> {
          val state = firstArg as CountryListState
          val eventCallback = secondArg as Function1<Any?, Any?>
          val lazyListScope = p1 as LazyItemsScope
          val items = state.items
          val size = items.size
          val contentType = ListItemAccessor(items, 6)
          val content = ListItemContent(5, items, eventCallback)
          lazyListScope.items(size, null, contentType, ComposableBlock(-632812321, content, true))
          Unit
        }
        23 -> {
          val state = firstArg as BlikDialogState?
          val onEvent = secondArg as Function1<Any?, Any?>
          p1 as ImeActionScope
          // Without dialog state there is no payment method to pay with, so the IME action does
          // nothing.
          if (state != null) {
            onEvent.invoke(OnPayByBlikClickedEvent(state.paymentMethod))
          }
          Unit
        }
        24 -> {
          val onEvent = secondArg as Function1<Any?, Any?>
          val paymentMethod = firstArg as GooglePayPayment
          val result = p1 as ActivityResult
          // A result code of -1 is Activity.RESULT_OK. Any other code yields a null intent, so the
          // order event carries a result with no payment data.
          val accepted = if (result.resultCode == -1) result else null
          val intent = accepted?.data
          onEvent.invoke(
              OrderProcessed(
                  paymentMethod,
                  GooglePayResult(if (intent != null) PaymentData.getFromIntent(intent) else null),
              ),
          )
          Unit
        }
        25 -> {
          val prefetcher = firstArg as androidx.compose.foundation.lazy.layout.l_2
          val request = secondArg as PendingScroll
          p1 as Throwable?
          prefetcher.a.j(request)
          Unit
        }
        26 -> {
          val position = firstArg as ScrollTarget
          val state = secondArg as ScrollController
          val delta = p1 as ScrollDelta
          // Reverse direction flips the sign of both axes, so with reverse set a vertical delta of
          // y = 4 scrolls by -4.
          val scaled = OffsetMath.scale(delta.packedValue, if (state.reverseDirection) -1.0f else 1.0f)
          val orientation = state.orientation
          // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
          position.scrollBy(
              Float.fromBits(
                  (if (orientation == ScrollAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
              )
          )
          Unit
        }
        27 -> {
          val dropTargetEvent = firstArg as DragAccumulator
          val dispatchEvent = secondArg as Function1<Any?, Any?>
          p1 as Long
          // The accumulated delta is read and reset before dispatching, so each amount is sent
          // once even if the dispatch adds more drag to the accumulator.
          val dragAmount = dropTargetEvent.pendingDelta
          dropTargetEvent.pendingDelta = 0f
          dispatchEvent.invoke(dragAmount)
          Unit
        }
        28 -> {
          val viewModel = firstArg as CheckoutFinalizeViewModel
          val paymentResult = secondArg as FinalizeStatus
          p1 as Throwable
          // Any failure still records the captured finalize status, with null as the second
          // argument.
          viewModel.setPaymentResult(paymentResult, null)
          Unit
        }
        else -> {
          val favouritesViewModel = firstArg as FavouritesViewModel
          val item = secondArg as FavouritesItemViewEntity
          val throwable = p1 as Throwable
          // The product's selection is undone before the error is shown, so the list does not stay
          // marked as selected after the failed update.
          favouritesViewModel.updateProductSelection(item, false)
          val appError = AppUtils.toAppError(throwable)
          val stateFlow = favouritesViewModel.stateFlow
          // Replaces the screen state with a copy that shows an error snackbar built from the
          // mapped error, keeping the other fields as copyWith leaves them.
          stateFlow.replace(
              null,
              FavouritesScreenState.copyWith(
                  stateFlow.value as FavouritesScreenState, null, null, null, null, false, null,
                  AppErrorMapper.buildErrorSnackbar(appError, null),
                  null, false, false, false, false, null, null, null, false, null, 262015,
              ),
          )
          Unit
        }
      }
}
