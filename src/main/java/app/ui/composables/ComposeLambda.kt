/*
 * Implements one Function2 class that stands for thirty different two-argument lambda bodies,
 * chosen by the integer kind fixed at construction together with two captured values, receiver and
 * extra. Each call first casts the captured values and both arguments to the types that kind
 * expects, so any mismatch throws before any work is done. Most bodies treat p1 as a composer and
 * p2 as an Int flag word, then forward the captured values to one UI function. Kinds 1, 2, 10 and
 * 20 do plain data or layout work instead. Kinds 1, 10 and 20 change Ref holders or states passed
 * in as captured values, so those changes outlive the call.
 */
package app.ui.composables

import productlisting.filter.intent.AggregatedFilterViewModel
import productfilter.AggregatedFilterScreen
import aggregatedfilterscreen.AggregatedFilterScreenUi
import aggregatedfilterstate.AggregatedFilterState

import android.graphics.drawable.Drawable

import androidx.compose.foundation.lazy.layout.b0_2
import androidx.compose.foundation.lazy.layout.j0_2
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.z2_2

import banners.Banners

import blocks.BlockScope

import callrefs.OneArgFunctionRef

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label

import commonui.CommonUi

import constraints.LayoutConstraints

import drawables.DrawableRenderer
import drawables.DrawableViews

import entrylist.EntryListState
import entrylistui.EntryListUi

import errorscreen.ErrorScreen
import errorscreen.ErrorScreenUi
import errorstate.ErrorState

import header.HeaderState
import headerui.HeaderUi

import help.HelpState

import hint.HintState

import imagespec.ImageSpec
import imageviews.ImageViews

import infoscreen.InfoScreen
import infoscreen.InfoScreenUi
import infostate.InfoState

import items.ItemModel

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import lambdas.ComposableBlock

import lengthlimit.LengthLimit

import listing.ListingState
import listing.ListingUi

import measurescope.SubcomposeScope

import messagescreen.MessageScreen
import messagescreen.MessageScreenUi
import messagestate.MessageState

import modifier.UiModifier

import notice.NoticeState

import options.OptionsState
import optionsui.OptionsUi

import painting.PaintSource
import painting.PaintSpec

import promo.PromoState
import promoui.PromoUi

import prompt.PromptState

import rangefilter.RangeFilterViewModel
import rangefilterscreen.RangeFilterScreen
import rangefilterscreen.RangeFilterScreenUi
import rangefilterstate.RangeFilterState

import refs.NoArgFunctionRef

import app.register.RegisterScreen
import register.RegisterScreenUi
import app.register.RegisterViewModel

import resourceids.ResourceIds

import scopes.ItemScope

import scrolling.ScrollAnimation

import selection.SelectionState
import selectionui.SelectionUi

import app.password.SetNewPasswordScreen
import setnewpassword.SetNewPasswordScreenUi
import app.password.SetNewPasswordViewModel

import slider.SliderState

import tile.TileState
import tileui.TileUi

/**
 * Shared two-argument lambda; [kind] selects which body runs.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    // The third argument is not used.
    constructor(receiver: Any?, extra: Any?, ignored: Int, kind: Int) : this(kind, receiver, extra)

    /**
     * Returns Unit for every kind except 2, which returns whatever measurePolicy.a yields. The
     * types cast per kind are preconditions: a value of another type, or null where a non-null
     * type is cast, throws before any side effect. When p2 is only cast and not bound, the cast
     * still checks that it is an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // n_2.a is read once per call. The screen kinds compare the object returned by impl.L
        // against it by identity to decide whether a new function reference must be built.
        val skipMarker: Any = n_2.a
        val ex = extra
        val recv = receiver
        // Any kind not listed below, including negative values and anything above 28, falls to the
        // else branch and is treated as a DrawableRenderer call.
        when (kind) {
            0 -> {
                val spec = recv as ImageSpec
                val image = ex as Image
                val composer = p1 as o_2
                val flags = p2 as Int
                val impl = composer as v_2
                // The flag word becomes two tests: bit 0 is passed as an Int, and bits 0 and 1
                // together are compared with 2. For flags = 3 the call is O(1, true). For flags =
                // 2 it is O(0, false). For flags = 6 it is also O(0, false), because 6 and 3 is 2.
                // When O returns false, R is called instead of imageItem.
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    ImageViews.imageItem(0, impl, image, spec)
                } else {
                    impl.R()
                }
                return Unit
            }
            1 -> {
                val contexts = recv as Array<CoroutineContext>
                val index = ex as Ref.IntRef
                // The first argument is only type-checked as Unit. This matches the (R, Element)
                // -> R shape that CoroutineContext.fold takes, with Unit as R.
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                // Each call stores one element at the current index and then advances the index.
                // With the index starting at 0 and three elements, slots 0 to 2 are filled and the
                // index ends at 3. The array must hold at least as many slots as there are calls,
                // or ArrayIndexOutOfBoundsException is thrown.
                contexts[index.element++] = element
                return Unit
            }
            2 -> {
                val itemContentFactory = recv as b0_2
                val measurePolicy = ex as j0_2
                val scope = p1 as SubcomposeScope
                val constraints = p2 as LayoutConstraints
                // This is the only kind whose result is not Unit. The factory and the subcompose
                // scope are wrapped in a new k0_2, and the constraints are passed as their packed
                // value rather than as the LayoutConstraints object.
                return measurePolicy.a(k0_2(itemContentFactory, scope), constraints.packedValue)
            }
            3 -> {
                val limit = recv as LengthLimit
                val text = ex as String?
                val composer = p1 as o_2
                val flags = p2 as Int
                val impl = composer as v_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    // A null text counts as length 0, so the counter always gets a non-negative
                    // length; for "abc" it receives 3.
                    CommonUi.lengthCounter(limit, text?.length ?: 0, impl, 0)
                } else {
                    impl.R()
                }
                return Unit
            }
            4 -> {
                val state = recv as EntryListState
                val onEvent = ex as Function1<Any?, Unit>
                val composer = p1 as o_2
                p2 as Int
                // Unlike kinds 0, 3 and the screen kinds, this body never tests the flags. The
                // incoming Int is discarded and c0_2.F(1) is passed as the last argument instead.
                EntryListUi.entryList(state, onEvent, composer, c0_2.F(1))
                return Unit
            }
            5 -> {
                val state = recv as NoticeState
                val onClick = ex as Function0<Unit>
                val composer = p1 as o_2
                p2 as Int
                // Kinds 5, 6 and 7 differ only in the banner function and the state type. Each
                // captured callback is handed over unchanged.
                Banners.noticeBanner(state, onClick, composer, c0_2.F(1))
                return Unit
            }
            6 -> {
                val state = recv as PromptState
                val onClick = ex as Function0<Unit>
                val composer = p1 as o_2
                p2 as Int
                Banners.promptBanner(state, onClick, composer, c0_2.F(1))
                return Unit
            }
            7 -> {
                val state = recv as HintState
                val onClick = ex as Function0<Unit>
                val composer = p1 as o_2
                p2 as Int
                Banners.hintBanner(state, onClick, composer, c0_2.F(1))
                return Unit
            }
            8 -> {
                val state = recv as ListingState
                val onEvent = ex as Function1<Any?, Unit>
                val composer = p1 as o_2
                p2 as Int
                // Follows the same pattern as the banner kinds, but the constant given to c0_2.F
                // here is 9 rather than 1.
                ListingUi.listing(state, onEvent, composer, c0_2.F(9))
                return Unit
            }
            9 -> {
                val state = recv as SelectionState
                val onSelect = ex as Function1<Any?, Unit>
                val composer = p1 as o_2
                p2 as Int
                SelectionUi.selection(state, onSelect, composer, c0_2.F(1))
                return Unit
            }
            10 -> {
                val previous = recv as Ref.FloatRef
                val animation = ex as ScrollAnimation
                val value = p1 as Float
                p2 as Float
                // Only the distance not yet consumed is requested. With previous at 0 and value
                // 100, if scrollBy consumes 60, previous becomes 60. The next value of 150 then
                // asks for 90, so any shortfall is requested again on the next call. The second
                // Float argument is ignored.
                val delta = value - previous.element
                val consumed = animation.scrollScope.scrollBy(delta)
                previous.element += consumed
                return Unit
            }
            11 -> {
                val state = recv as PromoState
                val modifier = ex as UiModifier
                val composer = p1 as o_2
                p2 as Int
                PromoUi.promo(state, modifier, composer, c0_2.F(1))
                return Unit
            }
            12 -> {
                val state = recv as HeaderState
                val text = ex as String
                val composer = p1 as o_2
                p2 as Int
                HeaderUi.header(state, text, composer, c0_2.F(1))
                return Unit
            }
            13 -> {
                val screen = recv as InfoScreen
                val stateHolder = ex as k3_2<*>
                val composer = p1 as o_2
                val flags = p2 as Int
                InfoScreen.destination
                val impl = composer as v_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    // The text is read from the holder's current value on each call where O
                    // returns true, not captured once at construction.
                    val text = (stateHolder.value as InfoState).text
                    val screenChanged = impl.i(screen)
                    var onFinish = impl.L()
                    // A new reference to screen.finish is built only when impl.i(screen) returns
                    // true or impl.L returned the n_2.a object. Otherwise the object impl.L
                    // returned is used as the callback as it is.
                    if (screenChanged || onFinish === skipMarker) {
                        // The reference gets the receiver screen, its class, the name finish and a
                        // JVM signature that takes a NavigationResult, yet it is used below as a
                        // no-argument Function0.
                        val reference = NoArgFunctionRef(
                            0, screen, InfoScreen::class.java, "finish",
                            "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 10
                        )
                        // i0 runs only on the path that built a new reference, after the i and L
                        // calls for this callback.
                        impl.i0(reference)
                        onFinish = reference
                    }
                    InfoScreenUi.infoScreen(text, onFinish as Function0<Unit>, impl, 0)
                } else {
                    impl.R()
                }
                return Unit
            }
            14 -> {
                val state = recv as HelpState
                val onClick = ex as Function0<Unit>
                val composer = p1 as o_2
                p2 as Int
                CommonUi.helpContent(state, onClick, composer, c0_2.F(1))
                return Unit
            }
            15 -> {
                val screen = recv as ErrorScreen
                val stateHolder = ex as k3_2<*>
                val composer = p1 as o_2
                val flags = p2 as Int
                ErrorScreen.destination
                val impl = composer as v_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    // The error state comes from the holder's current value, and the callback
                    // follows the same rebuild rule as kind 13, keyed on the ErrorScreen instance.
                    val errorState = stateHolder.value as ErrorState
                    val screenChanged = impl.i(screen)
                    var onFinish = impl.L()
                    if (screenChanged || onFinish === skipMarker) {
                        val reference = NoArgFunctionRef(
                            0, screen, ErrorScreen::class.java, "finish",
                            "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 14
                        )
                        impl.i0(reference)
                        onFinish = reference
                    }
                    // The callback is cast to Function0 here and then passed with the error state
                    // to errorScreen, with 0 as the last argument.
                    val finishAction = onFinish as Function0<Unit>
                    AppErrorViewEntity.CREATOR
                    ErrorScreenUi.errorScreen(errorState, finishAction, impl, 0)
                } else {
                    impl.R()
                }
                return Unit
            }
            16 -> {
                val scope = recv as ItemScope
                val item = ex as ItemModel
                val composer = p1 as o_2
                p2 as Int
                // Both the item scope and the item model are passed through, with c0_2.F(7) as the
                // last argument.
                com.bumptech.glide.c_2.e(scope, item, composer, c0_2.F(7))
                return Unit
            }
            17 -> {
                val state = recv as OptionsState
                val onSelect = ex as Function1<Any?, Unit>
                val composer = p1 as o_2
                p2 as Int
                OptionsUi.options(state, onSelect, composer, c0_2.F(1))
                return Unit
            }
            18 -> {
                val screen = recv as MessageScreen
                val stateHolder = ex as k3_2<*>
                val composer = p1 as o_2
                val flags = p2 as Int
                MessageScreen.destination
                val impl = composer as v_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    // Handled the same way as kinds 13 and 15, with MessageState read from the
                    // holder and the finish reference keyed on the MessageScreen instance.
                    val messageState = stateHolder.value as MessageState
                    val screenChanged = impl.i(screen)
                    var onFinish = impl.L()
                    if (screenChanged || onFinish === skipMarker) {
                        val reference = NoArgFunctionRef(
                            0, screen, MessageScreen::class.java, "finish",
                            "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 17
                        )
                        impl.i0(reference)
                        onFinish = reference
                    }
                    MessageScreenUi.messageScreen(messageState, onFinish as Function0<Unit>, impl, 0)
                } else {
                    impl.R()
                }
                return Unit
            }
            19 -> {
                val viewModel = recv as RegisterViewModel
                val screen = ex as RegisterScreen
                val composer = p1 as o_2
                val flags = p2 as Int
                RegisterScreen.destination
                val impl = composer as v_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    // Both view model states are read before the callbacks are prepared and are
                    // passed unchanged to registerScreen.
                    val viewState = viewModel.viewState
                    val fieldsState = viewModel.fieldsState
                    val viewModelChanged = impl.i(viewModel)
                    var onCall = impl.L()
                    // Two callbacks are prepared in turn with the same rule. First comes call on
                    // the view model, keyed on impl.i(viewModel). Then comes finish on the screen,
                    // keyed on impl.i(screen). Each callback has its own i, L and optional i0
                    // sequence, run in this order.
                    if (viewModelChanged || onCall === skipMarker) {
                        // The method name and signature name call with one intent parameter,
                        // matching the Function1 cast below.
                        val reference = OneArgFunctionRef(
                            1, viewModel, RegisterViewModel::class.java, "call",
                            "call(Lcom/valvotra/modivoapp/feature/signup/register/RegisterIntent;)V", 0, 6
                        )
                        impl.i0(reference)
                        onCall = reference
                    }
                    val onIntent = onCall as Function1<Any?, Unit>
                    val screenChanged = impl.i(screen)
                    var onFinish = impl.L()
                    if (screenChanged || onFinish === skipMarker) {
                        // Unlike the first callback, this reference is assigned straight to
                        // onFinish before i0 receives it. The effect is the same as the
                        // temporary-variable form above.
                        onFinish = NoArgFunctionRef(
                            0, screen, RegisterScreen::class.java, "finish",
                            "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 18
                        )
                        impl.i0(onFinish)
                    }
                    RegisterScreenUi.registerScreen(viewState, fieldsState, onIntent, onFinish as Function0<Unit>, impl, 0)
                    // q_2.n runs after registerScreen with the same view model and impl, and only
                    // on the path where O returned true.
                    kotlin.jvm.internal.q_2.n(viewModel, impl, 0)
                } else {
                    impl.R()
                }
                return Unit
            }
            20 -> {
                val slider = recv as SliderState
                val previous = ex as Ref.FloatRef
                val value = p1 as Float
                val velocity = p2 as Float
                (slider.valueState as z2_2<Any?>).value = value
                // previous.element always ends up equal to the last value passed, not a running
                // total as in kind 10.
                previous.element = value
                (slider.velocityState as z2_2<Any?>).value = velocity
                return Unit
            }
            21 -> {
                val block = recv as ComposableBlock
                val scope = ex as BlockScope
                val composer = p1 as o_2
                val flags = p2 as Int
                val impl = composer as v_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    // The block receives the captured scope and the same impl, with 0 as its last
                    // argument rather than the incoming flags.
                    block.invoke(scope, impl, 0)
                } else {
                    impl.R()
                }
                return Unit
            }
            22 -> {
                val viewModel = recv as SetNewPasswordViewModel
                val screen = ex as SetNewPasswordScreen
                val composer = p1 as o_2
                val flags = p2 as Int
                SetNewPasswordScreen.destination
                val impl = composer as v_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    // All four view model states are read first. The call and finish callbacks are
                    // then prepared as in kind 19, and the four states plus both callbacks go to
                    // setNewPasswordScreen in that order. Unlike kind 19, nothing runs after the
                    // screen function.
                    val newPasswordState = viewModel.newPasswordState
                    val repeatedPasswordState = viewModel.repeatedPasswordState
                    val progressState = viewModel.progressState
                    val errorState = viewModel.errorState
                    val viewModelChanged = impl.i(viewModel)
                    var onCall = impl.L()
                    if (viewModelChanged || onCall === skipMarker) {
                        val reference = OneArgFunctionRef(
                            1, viewModel, SetNewPasswordViewModel::class.java, "call",
                            "call(Lcom/valvotra/modivoapp/feature/signup/setNewPassword/SetNewPasswordIntent;)V",
                            0, 14
                        )
                        impl.i0(reference)
                        onCall = reference
                    }
                    val onIntent = onCall as Function1<Any?, Unit>
                    val screenChanged = impl.i(screen)
                    var onFinish = impl.L()
                    if (screenChanged || onFinish === skipMarker) {
                        onFinish = NoArgFunctionRef(
                            0, screen, SetNewPasswordScreen::class.java, "finish",
                            "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 22
                        )
                        impl.i0(onFinish)
                    }
                    SetNewPasswordScreenUi.setNewPasswordScreen(
                        newPasswordState, repeatedPasswordState, progressState, errorState,
                        onIntent, onFinish as Function0<Unit>, impl, 0
                    )
                } else {
                    impl.R()
                }
                return Unit
            }
            23 -> {
                val state = recv as RangeFilterState
                val viewModel = ex as RangeFilterViewModel
                val composer = p1 as o_2
                val flags = p2 as Int
                RangeFilterScreen.destination
                val impl = composer as v_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    // Only the view model callback is prepared here. The content state comes from
                    // the captured RangeFilterState, not from the view model.
                    val viewModelChanged = impl.i(viewModel)
                    var onCall = impl.L()
                    if (viewModelChanged || onCall === skipMarker) {
                        // The method name carries a module suffix after a dollar sign, which is
                        // how Kotlin names internal members on the JVM. The name must match the
                        // view model's compiled call method.
                        val reference = OneArgFunctionRef(
                            1, viewModel, RangeFilterViewModel::class.java, "call",
                            "call\$feature_product_listing_release(Lcom/valvotra/modivoapp/feature/productlisting/rangeFilter/RangeFilterIntent;)V",
                            0, 21
                        )
                        impl.i0(reference)
                        onCall = reference
                    }
                    val onIntent = onCall as Function1<Any?, Unit>
                    Label.Companion
                    ResourceIds.titleRes
                    // The content gets the captured state and the prepared callback, with 0 as the
                    // last argument.
                    RangeFilterScreenUi.rangeFilterContent(state, onIntent, impl, 0)
                } else {
                    impl.R()
                }
                return Unit
            }
            24 -> {
                val state = recv as RangeFilterState
                val onClose = ex as Function0<Unit>
                val composer = p1 as o_2
                p2 as Int
                // Kinds 24 and 27 give the top bars the same state types used by kinds 23 and 26,
                // with a close callback in place of a view model.
                RangeFilterScreenUi.rangeFilterTopBar(state, onClose, composer, c0_2.F(1))
                return Unit
            }
            25 -> {
                val state = recv as TileState
                val modifier = ex as UiModifier
                val composer = p1 as o_2
                p2 as Int
                // Passes the same shape of arguments as kind 11: a state plus a modifier, with
                // c0_2.F(1) last.
                TileUi.tile(state, modifier, composer, c0_2.F(1))
                return Unit
            }
            26 -> {
                val state = recv as AggregatedFilterState
                val viewModel = ex as AggregatedFilterViewModel
                val composer = p1 as o_2
                val flags = p2 as Int
                AggregatedFilterScreen.destination
                val impl = composer as v_2
                // Works like kind 23 but for the aggregated filter; here the callback is cast
                // inline at the call rather than bound to a local first.
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    val viewModelChanged = impl.i(viewModel)
                    var onCall = impl.L()
                    if (viewModelChanged || onCall === skipMarker) {
                        val reference = OneArgFunctionRef(
                            1, viewModel, AggregatedFilterViewModel::class.java, "call",
                            "call\$feature_product_listing_release(Lcom/valvotra/modivoapp/feature/productlisting/aggregatedFilter/viewModel/AggregatedFilterIntent;)V",
                            0, 23
                        )
                        impl.i0(reference)
                        onCall = reference
                    }
                    AggregatedFilterScreenUi.aggregatedFilterContent(state, onCall as Function1<Any?, Unit>, impl, 0)
                } else {
                    impl.R()
                }
                return Unit
            }
            27 -> {
                val state = recv as AggregatedFilterState
                val onClose = ex as Function0<Unit>
                val composer = p1 as o_2
                p2 as Int
                AggregatedFilterScreenUi.aggregatedFilterTopBar(state, onClose, composer, c0_2.F(1))
                return Unit
            }
            28 -> {
                val spec = recv as PaintSpec
                val source = ex as PaintSource
                val composer = p1 as o_2
                p2 as Int
                // The paint spec and source are passed unchanged, with c0_2.F(1) as the last
                // argument, as in the banner kinds.
                DrawableViews.painted(spec, source, composer, c0_2.F(1))
                return Unit
            }
            else -> {
                // This is the fallback for every unmatched kind. The renderer draws the drawable
                // through its own render method, with c0_2.F(49) as the last argument.
                val renderer = recv as DrawableRenderer
                val drawable = ex as Drawable
                val composer = p1 as o_2
                p2 as Int
                renderer.render(drawable, composer, c0_2.F(49))
                return Unit
            }
        }
    }
}
