/*
 * Builds the checkout address form screen. The screen is a column with a top bar and a scrolling
 * body. The body holds a first-purchases header with the main address form, a divider, a
 * delivery-address checkbox that reveals a second form when hasSeparateDeliveryAddress is true,
 * and a button bar whose display state follows shouldShowProgress. AddressFormsSection places that
 * content and adds one SceneBottomSheet per AddressFormComponentState, whose starting value
 * getSectionState takes from dialogSlots. Every user action returns through the single callback,
 * wrapped in handler objects that carry a fixed integer code. Each composable packs per-parameter
 * bits into dirty, passes reshifted bits to the children it calls, and ends by storing a lambda
 * with its own arguments in scope.d.
 */
package checkout.addressform

import app.callbacks.a0_2
import app.callbacks.j_2
import app.callbacks.y_2
import addressform.AddressFormComponentState
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.l3_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y1_2
import androidx.datastore.preferences.protobuf.p1_2
import button.ButtonDisplayState
import callback.ToggleCallback
import checkbox.Checkboxes
import components.ButtonBars
import components.TopBarTitleStyle
import components.TopBarVariant
import components.TopBars
import design.DesignSystem
import design.DesignSystemLocals
import divider.DividerLocals
import divider.Dividers
import dividerstyle.DividerStyles
import app.checkout6.NavigationEventHandler
import form.AddressForms
import g2.c0_2
import g2.i_2
import h1.g_2
import h1.r_2
import handlers.CallbackForwarder
import locals.ThemeLocals
import app.favorites.screen.EventMapper
import pl.valvotra.modivoapp.R
import r2.v0_2
import app.payment.cards.ThemedContentLambda
import scopes.UpdateScopeLambda
import selection.AddressSelection
import sheet.AddressFormSceneState
import sheet.SceneSheetState
import sheet.SceneSheetStates
import sheet.SceneSheets
import snackbar.SnackbarState
import text.AppTexts
import theme.AppTheme
import za.n_2

/**
 * Lays out the whole screen: an outer column holding the top bar, an inner scrolling column with
 * both form sections, and the submit button bar; ScreenContentWrapper is its only caller shown
 * here.
 */
fun ScreenContent(
    input: AddressSelection,
    mainAddressFormComponentState: AddressFormComponentState,
    deliveryAddressFormComponentState: AddressFormComponentState,
    shouldShowProgress: Boolean,
    callback: Function1<Any?, Unit>,
    composer: o_2?,
    changed: Int,
) {
    // composer must be a non-null v_2; the cast throws for null or any other type.
    val composerImpl = composer as v_2
    composerImpl.Z(-295624858)
    // Each parameter owns a three-bit slot: input 0xe, main state 0x70, delivery state 0x380,
    // shouldShowProgress 0x1c00, callback 0xe000. A slot gets its middle bit (4, 32, 256) when g
    // or i returns true, else its low bit (2, 16, 128).
    var dirty = (if (composerImpl.g(input)) 4 else 2) or changed or
        (if (composerImpl.i(mainAddressFormComponentState)) 32 else 16) or
        (if (composerImpl.i(deliveryAddressFormComponentState)) 256 else 128)
    // The last two slots are filled here only when the caller left them empty.
    // ScreenContentWrapper always passes 1024 or 2048 and 8192 or 16384, so through it both checks
    // are skipped and the caller's bits are reused.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(shouldShowProgress)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(callback)) 16384 else 8192)
    }
    // The mask 0x2493 keeps bit 0 plus the low bit of every slot. The body is skipped, and R()
    // called, only when the result is 9362, which is 2+16+128+1024+8192 with bit 0 clear.
    if (composerImpl.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.e_2.c
        val verticalArrangement: a0.d_2 = j_2.c
        val horizontalAlignment: g_2 = h1.d_2.m
        val columnMeasurePolicy: a0_2 = y_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap: s1_2 = composerImpl.m()
        val materializedModifier: r_2 = p1_2.l0(composerImpl, fillMaxSize)
        val nodeFactory: c0_2 = g2.j_2.b
        composerImpl.b0()
        // When S is true a node comes from nodeFactory, otherwise l0() is called. After that, the
        // measure policy, local map, key hash and modifier are written in that order.
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy: i_2 = g2.j_2.e
        androidx.compose.runtime.c0_2.C(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap: i_2 = g2.j_2.d
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, setLocalMap)
        val setKeyHash: i_2 = g2.j_2.f
        // The key hash is written only when S is true or the value read by L() differs from it.
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        val setModifier: i_2 = g2.j_2.c
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, setModifier)
        val topBarVariant = TopBarVariant.BASIC
        val topBarTitleStyle = TopBarTitleStyle.TITLE_TEXT
        val title = n_2.X(composerImpl, R.string.checkout_address_form_screen_title)
        // callbackFlags equals 16384 exactly when the callback slot took its middle bit. Both
        // click handlers below use this to decide whether to rebuild.
        val callbackFlags = dirty and 0xe000
        val callbackChanged = callbackFlags == 16384
        var onTopBarClick: Any? = composerImpl.L()
        val empty: b1_2 = androidx.compose.runtime.n_2.a
        // The handler is rebuilt when the callback slot changed or when L() returned the object
        // held in empty. Otherwise the value read by L() is passed to TopBar as the click action.
        if (callbackChanged || onTopBarClick === empty) {
            onTopBarClick = NavigationEventHandler(26, callback)
            composerImpl.i0(onTopBarClick)
        }
        TopBars.TopBar(
            null, title, null, null, null, onTopBarClick as Function0<Unit>, null, false, null, null,
            composerImpl, 24630, 0, 32484,
        )
        // The inner column wraps fillMaxSize through s90.a_2.y and repeats the outer node setup.
        // It has its own measure policy, key hash, local map and modifier, but shares nodeFactory
        // and the setter values with the outer column.
        val scrollModifier: r_2 = s90.a_2.y(fillMaxSize, s90.a_2.u(composerImpl), 14)
        val contentMeasurePolicy: a0_2 = y_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val contentKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val contentLocalMap: s1_2 = composerImpl.m()
        val contentModifier: r_2 = p1_2.l0(composerImpl, scrollModifier)
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, contentMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(composerImpl, contentLocalMap, setLocalMap)
        if (composerImpl.S || composerImpl.L() != contentKeyHash) {
            unnamed.c_2.x(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, contentModifier, setModifier)
        // Child flags for FirstPurchasesHeader: input keeps slot 0 and 0x40 is added. The callback
        // slot moves from 0xe000 down to 0x380, so for example 16384 shr 6 gives 256, which the
        // header reads as a changed callback.
        val sectionFlags = (dirty and 0xe) or 0x40
        val callbackArgFlags = (dirty shr 6) and 0x380
        FirstPurchasesHeader(
            input, mainAddressFormComponentState, callback, composerImpl,
            (dirty and 0x70) or sectionFlags or callbackArgFlags,
        )
        Dividers.Divider(
            (composerImpl.k(DividerLocals.LocalDividerStyles) as DividerStyles).regular(composerImpl),
            null, composerImpl, 0, 2,
        )
        // The delivery state moves from slot 2 to slot 1 via shr 3: 256 becomes 32 and 128 becomes
        // 16. Either value makes (changed and 0x30) non-zero in DeliveryAddressCheckbox, which
        // then uses these bits instead of calling i itself.
        DeliveryAddressCheckbox(
            input, deliveryAddressFormComponentState, callback, composerImpl,
            sectionFlags or ((dirty shr 3) and 0x70) or callbackArgFlags,
        )
        val submitCallbackChanged = callbackFlags == 16384
        var onSubmitClick: Any? = composerImpl.L()
        // Same rebuild rule as the top-bar handler, here with code 27 for the submit action.
        if (submitCallbackChanged || onSubmitClick === empty) {
            onSubmitClick = NavigationEventHandler(27, callback)
            composerImpl.i0(onSubmitClick)
        }
        // The button shows LOADING while shouldShowProgress is true and ACTIVE otherwise. The
        // string checkoutAddressButtonSubmit goes to mk.l_2.Z together with h1.o_2.a.
        ButtonBars.ButtonBar(
            onSubmitClick as Function0<Unit>,
            n_2.X(composerImpl, R.string.checkout_address_form_button_bar_button_text),
            if (shouldShowProgress) ButtonDisplayState.LOADING else ButtonDisplayState.ACTIVE,
            mk.l_2.Z(h1.o_2.a, "checkoutAddressButtonSubmit", composerImpl),
            null,
            AddressFormScreenLambdas.buttonBarContent,
            composerImpl, 196608, 16,
        )
        // One q(true) for each of the two nested columns set up above, inner first.
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }

    // Whether or not the body ran, a non-null scope from s() receives a ThemedContentLambda. It
    // holds the same five arguments, the caller's original changed value and code 13.
    val scope: y1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = ThemedContentLambda(
            input, mainAddressFormComponentState, deliveryAddressFormComponentState, shouldShowProgress,
            callback, changed, 13,
        )
    }
}

/**
 * Combines the screen content with two bottom sheets, one for the main and one for the delivery
 * form. It also passes a visibility flag and a toggle callback to bb.d_2.a.
 */
fun AddressFormsSection(
    screenState: AddressSelection,
    mainAddressFormComponentState: AddressFormComponentState,
    deliveryAddressFormComponentState: AddressFormComponentState,
    shouldShowProgress: Boolean,
    snackbarState: SnackbarState?,
    callback: Function1<Any?, Unit>,
    composer: o_2?,
    changed: Int,
) {
    val composerImpl = composer as v_2
    composerImpl.Z(2142129691)
    // All six slots are always computed here, regardless of changed: snackbarState gets 16384 or
    // 8192, and callback gets 131072 or 65536 in bits 0x70000.
    val dirty = changed or (if (composerImpl.g(screenState)) 4 else 2) or
        (if (composerImpl.i(mainAddressFormComponentState)) 32 else 16) or
        (if (composerImpl.i(deliveryAddressFormComponentState)) 256 else 128) or
        (if (composerImpl.h(shouldShowProgress)) 2048 else 1024) or
        (if (composerImpl.i(snackbarState)) 16384 else 8192) or
        (if (composerImpl.i(callback)) 131072 else 65536)
    // 0x12493 keeps bit 0 and the low bit of each of the six slots. The body is skipped only when
    // the result is 74898, which is 2+16+128+1024+8192+65536.
    if (composerImpl.O(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Each initial sheet value is fixed by getSectionState; the two sheet states are then
        // built from those values.
        val mainInitialState = getSectionState(mainAddressFormComponentState, composerImpl)
        val deliveryInitialState = getSectionState(deliveryAddressFormComponentState, composerImpl)
        val mainSheetState: SceneSheetState = SceneSheetStates.rememberSceneSheetState(mainInitialState, composerImpl, 0)
        val deliverySheetState: SceneSheetState =
            SceneSheetStates.rememberSceneSheetState(deliveryInitialState, composerImpl, 0)
        // The main content is a ButtonState built from all six inputs and wrapped by d1.d_2.e with
        // key 2128448818. snackbarState reaches the content only this way.
        s90.a_2.c(
            yi.a_2(), 0L, null, false, null,
            d1.d_2.e(
                2128448818, composerImpl,
                ButtonState(
                    screenState, mainAddressFormComponentState, deliveryAddressFormComponentState,
                    shouldShowProgress, callback, snackbarState,
                ),
            ),
            composerImpl, 1572864, 62,
        )
        // A sheet counts as visible whenever its currentValue is anything but Hidden.
        // isAnySheetVisible is true if either sheet is visible.
        val mainSheetValue = mainSheetState.currentValue
        val hidden = AddressFormSceneState.Hidden
        val isMainHidden = mainSheetValue == hidden
        val isDeliveryHidden = deliverySheetState.currentValue == hidden
        val isAnySheetVisible = !isMainHidden || !isDeliveryHidden
        val mainHiddenChanged = composerImpl.h(isMainHidden)
        val callbackFlags = dirty and 0x70000
        // ToggleCallback captures both hidden flags. It is rebuilt when h returns true for either
        // flag or when the callback slot equals 131072, so a reused instance never carries flags
        // from an earlier pass.
        val toggleInvalid = mainHiddenChanged or (callbackFlags == 131072) or composerImpl.h(isDeliveryHidden)
        var onToggle: Any? = composerImpl.L()
        val empty: b1_2 = androidx.compose.runtime.n_2.a
        if (toggleInvalid || onToggle === empty) {
            onToggle = ToggleCallback(callback, isMainHidden, isDeliveryHidden)
            composerImpl.i0(onToggle)
        }
        bb.d_2.a(isAnySheetVisible, onToggle as Function0<Unit>, composerImpl, 0, 0)
        // The main sheet takes its scene from dialogSlots and its background from the theme
        // surface colour, which is read between X(-918528458) and q(false).
        val mainScene = mainAddressFormComponentState.dialogSlots
        composerImpl.X(-918528458)
        val localTheme: l3_2 = ThemeLocals.LocalAppTheme
        val mainSheetColor = (composerImpl.k(localTheme) as AppTheme).colors(composerImpl).surface().value(composerImpl)
        composerImpl.q(false)
        val mainFirstChanged = callbackFlags == 131072
        var mainFirstAction: Any? = composerImpl.L()
        // Codes 21 and 22 belong to the main sheet. The first handler is passed as the third
        // SceneBottomSheet argument and the second as the fourth.
        if (mainFirstChanged || mainFirstAction === empty) {
            mainFirstAction = NavigationEventHandler(21, callback)
            composerImpl.i0(mainFirstAction)
        }
        val onMainSheetClose = mainFirstAction as Function0<Unit>
        val mainSecondChanged = callbackFlags == 131072
        var mainSecondAction: Any? = composerImpl.L()
        if (mainSecondChanged || mainSecondAction === empty) {
            mainSecondAction = NavigationEventHandler(22, callback)
            composerImpl.i0(mainSecondAction)
        }
        // The sheet body is EventMapper(7, callback) wrapped by d1.d_2.e. The delivery sheet below
        // repeats this pattern with codes 23, 24 and 8.
        SceneSheets.SceneBottomSheet(
            mainScene, mainSheetState, onMainSheetClose, mainSecondAction as Function0<Unit>,
            o1.r_2(mainSheetColor), null, false,
            d1.d_2.e(-1555870400, composerImpl, EventMapper(7, callback)),
            composerImpl, 805306432, 464,
        )
        // The delivery sheet reads its own dialogSlots and its own surface colour, but shares
        // callbackFlags and empty with the main sheet.
        val deliveryScene = deliveryAddressFormComponentState.dialogSlots
        composerImpl.X(-918528458)
        val deliverySheetColor =
            (composerImpl.k(localTheme) as AppTheme).colors(composerImpl).surface().value(composerImpl)
        composerImpl.q(false)
        val deliveryFirstChanged = callbackFlags == 131072
        var deliveryFirstAction: Any? = composerImpl.L()
        if (deliveryFirstChanged || deliveryFirstAction === empty) {
            deliveryFirstAction = NavigationEventHandler(23, callback)
            composerImpl.i0(deliveryFirstAction)
        }
        val onDeliverySheetClose = deliveryFirstAction as Function0<Unit>
        val deliverySecondChanged = callbackFlags == 131072
        var deliverySecondAction: Any? = composerImpl.L()
        if (deliverySecondChanged || deliverySecondAction === empty) {
            deliverySecondAction = NavigationEventHandler(24, callback)
            composerImpl.i0(deliverySecondAction)
        }
        SceneSheets.SceneBottomSheet(
            deliveryScene, deliverySheetState, onDeliverySheetClose, deliverySecondAction as Function0<Unit>,
            o1.r_2(deliverySheetColor), null, false,
            d1.d_2.e(95920233, composerImpl, EventMapper(8, callback)),
            composerImpl, 805306432, 464,
        )
    } else {
        composerImpl.R()
    }

    val scope: y1_2? = composerImpl.s()
    if (scope != null) {
        // The restart lambda is a ButtonState with seven arguments. Unlike the content value
        // above, it puts snackbarState before callback and adds the original changed value.
        scope.d = ButtonState(
            screenState, mainAddressFormComponentState, deliveryAddressFormComponentState, shouldShowProgress,
            snackbarState, callback, changed,
        )
    }
}

/**
 * Thin forwarder to ScreenContent. It does the equality checks for all five parameters itself so
 * the child can rely on them.
 */
fun ScreenContentWrapper(
    input: AddressSelection,
    mainAddressFormComponentState: AddressFormComponentState,
    deliveryAddressFormComponentState: AddressFormComponentState,
    shouldShowProgress: Boolean,
    callback: Function1<Any?, Unit>,
    composer: o_2?,
    changed: Int,
) {
    val composerImpl = composer as v_2
    composerImpl.Z(-1000932321)
    val dirty = changed or (if (composerImpl.g(input)) 4 else 2) or
        (if (composerImpl.i(mainAddressFormComponentState)) 32 else 16) or
        (if (composerImpl.i(deliveryAddressFormComponentState)) 256 else 128) or
        (if (composerImpl.h(shouldShowProgress)) 2048 else 1024) or
        (if (composerImpl.i(callback)) 16384 else 8192)
    if (composerImpl.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Every slot is passed at the same position, with 0x40 and 0x200 added. Because slots 3
        // and 4 are non-zero, ScreenContent skips its own checks for shouldShowProgress and
        // callback.
        ScreenContent(
            input, mainAddressFormComponentState, deliveryAddressFormComponentState, shouldShowProgress, callback,
            composerImpl,
            (dirty and 0xe) or 0x40 or (dirty and 0x70) or 0x200 or (dirty and 0x380) or (dirty and 0x1c00) or
                (dirty and 0xe000),
        )
    } else {
        composerImpl.R()
    }

    val scope: y1_2? = composerImpl.s()
    if (scope != null) {
        // UpdateScopeLambda receives changed first and code 7. The callback comes before
        // shouldShowProgress in its argument order.
        scope.d = UpdateScopeLambda(
            changed, 7, input, mainAddressFormComponentState, deliveryAddressFormComponentState, callback,
            shouldShowProgress,
        )
    }
}

/**
 * Shows the delivery-address label and checkbox. When the input flag is set, it also shows a
 * second AddressForm bound to the delivery state.
 */
fun DeliveryAddressCheckbox(
    input: AddressSelection,
    deliveryAddressFormComponentState: AddressFormComponentState,
    callback: Function1<Any?, Unit>,
    composer: o_2?,
    changed: Int,
) {
    val composerImpl = composer as v_2
    composerImpl.Z(-1482876615)
    // Input is always checked. The state and callback slots are checked only when the caller left
    // their bits empty.
    var dirty = (if (composerImpl.g(input)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(deliveryAddressFormComponentState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(callback)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bits 2, 16 and 128; the body is skipped only when these sum to
    // 146.
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val modifierCompanion: h1.o_2 = h1.o_2.a
        val fillWidth: r_2 = androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f)
        val spacing: Float = 16f
        // The column is full width and then passes through a_2.g with 16f and 24f. The spacer
        // calls below reuse the same 16f.
        val paddedModifier: r_2 = androidx.compose.foundation.layout.a_2.g(fillWidth, spacing, 24f)
        val columnMeasurePolicy: a0_2 = y_2.a(j_2.c, h1.d_2.m, composerImpl, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap: s1_2 = composerImpl.m()
        val materializedModifier: r_2 = p1_2.l0(composerImpl, paddedModifier)
        val nodeFactory: c0_2 = g2.j_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, columnMeasurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setKeyHash: i_2 = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
        val labelModifier: r_2 = androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f)
        val label = n_2.X(composerImpl, R.string.checkout_address_form_delivery_address_label)
        val labelStyle: v0_2 =
            (composerImpl.k(ThemeLocals.LocalAppTheme) as AppTheme).typography(composerImpl).header(composerImpl).bold
        AppTexts.AppText(
            label, labelModifier, 0L, 0L, 0L, null, c3.k_2(1), 0L, 0, false, 0, null, labelStyle,
            composerImpl, 48, 0, 32252,
        )
        a0.p1_2.b(composerImpl, androidx.compose.foundation.layout.e_2.c(modifierCompanion, spacing))
        val checkboxStyle =
            (composerImpl.k(DesignSystemLocals.LocalDesignSystem) as DesignSystem).checkbox.style(composerImpl)
        val checkboxText = n_2.X(composerImpl, R.string.checkout_address_form_add_delivery_address_checkbox_text)
        // The checked value is read only from input, so it changes only when a new
        // AddressSelection arrives with a different flag.
        val isChecked = input.hasSeparateDeliveryAddress
        val callbackFlags = dirty and 0x380
        // The callback slot is 0x380, and 256 means the callback changed. The same test decides
        // whether CallbackForwarder(29) and DeliveryFormEventHandler(0) are rebuilt.
        val checkboxCallbackChanged = callbackFlags == 256
        var onCheckedChange: Any? = composerImpl.L()
        val empty: b1_2 = androidx.compose.runtime.n_2.a
        if (checkboxCallbackChanged || onCheckedChange === empty) {
            onCheckedChange = CallbackForwarder(29, callback)
            composerImpl.i0(onCheckedChange)
        }
        Checkboxes.LabeledCheckbox(
            checkboxStyle, checkboxText, onCheckedChange as Function1<Boolean, Unit>, null, isChecked, null, null,
            composerImpl, 0, 104,
        )
        if (input.hasSeparateDeliveryAddress) {
            // Each branch calls X with its own constant before the shared q(false) after the if.
            composerImpl.X(-1513118266)
            a0.p1_2.b(composerImpl, androidx.compose.foundation.layout.e_2.c(modifierCompanion, spacing))
            val formCallbackChanged = callbackFlags == 256
            var onFormEvent: Any? = composerImpl.L()
            if (formCallbackChanged || onFormEvent === empty) {
                onFormEvent = DeliveryFormEventHandler(0, callback)
                composerImpl.i0(onFormEvent)
            }
            // The delivery state moves from slot 1 to slot 0 via shr 3, with 8 added; for example
            // 32 becomes 4. The fourth argument is 0 here, while the header passes 6 or 7.
            AddressForms.AddressForm(
                deliveryAddressFormComponentState, onFormEvent as Function1<Any?, Unit>,
                deliveryAddressFormComponentState.formFields, 0, deliveryAddressFormComponentState.formErrors,
                deliveryAddressFormComponentState.formSettings, composerImpl, ((dirty shr 3) and 0xe) or 8, 8,
            )
        } else {
            composerImpl.X(-1527282817)
        }

        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }

    val scope: y1_2? = composerImpl.s()
    if (scope != null) {
        // ScreenContentUpdate gets code 1 here; FirstPurchasesHeader uses the same class with code
        // 0.
        scope.d = ScreenContentUpdate(input, deliveryAddressFormComponentState, callback, changed, 1)
    }
}

/**
 * Shows a bold header, a body-text description and the main AddressForm, all inside a padded
 * full-width column.
 */
fun FirstPurchasesHeader(
    input: AddressSelection,
    mainAddressFormComponentState: AddressFormComponentState,
    callback: Function1<Any?, Unit>,
    composer: o_2?,
    changed: Int,
) {
    val composerImpl = composer as v_2
    composerImpl.Z(1539615038)
    // Input and main state are always checked. Callback is checked only when the caller's 0x180
    // bits are empty, and ScreenContent always passes 256 or 128 there.
    var dirty = (if (composerImpl.g(input)) 4 else 2) or changed or
        (if (composerImpl.i(mainAddressFormComponentState)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(callback)) 256 else 128)
    }
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val modifierCompanion: h1.o_2 = h1.o_2.a
        val fillWidth: r_2 = androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f)
        val spacing: Float = 16f
        val paddedModifier: r_2 = androidx.compose.foundation.layout.a_2.g(fillWidth, spacing, 24f)
        val columnMeasurePolicy: a0_2 = y_2.a(j_2.c, h1.d_2.m, composerImpl, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap: s1_2 = composerImpl.m()
        val materializedModifier: r_2 = p1_2.l0(composerImpl, paddedModifier)
        val nodeFactory: c0_2 = g2.j_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, columnMeasurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
        val setKeyHash: i_2 = g2.j_2.f
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            unnamed.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
        val headerModifier: r_2 = androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f)
        val header = n_2.X(composerImpl, R.string.address_form_scene_first_purchases_header)
        val localTheme: l3_2 = ThemeLocals.LocalAppTheme
        val headerStyle: v0_2 =
            (composerImpl.k(localTheme) as AppTheme).typography(composerImpl).header(composerImpl).bold
        // Header and description both pass c3.k_2(1) and a full-width modifier. They differ only
        // in text and style.
        AppTexts.AppText(
            header, headerModifier, 0L, 0L, 0L, null, c3.k_2(1), 0L, 0, false, 0, null, headerStyle,
            composerImpl, 48, 0, 32252,
        )
        val descriptionModifier: r_2 = androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f)
        val description = n_2.X(composerImpl, R.string.address_form_scene_first_purchases_description)
        // The description style comes from textStyles().body().regular and is cast to v0_2.
        val descriptionStyle: v0_2 =
            (composerImpl.k(localTheme) as AppTheme).textStyles(composerImpl).body(composerImpl).regular as v0_2
        AppTexts.AppText(
            description, descriptionModifier, 0L, 0L, 0L, null, c3.k_2(1), 0L, 0, false, 0, null, descriptionStyle,
            composerImpl, 48, 0, 32252,
        )
        a0.p1_2.b(composerImpl, androidx.compose.foundation.layout.e_2.c(modifierCompanion, spacing))
        // CallbackForwarder(28) is rebuilt when the callback slot equals 256 or when L() returns
        // n_2.a.
        val callbackChanged = (dirty and 0x380) == 256
        var onFormEvent: Any? = composerImpl.L()
        if (callbackChanged || onFormEvent === androidx.compose.runtime.n_2.a) {
            onFormEvent = CallbackForwarder(28, callback)
            composerImpl.i0(onFormEvent)
        }
        // The fourth argument is 6 when a separate delivery address is chosen and 7 otherwise.
        // Main state moves from slot 1 to slot 0 via shr 3, with 8 added.
        AddressForms.AddressForm(
            mainAddressFormComponentState, onFormEvent as Function1<Any?, Unit>,
            mainAddressFormComponentState.formFields, if (input.hasSeparateDeliveryAddress) 6 else 7,
            mainAddressFormComponentState.formErrors, mainAddressFormComponentState.formSettings, composerImpl,
            ((dirty shr 3) and 0xe) or 8, 0,
        )
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }

    val scope: y1_2? = composerImpl.s()
    if (scope != null) {
        // Code 0 marks this call site; DeliveryAddressCheckbox passes code 1.
        scope.d = ScreenContentUpdate(input, mainAddressFormComponentState, callback, changed, 0)
    }
}

// Remembered initial sheet value: expanded when the component has a scene to show.
fun getSectionState(addressFormComponentState: AddressFormComponentState, composer: o_2?): AddressFormSceneState {
    val dialogSlots = addressFormComponentState.dialogSlots
    val composerImpl = composer as v_2
    var state: Any? = composerImpl.L()
    // The choice is made only when L() returns the object identical to n_2.a. Afterwards the
    // stored value is returned as is, so a later change to dialogSlots does not alter the result
    // of this function.
    if (state === androidx.compose.runtime.n_2.a) {
        state = if (dialogSlots != null) AddressFormSceneState.Expanded else AddressFormSceneState.Hidden
        composerImpl.i0(state)
    }

    // The cast holds because only AddressFormSceneState values are stored at this point.
    return state as AddressFormSceneState
}
