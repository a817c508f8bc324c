/*
 * Builds the delivery-and-payment checkout screen from Compose functions. CheckoutContent draws
 * DeliveryAndPaymentScreen and attaches a lifecycle observer. DeliveryAndPaymentScreen stacks a
 * top bar, a weighted scrolling DeliveryAndPaymentContent and the ButtonBar.
 * DeliveryAndPaymentContent lays out the Stepper, then delivery, optional shipment and summary
 * sections. ModalSheet hands the same inputs to ScreenScaffold through a ScreenLambda and adds a
 * BottomSheet fed by screenState.sheet. User actions reach the single callback through small
 * wrappers (CallbackAction, EventForwarder, PairEventForwarder, s0_2) that differ by an integer
 * tag, and each function ORs per-parameter change bits into dirty to decide whether its body runs.
 */
package com.valvotra.modivoapp.feature.checkout.checkout

import app.callbacks.j_2
import app.callbacks.s0_2
import app.callbacks.y_2

import actions.CallbackAction

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.datastore.preferences.protobuf.p1_2

import bottomsheet.BottomSheets
import app.sheet2.SheetState
import bottomsheet.SheetStates
import app.sheet2.SheetValue

import app.theme.ButtonState

import cart.Cart

import checkoutmapping.CheckoutMappers

import checkoutmodel.CheckoutOptions

import checkoutsections.DeliverySections
import checkoutsections.ShipmentSections
import checkoutsections.SummarySections

import checkoutstate.DeliveryAndPaymentState

import app.checkout2.ButtonBarContent
import checkoutui.ButtonBarRestart
import checkoutui.ContentRestart
import app.checkout2.EventForwarder
import checkoutui.PairEventForwarder
import checkoutui.ScreenLambda

import com.valvotra.thesign.resources.Label
import com.valvotra.thesign.resources.LabelFactory

import components.Buttons
import components.TitleStyle
import components.TopBarVariant
import components.TopBars

import dividers.DividerLocals
import dividers.Dividers

import dividerstyle.DividerColors

import g2.c0_2
import g2.i_2

import h1.d_2
import h1.r_2

import modifiers.ComposeUtils

import palette.Palette

import pl.valvotra.modivoapp.R

import restart.CallbackRestart
import restart.ContentWithModifierRestart

import screen.ScreenLayouts

import sheetcontent.SheetContentLambda

import sheets.SheetContent

import spacers.Spacers

import stepper.StepState
import stepper.StepperItem
import stepper.Steps

import stepperui.StepperComponents

import systembars.BarStyle

import text.Strings

import themecolors.PaletteColors

import themelocals.ThemeLocals

import unnamed.c_2

/**
 * Shows the primary go-to-summary button, in LOADING state while isLoading is true and ACTIVE
 * otherwise, with a navigation bar spacer beneath it. The button content is a ButtonBarContent
 * built over cart.
 */
fun ButtonBar(
    cart: Cart,
    isLoading: Boolean,
    callback: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1077620966)
    // Change flags for each parameter
    val dirty = changed or (if (composerImpl.i(cart)) 4 else 2) or (if (composerImpl.h(isLoading)) 32 else 16) or (if (composerImpl.i(callback)) 256 else 128)
    // Each parameter contributes one of two bits: cart 4/2, isLoading 32/16 and callback 256/128,
    // where the higher bit means the value differs. Masking with 147 keeps bit 1 and the three
    // lower bits, so the second argument to O is false only when all three are unchanged and bit 1
    // is clear. Example: a changed callback gives 256 instead of 128, the masked value is 2+16 =
    // 18, not 146, and the body runs. Otherwise the else branch runs.
    if (composerImpl.O(dirty and 1, (dirty and 147) != 146)) {
        // DeliveryAndPaymentContent and DeliveryAndPaymentScreen repeat this node setup. Only the
        // modifier passed to p1_2.l0 differs: the plain modifier here, the scroll modifier in the
        // content and the background in the screen.
        val measurePolicy = y_2.a(
            j_2.c,
            d_2.m,
            composerImpl,
            0
        )
        val compositeKeyHash: Int = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.m()
        val modifier = h1.o_2.a
        val materialized: r_2 = p1_2.l0(composerImpl, modifier)
        val constructor: c0_2 = g2.j_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash: i_2 = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materialized, g2.j_2.c)
        // The button is tagged checkoutGoToSummaryButton, so any lookup by that tag depends on
        // this exact string.
        val buttonModifier: r_2 = ComposeUtils.testTag(modifier, "checkoutGoToSummaryButton", composerImpl)
        val text: String =
            Strings.resolve(composerImpl, R.string.checkout_delivery_and_payment_screen_button_bar_button_text)
        val state: ButtonState =
            if (isLoading) ButtonState.LOADING else ButtonState.ACTIVE
        // 896 covers the callback's three bits. The result equals 256 only when the callback was
        // seen as changed; with 128 the stored wrapper stays.
        val callbackChanged: Int =
            if ((dirty and 896) == 256) 1 else 0
        var rememberedClick = composerImpl.L()
        // A new CallbackAction tagged 19 is built and handed to i0 when the callback changed or
        // when the value read back is n_2.a. Otherwise the earlier wrapper is reused, and it was
        // built over the same callback.
        if (callbackChanged != 0 || rememberedClick === androidx.compose.runtime.n_2.a) {
            rememberedClick = CallbackAction(19, callback)
            composerImpl.i0(rememberedClick)
        }
        Buttons.PrimaryButton(
            (rememberedClick as Function0<Unit>),
            text,
            state,
            buttonModifier,
            null,
            d1.d_2.e(
                -1440796495,
                composerImpl,
                ButtonBarContent(cart, 0)
            ),
            composerImpl,
            196608,
            16
        )
        Spacers.NavigationBarSpacer(null, null, composerImpl, 0, 3)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    // The restart object captures all three arguments and the caller's original changed, not
    // dirty. It is set on d only when s() returns a scope.
    val scope: RecomposeScopeImpl? = composerImpl.s()
    if (scope != null) {
        scope.d = ButtonBarRestart(cart, isLoading, callback, changed, 0)
    }
}

/**
 * Scrolling column inside the weight element supplied by the screen. It shows the Stepper, the
 * delivery section, shipments when enabled and the summary, all wired to callback.
 */
fun DeliveryAndPaymentContent(
    element: LayoutWeightElement,
    screenState: DeliveryAndPaymentState,
    isLoading: Boolean,
    callback: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(619510697)
    // Unlike ButtonBar, each parameter is checked only when the caller left its slot empty, e.g.
    // (changed and 6) == 0 for element; bits the caller already supplied are reused. The slots are
    // element 2/4, screenState 16/32, isLoading 128/256 and callback 1024/2048, and the skip test
    // compares the 1171 mask with 1170.
    val dirty = changed or (if ((changed and 6) == 0) {
        if (composerImpl.g(element)) 4 else 2
    } else {
        changed
    }) or (if ((changed and 48) == 0) {
        if (composerImpl.i(screenState)) 32 else 16
    } else {
        changed
    }) or (if ((changed and 384) == 0) {
        if (composerImpl.h(isLoading)) 256 else 128
    } else {
        changed
    }) or (if ((changed and 3072) == 0) {
        if (composerImpl.i(callback)) 2048 else 1024
    } else {
        changed
    })
    if (composerImpl.O(dirty and 1, (dirty and 1171) != 1170)) {
        // The scroll state from rememberScroll is applied on top of element, so one modifier
        // carries both the weight and the scrolling.
        val scrollModifier: r_2 = ScreenLayouts.verticalScroll(
            element,
            ScreenLayouts.rememberScroll(composerImpl),
            14
        )
        val measurePolicy = y_2.a(
            j_2.c,
            d_2.m,
            composerImpl,
            0
        )
        val compositeKeyHash: Int = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.m()
        val materialized: r_2 = p1_2.l0(composerImpl, scrollModifier)
        val constructor: c0_2 = g2.j_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash: i_2 = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materialized, g2.j_2.c)
        // dirty shr 9 and 14 moves the callback's bits from 1024/2048 down to 2/4, the slot
        // Stepper reads for its only parameter. A changed callback therefore arrives as 4.
        Stepper(callback, composerImpl, dirty shr 9 and 14)
        val cart: Cart = screenState.cart
        // cart and currentCart hold the same screenState.cart value. The shipment test reads
        // currentCart, while the sections and mappers read cart.
        val currentCart: Cart = screenState.cart
        val deliveryConfig = screenState.deliveryConfig
        val isDeliveryValid: Boolean = screenState.isDeliveryValid
        val isPaymentValid: Boolean = screenState.isPaymentValid
        val info = screenState.info
        // Remembered callbacks are recreated only when the callback changed
        val callbackBits = dirty and 7168
        val selectChanged: Int =
            if (callbackBits == 2048) 1 else 0
        var rememberedSelect = composerImpl.L()
        val empty = androidx.compose.runtime.n_2.a
        // EventForwarder 0, EventForwarder 1 and CallbackAction 20 back onSelect, onChange and
        // onClick of the delivery section. Each one only forwards into callback.
        if (selectChanged != 0 || rememberedSelect === empty) {
            rememberedSelect = EventForwarder(0, callback)
            composerImpl.i0(rememberedSelect)
        }
        val onSelect = rememberedSelect as Function1<Any?, Unit>
        val changeChanged: Int =
            if (callbackBits == 2048) 1 else 0
        var rememberedChange = composerImpl.L()
        if (changeChanged != 0 || rememberedChange === empty) {
            rememberedChange = EventForwarder(1, callback)
            composerImpl.i0(rememberedChange)
        }
        val onChange = rememberedChange as Function1<Any?, Unit>
        val clickChanged: Int =
            if (callbackBits == 2048) 1 else 0
        var rememberedClick = composerImpl.L()
        if (clickChanged != 0 || rememberedClick === empty) {
            rememberedClick = CallbackAction(20, callback)
            composerImpl.i0(rememberedClick)
        }
        val onClick = rememberedClick as Function0<Unit>
        // dirty shl 3 and 7168 moves isLoading's bits from 128/256 to 1024/2048 and drops every
        // other parameter. That slot holds the fourth argument, which is isLoading for both
        // Delivery and Summary.
        val sectionFlags = dirty shl 3 and 7168
        DeliverySections.Delivery(
            cart,
            isDeliveryValid,
            isPaymentValid,
            isLoading,
            info,
            onSelect,
            onChange,
            onClick,
            composerImpl,
            sectionFlags
        )
        // Shipments are shown when deliveryConfig asks for them or when the cart already has
        // shipments. A null deliveryConfig leaves the decision to the cart alone. toTotals
        // receives the same expression, so the two must change together.
        if ((deliveryConfig != null && deliveryConfig.showShipments) || currentCart.hasShipments()) {
            composerImpl.X(-784158378)
            val shipments = CheckoutMappers.shipmentItems(cart)
            val storeId: String =
                cart.info.store.id
            val isExpanded: Boolean = screenState.isExpanded
            val shipmentChangeChanged: Int =
                if (callbackBits == 2048) 1 else 0
            var rememberedShipmentChange = composerImpl.L()
            if (shipmentChangeChanged != 0 || rememberedShipmentChange === empty) {
                // PairEventForwarder 0 forwards two-argument shipment changes, s0_2 28 forwards
                // single-argument selections and CallbackAction 12 forwards the click, all into
                // callback.
                rememberedShipmentChange = PairEventForwarder(0, callback)
                composerImpl.i0(rememberedShipmentChange)
            }
            val onShipmentChange = rememberedShipmentChange as Function2<Any?, Any?, Unit>
            val shipmentSelectChanged: Int =
                if (callbackBits == 2048) 1 else 0
            var rememberedShipmentSelect = composerImpl.L()
            if (shipmentSelectChanged != 0 || rememberedShipmentSelect === empty) {
                rememberedShipmentSelect = s0_2(28, callback)
                composerImpl.i0(rememberedShipmentSelect)
            }
            val onShipmentSelect = rememberedShipmentSelect as Function1<Any?, Unit>
            val shipmentClickChanged: Int =
                if (callbackBits == 2048) 1 else 0
            var rememberedShipmentClick = composerImpl.L()
            if (shipmentClickChanged != 0 || rememberedShipmentClick === empty) {
                rememberedShipmentClick = CallbackAction(12, callback)
                composerImpl.i0(rememberedShipmentClick)
            }
            // (dirty shr 3) and 112 moves isLoading from 128/256 to 16/32, the slot of Shipments'
            // second argument.
            ShipmentSections.Shipments(
                shipments,
                isLoading,
                storeId,
                isExpanded,
                onShipmentChange,
                onShipmentSelect,
                (rememberedShipmentClick as Function0<Unit>),
                composerImpl,
                (dirty shr 3) and 112
            )
        } else {
            composerImpl.X(-795091613)
        }
        composerImpl.q(false)
        // Summary data is derived from cart and the payment chosen in screenState. isComplete
        // depends on the cart alone.
        val summary =
            CheckoutMappers.toSummary(cart, screenState.selectedPayment)
        val isComplete: Boolean = CheckoutMappers.isComplete(cart)
        val totals =
            CheckoutMappers.toTotals(
                cart,
                (deliveryConfig != null && deliveryConfig.showShipments) || currentCart.hasShipments()
            )
        val summaryClickChanged: Int =
            if (callbackBits == 2048) 1 else 0
        var rememberedSummaryClick = composerImpl.L()
        if (summaryClickChanged != 0 || rememberedSummaryClick === empty) {
            rememberedSummaryClick = CallbackAction(13, callback)
            composerImpl.i0(rememberedSummaryClick)
        }
        // Summary gets sectionFlags as well, because isLoading is its fourth argument too.
        SummarySections.Summary(
            summary,
            isComplete,
            totals,
            isLoading,
            (rememberedSummaryClick as Function0<Unit>),
            composerImpl,
            sectionFlags
        )
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope: RecomposeScopeImpl? = composerImpl.s()
    if (scope != null) {
        // ContentWithModifierRestart also stores element, so a restart reuses the same weight
        // element.
        scope.d = ContentWithModifierRestart(
            element,
            screenState,
            isLoading,
            callback,
            changed,
            1
        )
    }
}

/**
 * Column on the palette background with a titled top bar and back action, the weighted content,
 * and the button bar below.
 */
fun DeliveryAndPaymentScreen(
    screenState: DeliveryAndPaymentState,
    isLoading: Boolean,
    callback: Function1<Any?, Unit>,
    onBackPressed: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1882613876)
    // The slots are screenState 2/4, isLoading 16/32, callback 128/256 and onBackPressed
    // 1024/2048. The body is skipped only when all four are unchanged and bit 1 is clear, which
    // the 1171 mask tests against 1170.
    val dirty = changed or (if (composerImpl.i(screenState)) 4 else 2) or (if (composerImpl.h(isLoading)) 32 else 16) or (if (composerImpl.i(callback)) 256 else 128) or (if (composerImpl.i(onBackPressed)) 2048 else 1024)
    if (composerImpl.O(dirty and 1, (dirty and 1171) != 1170)) {
        // The background colour comes from the Palette provided through ThemeLocals.LocalPalette,
        // so it follows whatever palette is in scope.
        val background: r_2 = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.e_2.c,
            PaletteColors.background(
                composerImpl.k(ThemeLocals.LocalPalette) as Palette,
                composerImpl,
                composerImpl
            ),
            o1.n_2.a
        )
        val measurePolicy = y_2.a(
            j_2.c,
            d_2.m,
            composerImpl,
            0
        )
        val compositeKeyHash: Int = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.m()
        val materialized: r_2 = p1_2.l0(composerImpl, background)
        val constructor: c0_2 = g2.j_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setCompositeKeyHash: i_2 = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materialized, g2.j_2.c)
        val topBarVariant: TopBarVariant = TopBarVariant.BASIC
        val titleStyle: TitleStyle = TitleStyle.TITLE_TEXT
        // The flags shift onBackPressed's bits 1024/2048 left by 15 into the 0xe000000 field and
        // OR in 54. checkoutDeliveryAndPaymentScreenTitle is the tag given to the bar.
        TopBars.TopBar(
            null,
            Strings.resolve(
                composerImpl,
                R.string.checkout_delivery_and_payment_screen_title
            ),
            null,
            null,
            null,
            onBackPressed,
            null,
            false,
            null,
            "checkoutDeliveryAndPaymentScreenTitle",
            composerImpl,
            dirty shl 15 and 0xe000000 or 54,
            24624,
            14068
        )
        if (!(1.0f > 0.0f)) {
            b0.a_2.a("invalid weight; must be greater than zero")
        }
        // The content gets weight 1 with fill true. Its flags, dirty shl 3 and 8176, move
        // screenState, isLoading and callback up one slot (2/4 to 16/32, 16/32 to 128/256, 128/256
        // to 1024/2048) to match their positions after element. onBackPressed lands at 8192 and is
        // masked out, and element's slot stays empty, so the content computes that slot itself.
        DeliveryAndPaymentContent(
            LayoutWeightElement(
                1.0f,
                true
            ),
            screenState,
            isLoading,
            callback,
            composerImpl,
            dirty shl 3 and 8176
        )
        // dirty and 1008 keeps isLoading at 16/32 and callback at 128/256, which are also
        // ButtonBar's second and third slots. The cart slot is cleared because cart is read out of
        // screenState here.
        ButtonBar(screenState.cart, isLoading, callback, composerImpl, dirty and 1008)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope: RecomposeScopeImpl? = composerImpl.s()
    if (scope != null) {
        scope.d = ContentRestart(
            screenState,
            isLoading,
            callback,
            onBackPressed,
            changed,
            1
        )
    }
}

/**
 * Passes the screen inputs to ScreenScaffold and overlays a BottomSheet for screenState.sheet,
 * with dismiss, hide and back actions sent to callback.
 */
fun ModalSheet(
    screenState: DeliveryAndPaymentState,
    isLoading: Boolean,
    options: CheckoutOptions?,
    callback: Function1<Any?, Unit>,
    onBackPressed: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1540138831)
    // There are five slots: screenState 2/4, isLoading 16/32, options 128/256, callback 1024/2048
    // and onBackPressed 8192/16384. The 9363 mask compared with 9362 decides the skip.
    val dirty = changed or (if (composerImpl.i(screenState)) 4 else 2) or (if (composerImpl.h(isLoading)) 32 else 16) or (if (composerImpl.i(options)) 256 else 128) or (if (composerImpl.i(callback)) 2048 else 1024) or (if (composerImpl.i(onBackPressed)) 16384 else 8192)
    if (composerImpl.O(dirty and 1, (dirty and 9363) != 9362)) {
        val sheet: SheetContent? = screenState.sheet
        val barStyle: BarStyle = BarStyle(true)
        // The initial sheet value is chosen only when the read returns n_2.a. Later changes to
        // screenState.sheet leave the stored value as first chosen.
        var initialValue = composerImpl.L()
        val empty = androidx.compose.runtime.n_2.a
        // The sheet starts expanded only when there is content to show
        if (initialValue === empty) {
            initialValue = if (sheet != null) SheetValue.Expanded else SheetValue.Hidden
            composerImpl.i0(initialValue)
        }
        val sheetState: SheetState = SheetStates.rememberSheetState((initialValue as SheetValue), composerImpl, 6)
        ScreenLayouts.ScreenScaffold(
            barStyle,
            0L,
            null,
            false,
            null,
            d1.d_2.e(
                1983968264,
                composerImpl,
                ScreenLambda(screenState, isLoading, callback, onBackPressed, options)
            ),
            composerImpl,
            1572864,
            62
        )
        val scrimColor: Long = barStyle.scrimColor(composerImpl)
        // Here too the callback sits at 1024/2048, so 7168 isolates it. CallbackAction tags 14, 15
        // and 16 are rebuilt only when it equals 2048, while SheetContentLambda 2 is created on
        // every pass through this branch.
        val callbackBits = dirty and 7168
        val dismissChanged: Int =
            if (callbackBits == 2048) 1 else 0
        var rememberedDismiss = composerImpl.L()
        if (dismissChanged != 0 || rememberedDismiss === empty) {
            rememberedDismiss = CallbackAction(14, callback)
            composerImpl.i0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as Function0<Unit>
        val hiddenChanged: Int =
            if (callbackBits == 2048) 1 else 0
        var rememberedHidden = composerImpl.L()
        if (hiddenChanged != 0 || rememberedHidden === empty) {
            rememberedHidden = CallbackAction(15, callback)
            composerImpl.i0(rememberedHidden)
        }
        BottomSheets.BottomSheet(
            sheet,
            sheetState,
            onDismiss,
            (rememberedHidden as Function0<Unit>),
            o1.r_2(scrimColor),
            null,
            false,
            d1.d_2.e(
                -815188842,
                composerImpl,
                SheetContentLambda(2, callback)
            ),
            composerImpl,
            805306432,
            464
        )
        // The sheet counts as visible for any sheetState value other than Hidden. This flag and
        // CallbackAction 16 go to bb.d_2.a.
        val isSheetVisible: Boolean = sheetState.currentValue() != SheetValue.Hidden
        val backChanged: Int =
            if (callbackBits == 2048) 1 else 0
        var rememberedBack = composerImpl.L()
        if (backChanged != 0 || rememberedBack === empty) {
            rememberedBack = CallbackAction(16, callback)
            composerImpl.i0(rememberedBack)
        }
        bb.d_2.a(
            isSheetVisible,
            (rememberedBack as Function0<Unit>),
            composerImpl,
            0,
            0
        )
    } else {
        composerImpl.R()
    }
    val scope: RecomposeScopeImpl? = composerImpl.s()
    if (scope != null) {
        scope.d = ScreenLambda(
            screenState,
            isLoading,
            options,
            callback,
            onBackPressed,
            changed
        )
    }
}

/**
 * Shows DeliveryAndPaymentScreen and passes an s0_2 wrapper tagged 27 to
 * ComposeUtils.OnLifecycleEvent, so lifecycle events also reach callback.
 */
fun CheckoutContent(
    screenState: DeliveryAndPaymentState,
    isLoading: Boolean,
    callback: Function1<Any?, Unit>,
    onBackPressed: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1492308601)
    val dirty = changed or (if (composerImpl.i(screenState)) 4 else 2) or (if (composerImpl.h(isLoading)) 32 else 16) or (if (composerImpl.i(callback)) 256 else 128) or (if (composerImpl.i(onBackPressed)) 2048 else 1024)
    val changedFlag = 1
    if (composerImpl.O(dirty and 1, (dirty and 1171) != 1170)) {
        // dirty and 8190 passes all four parameter slots unchanged, since the parameter order
        // matches DeliveryAndPaymentScreen, and clears only bit 0.
        DeliveryAndPaymentScreen(
            screenState,
            isLoading,
            callback,
            onBackPressed,
            composerImpl,
            dirty and 8190
        )
        // The callback sits at 128/256 here, so masking with 896 and comparing with 256 detects a
        // changed callback. changedFlag is always 1.
        val callbackChanged: Int =
            if ((dirty and 896) == 256) changedFlag else 0
        var rememberedObserver = composerImpl.L()
        if (callbackChanged != 0 || rememberedObserver === androidx.compose.runtime.n_2.a) {
            rememberedObserver = s0_2(27, callback)
            composerImpl.i0(rememberedObserver)
        }
        ComposeUtils.OnLifecycleEvent((rememberedObserver as Function1<Any?, Unit>), composerImpl, 0)
    } else {
        composerImpl.R()
    }
    val scope: RecomposeScopeImpl? = composerImpl.s()
    if (scope != null) {
        scope.d = ContentRestart(
            screenState,
            isLoading,
            callback,
            onBackPressed,
            changed,
            0
        )
    }
}

/**
 * Three-step progress bar that marks cart as done, delivery and payment as active and summary as
 * undone, followed by a divider in the theme's divider colour. Step selections go to callback.
 */
fun Stepper(
    callback: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-900881276)
    // The callback's bits are computed only when the caller left slot 2/4 empty;
    // DeliveryAndPaymentContent passes them already set. The body runs unless (dirty and 3) equals
    // 2, that is, unless the callback is unchanged and bit 1 is clear.
    val dirty = changed or (if ((changed and 6) == 0) {
        if (composerImpl.i(callback)) 4 else 2
    } else {
        changed
    })
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        val labels: LabelFactory = Label.factory
        val cartText = LabelFactory.fromRes(
            R.string.checkout_stepper_cart
        ).text(composerImpl)
        val doneState: StepState = StepState.DONE
        val cartStep: StepperItem = StepperItem(cartText, doneState)
        val deliveryText =
            LabelFactory.fromRes(R.string.checkout_stepper_delivery_and_payment)
                .text(composerImpl)
        val activeState: StepState = StepState.ACTIVE
        val deliveryStep: StepperItem = StepperItem(deliveryText, activeState)
        val summaryText =
            LabelFactory.fromRes(R.string.checkout_stepper_summary).text(composerImpl)
        val undoneState: StepState = StepState.UNDONE
        val summaryStep: StepperItem = StepperItem(summaryText, undoneState)
        // The step states are constants, so this bar always shows delivery and payment as the
        // current step, whatever the callback or screen state.
        val steps: Steps = Steps(cartStep, deliveryStep, summaryStep)
        val callbackChanged: Int =
            if ((dirty and 14) == 4) 1 else 0
        var rememberedSelect = composerImpl.L()
        if (callbackChanged != 0 || rememberedSelect === androidx.compose.runtime.n_2.a) {
            rememberedSelect = s0_2(29, callback)
            composerImpl.i0(rememberedSelect)
        }
        StepperComponents.StepperBar(steps, (rememberedSelect as Function1<Any?, Unit>), composerImpl, 0)
        Dividers.HorizontalDivider(
            (composerImpl.k(DividerLocals.LocalDividerColors) as DividerColors).color(composerImpl),
            null,
            composerImpl,
            0,
            2
        )
    } else {
        composerImpl.R()
    }
    val scope: RecomposeScopeImpl? = composerImpl.s()
    if (scope != null) {
        scope.d = CallbackRestart(callback, changed, 1)
    }
}
