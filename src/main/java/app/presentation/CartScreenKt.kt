/*
 * Renders the cart screen with Jetpack Compose. CartScreen draws a top bar and then shows exactly
 * one body: an error view when an error entity is present, otherwise a loading placeholder while
 * loading, otherwise CartContent. CartContent holds a pull-refresh list and, when the cart has
 * items, the bottom action button. CartBottomSheet places the screen arguments in a modal sheet
 * scaffold, shows a dialog sheet from the screen state, and routes back presses and lifecycle
 * resume to the single callback. Each function packs one change slot per argument into a bit mask,
 * skips its body when nothing changed, reads remembered callback wrappers in a fixed order, and on
 * exit stores a lambda that carries its original arguments.
 */
package app.presentation

import actionmenu.ActionMenuController
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.datastore.preferences.protobuf.p1_2
import app.error.ui.AppErrorScreen
import bannerui.ButtonComponent
import app.theme.ButtonState
import app.ui.ComposableContent
import app.buttons.layout.ButtonLayoutUtils
import buttonlocals.ButtonStyleLocals
import buttonstyles.ButtonStyles
import buttonvariants.ButtonVariants
import callbacks.CallbackAdapter
import app.checkout4.ResultMapper
import cardkeys.PaymentCardsKey
import cards.PaymentCardsProvider
import checkout.unavailable.CartScreenState
import checkout.unavailable.UnavailableProductsDialogState
import checks.Preconditions
import app.compose.util.CmsState
import app.compose.util.CmsStateFactory
import colors.ColorScheme
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.thesign.resources.Label
import com.valvotra.thesign.resources.PluralStringParams
import components.ButtonBar
import app.ui.topbar.TopBarKt
import components.TopBarStyle
import components.TopBarTitle
import composable.ComposableLambdas
import app.ui.helpers.ComposeHelpers
import app.style.Defaults
import ui.textselection.ComposeLambdaWrapper
import dispatch.LambdaDispatcher
import app.ui.callbacks.EmptyCartKt
import emptyscopes.CartEmptyLambda
import errorscopes.ErrorContentLambda
import graphics.ColorDefaults
import graphics.ColorValue
import app.compose.util2.LocalContext
import layout.Arrangements
import layout.ColumnLayouts
import app.callbacks.LockableFilterScope
import layout.RowLayouts
import app.valvotra.ui.LazyContentBlock
import app.throttle.ListState
import lazylist.ListStateFactory
import listcontent.CartListContent
import app.util4.ApiCategoryMapper
import node.ComposeUiNode
import panel.SheetPanel
import pl.valvotra.modivoapp.R
import app.ui.util.AppUtils
import restartscopes.CartActionButtonUpdate
import restartscopes.CartItemsListUpdate
import app.sheet2.ModalSheetDefaults
import app.sheet2.SheetDialogs
import app.sheet2.SheetValue
import sheetcontent.SheetContentLambda
import sheethost.ModalSheetHost
import sheetoptions.SheetOptions
import app.db.UiHelpers
import summary.CartSummaryState
import summaryscopes.CartSummaryLambda
import text.ResolvedTextStyle
import textcomponents.TextComponents
import ui.text.preview.TextPreviewKt
import app.brush.TextAlignment
import theme.ThemeTokens
import themekeys.ThemeKeys
import app.di13.TextStyle
import ui.Alignments
import ui.ModifierCompanion
import app.util8.ArgsHolder
import app.util8.StackFrames
import unnamed.StringHelpers

fun CartActionButton(
    screenState: CartScreenState,
    isLoading: Boolean,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    // The composer must be a non-null ComposerImpl, because the cast throws for null or for any
    // other Composer type; every function below relies on this same cast.
    val composer = composer as ComposerImpl
    composer.startRestartGroup(420130015)
    // Each parameter contributes two bits: 0b10 unchanged, 0b01 changed
    var flags = if ((changed and 6) == 0) {
        (if (composer.changedInstance(screenState)) 4 else 2) or changed
    } else {
        changed
    }
    // A slot the caller has already filled in changed is kept as it is, and only an empty slot
    // makes the composer compare the argument itself. A caller that already knows whether an
    // argument changed therefore spares this comparison.
    if ((changed and 48) == 0) {
        flags = flags or (if (composer.changed(isLoading)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        flags = flags or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // The second argument is false only when all three argument slots read exactly 2 and bit 0 is
    // clear. The mask 147 covers bits 0, 1, 4 and 7, and 146 is 2+16+128. For example, flags equal
    // to 146, meaning nothing changed, make it false, and the else branch then calls
    // skipToGroupEnd.
    if (composer.O(flags and 1, (flags and 147) != 146)) {
        val measurePolicy =
            ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val hashCode = composer.T.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val modifier = ModifierCompanion
        val materialize = p1_2.l0(composer, modifier)
        val c = ComposeUiNode.Constructor
        // The layout node is created only while inserting, and later passes reuse the existing
        // node. After that, the measure policy, the composition locals, the key hash and the
        // modifier are handed over with their ComposeUiNode setters, in this order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(c)
        } else {
            composer.useNode()
        }
        c0_2.C(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        c0_2.C(
            composer,
            currentCompositionLocalMap,
            ComposeUiNode.SetResolvedCompositionLocals
        )
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is applied only on insertion or when the remembered value differs
        // from the current hash, so an unchanged hash is not written again on every pass.
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            StringHelpers.setIntAndBytes(hashCode, composer, hashCode, setCompositeKeyHash)
        }
        c0_2.C(composer, materialize, ComposeUiNode.SetModifier)
        val withTestTag = CmsStateFactory.withTestTag(
            modifier,
            "componentButtonDeliveryPayment",
            composer
        )
        // (flags shr 6) and 14 moves onClick's slot from bits 7–9 down to bits 1–3, because
        // onClick is Button's first parameter. For example, flags 256 (onClick changed) become 4
        // in Button's first slot. The button shows LOADING while isLoading is true and ACTIVE
        // otherwise.
        ButtonBar.Button(
            onClick,
            StackFrames.stringResource(composer, R.string.cart_button_bar_button_text),
            if (isLoading) ButtonState.LOADING else ButtonState.ACTIVE,
            withTestTag,
            null,
            ComposableLambdas.rememberLambda(
                1595834856,
                composer,
                ComposableContent(screenState, 3)
            ),
            composer,
            ((flags shr 6) and 14) or 196608,
            16
        )
        UiHelpers.verticalSpacer(null, null, composer, 0, 3)
        composer.q(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, a CartActionButtonUpdate built from the three original
    // arguments and the incoming changed value is stored on it, so this button can run again on
    // its own with the same inputs. A null result leaves nothing to store.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = CartActionButtonUpdate(screenState, isLoading, onClick, changed, 6)
}

/**
 * Shows the cart total as a labeled value. Below it, only when a delivery price exists, a row
 * shows the delivery label, a small spacer and the formatted delivery price.
 */
internal fun CartSummary(
    summary: CartSummaryState,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(-1172231874)
    // Unlike its siblings, this function compares its single argument on every call, whatever
    // changed already holds. A new summary instance adds 4 and forces the body to run, while the
    // same instance adds 2.
    val flags = changed or (if (composer.changedInstance(summary)) 4 else 2)
    if (composer.O(flags and 1, (flags and 3) != 2)) {
        LocalContext.getAppTheme(composer)
        val spacingMedium = ThemeTokens.dimensions(composer).spacingMedium()
        val modifier = ModifierCompanion
        val withPadding = a_2.g(modifier, spacingMedium, 14)
        val measurePolicy =
            ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val hashCode = composer.T.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materialize = p1_2.l0(composer, withPadding)
        val c = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(c)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        c0_2.C(composer, measurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        c0_2.C(composer, currentCompositionLocalMap, setLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            StringHelpers.setIntAndBytes(hashCode, composer, hashCode, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        c0_2.C(composer, materialize, setModifier)

        composer.X(-29587590)
        // The total and the delivery price below are both formatted with
        // AppFormatConfig.defaultFormat and true, so the two amounts always share one format.
        val totalCost: String = summary.total.format(AppFormatConfig.defaultFormat, true)
        TextComponents.labeledValue(
            (composer.consume(Defaults.defaultState) as ColorScheme).labelStyle(composer),
            StackFrames.stringResource(composer, R.string.cart_button_bar_summary_label),
            totalCost,
            null,
            null,
            0L,
            null,
            composer,
            0,
            504
        )
        composer.q(false)

        // A null deliveryCost and a non-null deliveryCost with a null price both skip the row,
        // leaving the total as the only line.
        val deliveryPrice = summary.deliveryCost?.price
        if (deliveryPrice == null) {
            composer.X(-916906808)
            composer.q(false)
        } else {
            composer.X(-916906807)
            // The row reuses the node constructor and the setters of the outer column, and adds
            // its own row measure policy and a plain modifier.
            val measurePolicy2 =
                RowLayouts.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
            val hashCode2 = composer.T.hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val materialize2 = p1_2.l0(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(c)
            } else {
                composer.useNode()
            }
            c0_2.C(composer, measurePolicy2, setMeasurePolicy)
            c0_2.C(composer, currentCompositionLocalMap2, setLocals)
            if (composer.inserting || composer.rememberedValue() != hashCode2) {
                StringHelpers.setIntAndBytes(hashCode2, composer, hashCode2, setCompositeKeyHash)
            }
            c0_2.C(composer, materialize2, setModifier)
            val stringResource2 = StackFrames.stringResource(
                composer,
                R.string.cart_screen_button_bar_delivery_cost_label
            )
            val labelStyle = (ButtonLayoutUtils.getTypography(composer, composer).second as TextStyle).style
            LocalContext.getAppTheme(composer)
            TextPreviewKt.BasicText(
                stringResource2,
                null,
                ThemeTokens.colors(composer).getContent().resolve(composer),
                0L,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                labelStyle,
                composer,
                0,
                0,
                32762
            )
            LocalContext.getAppTheme(composer)
            CmsStateFactory.createSizeSpacer(
                ThemeTokens.dimensions(composer).spacingSmall(),
                0,
                composer,
                null
            )
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // LayoutWeightElement(1.0f, true) gives the price all row width that is left after the
            // label and the spacer, and fill is enabled, so the aligned price can sit against the
            // far edge.
            val weightElement = LayoutWeightElement(1.0f, true)
            val deliveryCost = deliveryPrice.format(AppFormatConfig.defaultFormat, true)
            val valueStyle = (ButtonLayoutUtils.getTypography(composer, composer).second as TextStyle).style
            LocalContext.getAppTheme(composer)
            TextPreviewKt.BasicText(
                deliveryCost,
                weightElement,
                ThemeTokens.colors(composer).getContent().resolve(composer),
                0L,
                0L,
                null,
                TextAlignment(6),
                0L,
                0,
                false,
                0,
                null,
                valueStyle,
                composer,
                0,
                0,
                32248
            )
            composer.q(true)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // On recomposition the stored CartSummaryLambda re-invokes the function with the same summary
    // and changed value.
    endRestartGroup.d = CartSummaryLambda(changed, 28, summary)
}

/**
 * Composes the cart body: a pull-refresh container around the remembered list content, followed by
 * the action button when the cart quantity is non-zero.
 */
fun CartContent(
    screenState: CartScreenState,
    isLoading: Boolean,
    isVisible: Boolean,
    listState: ListState,
    onActionMenuButtonClick: (Any?, Any?) -> Unit,
    callback: (Any?) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(1123558425)
    // LockableFilterScope takes the first change slot even though it is not a parameter. Callers
    // therefore fill that slot themselves; CartScreen passes 6 so the scope is not compared again.
    val scope = LockableFilterScope
    var flags = if ((changed and 6) == 0) {
        (if (composer.changed(scope)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        flags = flags or (if (composer.changedInstance(screenState)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        flags = flags or (if (composer.changed(isLoading)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        flags = flags or (if (composer.changed(isVisible)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        flags = flags or (if (composer.changed(listState)) 16384 else 8192)
    }
    if ((changed and 196608) == 0) {
        flags = flags or (if (composer.changedInstance(onActionMenuButtonClick)) 131072 else 65536)
    }
    // The callback's slot sits in bits 19–21, with 1048576 meaning changed and 524288 meaning
    // unchanged.
    val flags2 = if ((changed and 1572864) == 0) {
        flags or (if (composer.changedInstance(callback)) 1048576 else 524288)
    } else {
        flags
    }
    // The mask 599187 covers bit 0 and the low bit of each of the seven slots. The body is skipped
    // only when every slot reads unchanged.
    if (composer.O(flags2 and 1, (flags2 and 599187) != 599186)) {
        val baseModifier = scope.weighted(ModifierCompanion)
        val showFooter = !isVisible
        // callbackFlags isolates the callback's slot. It equals 1048576 only when the callback was
        // reported as changed, and that rebuilds both remembered adapters below.
        val callbackFlags = flags2 and 3670016

        // Remembered values are read by position, so this adapter and the one inside the quantity
        // branch must keep their order. A stored value equal to n_2.a, or a changed callback,
        // produces a new CallbackAdapter that replaces the stored one.
        var v = composer.rememberedValue()
        val empty = n_2.a
        if (callbackFlags == 1048576 || v == empty) {
            v = CallbackAdapter(25, callback)
            composer.updateRememberedValue(v)
        }

        // The list content captures screenState, isVisible, listState and both callbacks, and is
        // passed to PullRefreshBoxDefault as its content lambda.
        val itemListState = ComposableLambdas.rememberLambda(
            -776115099,
            composer,
            CartListContent(screenState, isVisible, listState, onActionMenuButtonClick, callback)
        )
        // (shifted and 14) moves the slot in bits 7–9 down to bits 1–3, the slot of
        // PullRefreshBoxDefault's first argument. For example, 256 becomes 4. The fourth argument
        // is the negation of isVisible.
        val shifted = flags2 shr 6
        ArgsHolder.PullRefreshBoxDefault(
            isLoading,
            v as () -> Unit,
            baseModifier,
            showFooter,
            true,
            itemListState,
            composer,
            (shifted and 14) or 221184,
            0
        )

        val cartResponse = screenState.cartResponse
        // A null cartResponse or a null cartQuantity counts as 0. For example, quantity 2 shows
        // the action button, while 0 or null leaves only the list.
        if ((cartResponse?.cartQuantity ?: 0) != 0) {
            composer.X(1249940259)
            var v3 = composer.rememberedValue()
            if (callbackFlags == 1048576 || v3 == empty) {
                v3 = CallbackAdapter(29, callback)
                composer.updateRememberedValue(v3)
            }
            // (shifted and 112) moves isVisible's slot from bits 10–12 to bits 4–6, and (flags2
            // shr 3) and 14 moves screenState's slot from bits 4–6 to bits 1–3. The onClick slot
            // stays 0, so CartActionButton compares the adapter itself.
            CartActionButton(
                screenState,
                isVisible,
                v3 as () -> Unit,
                composer,
                (shifted and 112) or ((flags2 shr 3) and 14)
            )
        } else {
            composer.X(1235430089)
        }

        composer.q(false)
    } else {
        composer.skipToGroupEnd()
    }
    // The stored CartContentLambda keeps all six arguments and the original changed value, so this
    // body can recompose without its parent.
    val scope2 = composer.endRestartGroup()
    if (scope2 != null) {
        scope2.d =
            CartContentLambda(
                screenState,
                isLoading,
                isVisible,
                listState,
                onActionMenuButtonClick,
                callback,
                changed
            )
    }
}

/**
 * Shows AppErrorScreen.ErrorContent filling its area under the cartScreenError test tag. It passes
 * login chooser arguments whose two destinations are both PostLoginDestination.Cart, and an
 * EventDispatchLambda that wraps the callback.
 */
fun CartErrorView(
    changed: Int,
    composer: Composer?,
    state: AppErrorViewEntity,
    callback: (Any?) -> Unit
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(2061802856)
    // When bit 8 of changed is set, the state is compared by instance; otherwise it is compared by
    // equality. An equal but newly created entity therefore counts as unchanged only in the second
    // case.
    var flags = if ((changed and 6) == 0) {
        val stateChanged =
            if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)
        (if (stateChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        flags = flags or (if (composer.changedInstance(callback)) 32 else 16)
    }
    if (composer.O(flags and 1, (flags and 19) != 18)) {
        val fillExpand = CmsStateFactory.withTestTag(
            ModifierCompanion,
            "cartScreenError",
            composer
        ).then(e_2.c)
        val destination = PostLoginDestination.Cart
        val args = LoginOrRegisterChooserArgs(destination, destination, 4)
        var v = composer.rememberedValue()
        // (flags and 112) == 32 means the callback was reported as changed, which forces a new
        // EventDispatchLambda even though one is already remembered.
        if ((flags and 112) == 32 || v == n_2.a) {
            v = EventDispatchLambda(0, callback)
            composer.updateRememberedValue(v)
        }
        val creator = AppErrorViewEntity.CREATOR
        // (flags and 14) passes the state's slot through unchanged, because state is
        // ErrorContent's first parameter as well.
        AppErrorScreen.ErrorContent(
            state,
            fillExpand,
            0.0f,
            v as () -> Unit,
            null,
            args,
            composer,
            (flags and 14) or 262144,
            20
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.d = ErrorContentLambda(state, callback, changed, 2)
}

/**
 * Hosts the cart in a modal sheet scaffold and shows a dialog sheet driven by
 * screenState.dialogState. Back presses and lifecycle resume go to the callback through remembered
 * adapters.
 */
fun CartBottomSheet(
    panel: SheetPanel,
    screenState: CartScreenState,
    isLoading: Boolean,
    isVisible: Boolean,
    isActive: Boolean,
    entity: AppErrorViewEntity?,
    actionMenu: ActionMenuController?,
    listState: ListState,
    callback: (Any?) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(681646441)
    // All nine arguments are compared here regardless of what changed already holds. Panel takes
    // bits 1–3, and each following argument moves three bits higher, up to the callback in bits
    // 25–27.
    val flags = changed or
        (if (composer.changedInstance(panel)) 4 else 2) or
        (if (composer.changedInstance(screenState)) 32 else 16) or
        (if (composer.changed(isLoading)) 256 else 128) or
        (if (composer.changed(isVisible)) 2048 else 1024) or
        (if (composer.changed(isActive)) 16384 else 8192) or
        (if (composer.changed(entity)) 131072 else 65536) or
        (if (composer.changedInstance(actionMenu)) 1048576 else 524288) or
        (if (composer.changed(listState)) 8388608 else 4194304)
    val flags2 = (if (composer.changedInstance(callback)) 67108864 else 33554432) or flags
    if (composer.O(flags2 and 1, (flags2 and 38347923) != 38347922)) {
        val options = SheetOptions(true)
        val dialogState = screenState.dialogState
        var bottomSheetValue = composer.rememberedValue()
        val empty = n_2.a
        // The initial sheet value is fixed on first composition
        if (bottomSheetValue == empty) {
            // For example, a non-null dialogState on the first pass starts the sheet Expanded. A
            // dialogState that first appears on a later pass does not change this stored start
            // value and reaches the sheet only through showSheet below.
            bottomSheetValue = if (dialogState != null) SheetValue.Expanded else SheetValue.Hidden
            composer.updateRememberedValue(bottomSheetValue)
        }
        val rememberSheetState = ModalSheetDefaults.rememberSheetState(
            bottomSheetValue as SheetValue,
            composer,
            6
        )
        // (flags2 shl 6) and 896 moves panel's slot from bits 1–3 to bits 7–9, matching panel as
        // the scaffold's third argument. For example, 4 becomes 256.
        ModalSheetHost.scaffold(
            options,
            0L,
            panel,
            true,
            null,
            ComposableLambdas.rememberLambda(
                90381810,
                composer,
                EventSink(screenState, isLoading, isVisible, isActive, entity, listState, callback, actionMenu)
            ),
            composer,
            1575936 or ((flags2 shl 6) and 896),
            50
        )

        val sheetColor = options.resolveColor(composer)
        // The mask 234881024 is bits 25–27, the callback's slot. A value of 67108864 means the
        // callback changed, and this rebuilds all five callback wrappers below.
        val callbackFlags = flags2 and 234881024
        // After the start value, five more remembered values are read in a fixed order: two
        // showSheet adapters, the back adapter, the ResultMapper and the resume adapter.
        // Reordering them would hand each read another function's stored object.
        var captured = composer.rememberedValue()
        if (callbackFlags == 67108864 || captured == empty) {
            captured = CallbackAdapter(20, callback)
            composer.updateRememberedValue(captured)
        }
        var captured2 = composer.rememberedValue()
        if (callbackFlags == 67108864 || captured2 == empty) {
            captured2 = CallbackAdapter(21, callback)
            composer.updateRememberedValue(captured2)
        }
        // showSheet receives the current dialogState, the remembered sheet state, the two
        // adapters, the sheet color resolved from the options, and a content lambda that wraps the
        // callback.
        SheetDialogs.showSheet(
            dialogState,
            rememberSheetState,
            captured as () -> Unit,
            captured2 as () -> Unit,
            ColorValue(sheetColor),
            null,
            false,
            ComposableLambdas.rememberLambda(
                613349668,
                composer,
                SheetContentLambda(5, callback)
            ),
            composer,
            805306432,
            464
        )

        // closeOnBack is true for any sheet value other than Hidden, for example Expanded, and is
        // passed as BackHandlerEffect's first argument. When the sheet is hidden it becomes false.
        val closeOnBack = rememberSheetState.currentValue() != SheetValue.Hidden
        var captured3 = composer.rememberedValue()
        if (callbackFlags == 67108864 || captured3 == empty) {
            captured3 = CallbackAdapter(22, callback)
            composer.updateRememberedValue(captured3)
        }
        ApiCategoryMapper.BackHandlerEffect(closeOnBack, captured3 as () -> Unit, composer, 0, 0)

        var refreshKeys = composer.rememberedValue()
        if (callbackFlags == 67108864 || refreshKeys == empty) {
            refreshKeys = ResultMapper(16, callback)
            composer.updateRememberedValue(refreshKeys)
        }
        var v3 = composer.rememberedValue()
        if (callbackFlags == 67108864 || v3 == empty) {
            v3 = CallbackAdapter(23, callback)
            composer.updateRememberedValue(v3)
        }
        // The ResultMapper and the fourth adapter are handed to lifecycleResumeEffect, and the
        // callback is their only captured input.
        LocalContext.lifecycleResumeEffect(
            refreshKeys as (Any?) -> Unit,
            null,
            v3 as () -> Unit,
            null,
            composer,
            0,
            10
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    // The stored CartBottomSheetLambda holds all ten arguments and the original changed value for
    // recomposition.
    scope.d =
        CartBottomSheetLambda(
            panel,
            screenState,
            isLoading,
            isVisible,
            isActive,
            entity,
            actionMenu,
            listState,
            callback,
            changed
        )
}

/**
 * Lays out the cart on the background color: a top bar titled from cart_screen_title, then one of
 * three bodies chosen from entity and isLoading.
 */
fun CartScreen(
    screenState: CartScreenState,
    isLoading: Boolean,
    isVisible: Boolean,
    isActive: Boolean,
    entity: AppErrorViewEntity?,
    listState: ListState,
    onActionMenuButtonClick: (Any?, Any?) -> Unit,
    callback: (Any?) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(-1100872859)
    // Every argument is compared, regardless of changed, into slots that start at bits 1–3 for
    // screenState and end at bits 22–24 for callback.
    val flags = changed or
        (if (composer.changedInstance(screenState)) 4 else 2) or
        (if (composer.changed(isLoading)) 32 else 16) or
        (if (composer.changed(isVisible)) 256 else 128) or
        (if (composer.changed(isActive)) 2048 else 1024) or
        (if (composer.changed(entity)) 16384 else 8192) or
        (if (composer.changed(listState)) 131072 else 65536) or
        (if (composer.changedInstance(onActionMenuButtonClick)) 1048576 else 524288) or
        (if (composer.changedInstance(callback)) 8388608 else 4194304)
    // The body is skipped only when all eight slots read unchanged and bit 0 is clear.
    if (composer.O(flags and 1, (flags and 4793491) != 4793490)) {
        val withBackground = ArgsHolder.withGraphicsLayerColor(ModifierCompanion, ColorDefaults.background)
        val measurePolicy =
            ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val hashCode = composer.T.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materialize = p1_2.l0(composer, withBackground)
        val c = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(c)
        } else {
            composer.useNode()
        }
        c0_2.C(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        c0_2.C(
            composer,
            currentCompositionLocalMap,
            ComposeUiNode.SetResolvedCompositionLocals
        )
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            StringHelpers.setIntAndBytes(hashCode, composer, hashCode, setCompositeKeyHash)
        }
        c0_2.C(composer, materialize, ComposeUiNode.SetModifier)
        val style = TopBarStyle.BASIC
        val title = TopBarTitle.TITLE_TEXT
        val stringResource = StackFrames.stringResource(composer, R.string.cart_screen_title)
        val cartResponse = screenState.cartResponse
        var description: String? = null
        // The description exists only when storeCarts is non-null. Its count is cartQuantity, or 0
        // when cartQuantity is null, so storeCarts without a quantity still uses the plural for 0.
        val label = if (cartResponse?.storeCarts != null) {
            Label.of(
                PluralStringParams(
                    R.plurals.cart_topbar_description,
                    cartResponse?.cartQuantity ?: 0
                )
            )
        } else {
            null
        }
        if (label == null) {
            composer.X(-1965594139)
        } else {
            composer.X(-1587426916)
            // The label is turned into text during composition, so the description follows the
            // current resources.
            description = label.asString(composer)
        }
        composer.q(false)
        TopBarKt.topBarWithTitle(
            null,
            stringResource,
            description,
            null,
            null,
            null,
            null,
            false,
            null,
            "cartTopBar",
            composer,
            196662,
            24576,
            16324
        )
        // The error entity wins over loading. For example, a non-null entity together with
        // isLoading set to true shows the error view, and the placeholder appears only when there
        // is no entity.
        if (entity != null) {
            composer.X(-1587420940)
            val creator = AppErrorViewEntity.CREATOR
            // (flags shr 12) and 14 moves entity's slot from bits 13–15 to bits 1–3, and (flags
            // shr 18) and 112 moves callback's slot from bits 22–24 to bits 4–6. These match
            // CartErrorView's state and callback slots.
            CartErrorView(((flags shr 18) and 112) or ((flags shr 12) and 14), composer, entity, callback)
            composer.q(false)
        } else if (isLoading) {
            composer.X(-1587418947)
            AppUtils.LoadingPlaceholder(0, composer, 0)
            composer.q(false)
        } else {
            composer.X(-1587417514)
            // shl 3 moves screenState and isVisible up one slot. shr 3 moves isActive, listState,
            // onActionMenuButtonClick and callback down one slot. isLoading and entity are
            // dropped, and 6 fills the scope slot. For example, isActive changed at bit 11 lands
            // on bit 8, the slot of CartContent's isLoading parameter.
            val shiftedLeft = flags shl 3
            val shiftedRight = flags shr 3
            CartContent(
                screenState,
                isActive,
                isVisible,
                listState,
                onActionMenuButtonClick,
                callback,
                composer,
                (shiftedRight and 3670016) or
                    ((shiftedLeft and 7168) or ((shiftedLeft and 112) or 6 or (shiftedRight and 896)) or
                        (57344 and shiftedRight) or (458752 and shiftedRight))
            )
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.d =
        EventSink(
            screenState,
            isLoading,
            isVisible,
            isActive,
            entity,
            listState,
            onActionMenuButtonClick,
            callback,
            changed
        )
}

/**
 * Builds a lazy list tagged cartItems on listState, with a remembered LazyContentBlock built over
 * the screen state, both callbacks and isLoading as its content.
 */
fun CartItemsList(
    screenState: CartScreenState,
    isLoading: Boolean,
    listState: ListState,
    onActionMenuButtonClick: (Any?, Any?) -> Unit,
    callback: (Any?) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(-1214179092)
    val flags = changed or
        (if (composer.changedInstance(screenState)) 4 else 2) or
        (if (composer.changed(isLoading)) 32 else 16) or
        (if (composer.changed(listState)) 256 else 128) or
        (if (composer.changedInstance(onActionMenuButtonClick)) 2048 else 1024) or
        (if (composer.changedInstance(callback)) 16384 else 8192)
    if (composer.O(flags and 1, (flags and 9363) != 9362)) {
        val testTag = CmsStateFactory.withTestTag(
            e_2.c,
            "cartItems",
            composer
        )
        // The block is rebuilt when screenState is a new instance or when the callback, isLoading
        // or onActionMenuButtonClick slot reads changed. listState is left out because the block
        // does not capture it.
        val shouldUpdate = composer.changedInstance(screenState) or
            ((57344 and flags) == 16384) or
            ((flags and 112) == 32) or
            ((flags and 7168) == 2048)
        var v5 = composer.rememberedValue()
        if (shouldUpdate || v5 == n_2.a) {
            val content = LazyContentBlock(1, screenState, callback, onActionMenuButtonClick, isLoading)
            composer.updateRememberedValue(content)
            v5 = content
        }
        // (flags shr 3) and 112 moves listState's slot from bits 7–9 to bits 4–6, matching
        // listState as outlinedFieldDecorator's second argument.
        LocalContext.outlinedFieldDecorator(
            testTag,
            listState,
            null,
            null,
            null,
            null,
            false,
            null,
            v5 as (Any?) -> Unit,
            composer,
            (flags shr 3) and 112,
            508
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.d = CartItemsListUpdate(
        screenState,
        isLoading,
        listState,
        onActionMenuButtonClick,
        callback,
        changed,
        2
    )
}

/**
 * Shows a themed banner and a CMS carousel for cmsState, or nothing at all when cmsState is
 * hidden.
 */
fun CartBanner(
    cmsState: CmsState,
    callback: (Any?) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(472901475)
    val flags = (if (composer.changedInstance(cmsState)) 4 else 2) or changed or
        (if (composer.changedInstance(callback)) 32 else 16)
    if (composer.O(flags and 1, (flags and 19) != 18)) {
        // The hidden path ends the restart group itself before returning, so the group opened
        // above is still closed. It stores the ScreenContentLambda variant marked 0, while the
        // normal path stores the one marked 1.
        if (cmsState.isHidden) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ScreenContentLambda(cmsState, callback, changed, 0)
                return
            }
            return
        }
        ButtonComponent.renderBanner(
            composer.consume(ThemeKeys.localTheme) as ThemeTokens,
            composer,
            null,
            composer,
            0
        )
        // The ResultMapper wrapping the callback is rebuilt only when the callback's slot reads
        // 32, meaning changed, or when nothing has been stored yet.
        var v5 = composer.rememberedValue()
        if ((flags and 112) == 32 || v5 == n_2.a) {
            v5 = ResultMapper(15, callback)
            composer.updateRememberedValue(v5)
        }
        // The carousel receives cmsState's slot from flags and 14, with 8 added to it.
        ApiCategoryMapper.CarouselSection(
            cmsState,
            v5 as (Any?) -> Unit,
            null,
            null,
            null,
            composer,
            8 or (flags and 14),
            28
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) return
    scope.d = ScreenContentLambda(cmsState, callback, changed, 1)
}

/**
 * Shows the empty-cart column, centered on both axes, with insets applied. It holds the empty-cart
 * content, the CMS banner from emptyCartCmsState, and a spacer.
 */
fun CartEmptyState(
    screenState: CartScreenState,
    callback: (Any?) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(-268487798)
    val flags = (if (composer.changedInstance(screenState)) 4 else 2) or changed or
        (if (composer.changedInstance(callback)) 32 else 16)
    if (composer.O(flags and 1, (flags and 19) != 18)) {
        val isHidden = screenState.emptyCartCmsState.isHidden
        val showDelivery = !isHidden
        val contentPadding = ModalSheetHost.rememberInsets(composer)
        val baseModifier = CmsStateFactory.withTestTag(
            ModifierCompanion, "cartScreenNoContent", composer
        )
        // Fills the width when the CMS block is shown, the whole size otherwise
        val padded = ModalSheetHost.applyInsets(
            if (!isHidden) e_2.b(baseModifier, 1.0f) else baseModifier.then(e_2.c),
            contentPadding,
            14
        )
        val measurePolicy = ColumnLayouts.measurePolicy(
            Arrangements.center, Alignments.centerHorizontally, composer, 54
        )
        val hashCode = composer.T.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materialize = p1_2.l0(composer, padded)
        val c = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(c)
        } else {
            composer.useNode()
        }
        c0_2.C(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        c0_2.C(
            composer, currentCompositionLocalMap,
            ComposeUiNode.SetResolvedCompositionLocals
        )
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            StringHelpers.setIntAndBytes(hashCode, composer, hashCode, setCompositeKeyHash)
        }
        c0_2.C(composer, materialize, ComposeUiNode.SetModifier)
        // callbackFlags is shared by two uses: it rebuilds the adapter for EmptyCart and is
        // forwarded as CartBanner's callback slot.
        val callbackFlags = flags and 112
        var v8 = composer.rememberedValue()
        if (callbackFlags == 32 || v8 == n_2.a) {
            v8 = CallbackAdapter(14, callback)
            composer.updateRememberedValue(v8)
        }
        // showDelivery is true only when the CMS block is visible, so EmptyCart and the banner
        // depend on the same isHidden value.
        EmptyCartKt.EmptyCart(
            0, composer,
            v8 as () -> Unit, showDelivery
        )
        // The callback's slot stays in bits 4–6, which is CartBanner's callback slot, and 8 is set
        // in the cmsState slot. When the block is hidden, CartBanner draws nothing and the column
        // keeps only EmptyCart and the spacer.
        CartBanner(screenState.emptyCartCmsState, callback, composer, callbackFlags or 8)
        UiHelpers.verticalSpacer(null, null, composer, 0, 3)
        composer.q(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = CartEmptyLambda(screenState, callback, changed, 5)
    }
}

/**
 * Shows a full-width, centered dialog body: the unavailable product images, a message, and two
 * stacked buttons that call onRemoveItems and onCancel.
 */
internal fun CartUnavailableProductsDialog(
    state: UnavailableProductsDialogState,
    onRemoveItems: () -> Unit,
    onCancel: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(657470132)
    var flags = if ((changed and 6) == 0) {
        (if (composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        flags = flags or (if (composer.changedInstance(onRemoveItems)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        flags = flags or (if (composer.changedInstance(onCancel)) 256 else 128)
    }
    if (composer.O(flags and 1, (flags and 147) != 146)) {
        val modifier = ModifierCompanion
        val fillWidth = e_2.b(
            CmsStateFactory.withTestTag(modifier, "cartUnavailableProductsDialog", composer),
            1.0f
        )
        // The three values are read in this order as the top, bottom and horizontal padding, and
        // paddingLarge from the theme is passed after them.
        val topPadding = ButtonLayoutUtils.getFloatValue(composer, composer)
        val bottomPadding = ButtonLayoutUtils.getFloatValue(composer, composer)
        val horizontalPadding = ButtonLayoutUtils.getFloatValue(composer, composer)
        LocalContext.getAppTheme(composer)
        val paddingValues = a_2.i(
            fillWidth,
            topPadding,
            horizontalPadding,
            bottomPadding,
            ThemeTokens.dimensions(composer).paddingLarge()
        )
        val alignment = Alignments.centerHorizontally
        val measurePolicy = ColumnLayouts.measurePolicy(
            Arrangements.top, alignment, composer, 48
        )
        val hashCode = composer.T.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materialize = p1_2.l0(composer, paddingValues)
        val c = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(c)
        } else {
            composer.useNode()
        }
        c0_2.C(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        c0_2.C(
            composer, currentCompositionLocalMap,
            ComposeUiNode.SetResolvedCompositionLocals
        )
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            StringHelpers.setIntAndBytes(hashCode, composer, hashCode, setCompositeKeyHash)
        }
        c0_2.C(composer, materialize, ComposeUiNode.SetModifier)
        // The payment cards come from the PaymentCardsKey composition local and are passed to
        // ItemsList together with the dialog's images.
        val paymentCards =
            (composer.consume(PaymentCardsKey.local) as PaymentCardsProvider).provide(composer)
        val images = state.images
        val rememberListState = ListStateFactory.rememberListState(composer)
        // The LambdaDispatcher is remembered without any key, so it is built once on the first
        // composition and kept after that; it captures none of the parameters.
        var v10 = composer.rememberedValue()
        if (v10 == n_2.a) {
            v10 = LambdaDispatcher(12)
            composer.updateRememberedValue(v10)
        }
        ComposeHelpers.ItemsList(
            paymentCards,
            images,
            v10 as (Any?) -> Unit,
            null,
            null,
            null,
            -1,
            rememberListState,
            composer,
            1794432,
            8
        )
        LocalContext.getAppTheme(composer)
        CmsStateFactory.createHeightSpacer(
            ThemeTokens.dimensions(composer).spacingSmall(), 0, composer, null
        )
        val messageModifier = e_2.b(modifier, 1.0f)
        val unavailableText = StackFrames.stringResource(composer, R.string.cart_unavailable_products_dialog_message)
        val textStyle =
            ButtonLayoutUtils.getSlotValue(composer, composer).current(composer).second as ResolvedTextStyle
        TextPreviewKt.BasicText(
            unavailableText,
            messageModifier,
            0L,
            0L,
            0L,
            null,
            TextAlignment(3),
            0L,
            0,
            false,
            0,
            null,
            textStyle,
            composer,
            48,
            0,
            32252
        )
        LocalContext.getAppTheme(composer)
        CmsStateFactory.createHeightSpacer(
            ThemeTokens.dimensions(composer).spacingLarge(), 0, composer, null
        )
        val buttonStylesLocal = ButtonStyleLocals.local
        composer.consume(buttonStylesLocal) as ButtonStyles
        // (flags shl 3) and 896 moves onRemoveItems' slot from bits 4–6 to bits 7–9, matching the
        // click handler as StyledButton's third argument.
        ComposeHelpers.StyledButton(
            ButtonVariants.primary.style(composer),
            StackFrames.stringResource(composer, R.string.cart_unavailable_products_dialog_remove_items),
            onRemoveItems,
            null,
            null,
            null,
            composer,
            (flags shl 3) and 896,
            120
        )
        LocalContext.getAppTheme(composer)
        CmsStateFactory.createHeightSpacer(
            ThemeTokens.dimensions(composer).spacingSmall(), 0, composer, null
        )
        composer.consume(buttonStylesLocal) as ButtonStyles
        // onCancel's slot already sits in bits 7–9, so flags and 896 passes it through without a
        // shift.
        ComposeHelpers.StyledButton(
            ButtonVariants.secondary.style(composer),
            StackFrames.stringResource(composer, R.string.cart_unavailable_products_dialog_cancel),
            onCancel,
            null,
            null,
            null,
            composer,
            flags and 896,
            120
        )
        composer.q(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The stored ComposeLambdaWrapper holds the state, both handlers and the original changed
        // value, so the dialog can recompose on its own.
        scope.d = ComposeLambdaWrapper(state, onRemoveItems, onCancel, changed, 8)
    }
}
