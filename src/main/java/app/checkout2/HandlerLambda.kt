/*
 * Turns a one-argument callback into a two-argument function whose behaviour depends on an integer
 * kind fixed at construction. Event kinds cast both arguments, wrap them in an event object and
 * pass it to the callback. Composable kinds treat the first argument as the Composer and the
 * second as changed flags, emit UI, and cache click handlers that forward to the same callback.
 * Arguments of the wrong type for a kind fail at the cast.
 */
package app.checkout2

import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.datastore.preferences.protobuf.ModifierMaterializer
import app.account.screen.AccountScreenLambda
import app.buttons.layout.ButtonLayoutKt
import app.buttons.layout.ButtonLayoutOptions
import app.buttons.layout.LocalButtonStyle
import app.callbacks.Arrangements
import app.callbacks.BoxKt
import app.checkout3.EnableGiftCardChanged
import app.devicesync.OnTabChanged
import app.giftcard.GiftCardChecked
import app.onboarding.appearance.AppearanceLambdas
import app.onboarding.appearance.AppearanceModeOptions
import app.presentation.StoreCartItemSelected
import app.screens.ScreenLambda
import app.telmevel.sponsoredAboutSection
import app.ui.GiftCard
import app.ui.helpers.ComposeHelpers
import app.ui.lambda.TokenRefreshState
import app.util8.StackFrames
import app.webview.WebViewTokenState
import buttonstyles.ButtonStyleLocals
import buttonvariants.ButtonVariant
import cart.CartItem
import composables.ComposableLambdas
import containers.ContainerKt
import input.ValueChanged
import cart.StoreCart
import swipe.DismissDirection
import swipe.DismissValue
import tabs.TabItem
import textstyle.TextStyleSet
import theme.ThemeKeys
import tokens.ThemeTokens
import ui.ConfirmDialogKt
import uicore.Alignments
import uicore.Modifier
import uinode.NodeSetters
import uinode.UiNode

class HandlerLambda(val kind: Int, val callback: (Any?) -> Any?) : (Any?, Any?) -> Any? {

    // The middle argument is ignored; only the kind selects the behaviour.
    constructor(callback: (Any?) -> Any?, unusedTag: Int, kind: Int) : this(kind, callback)

    /**
     * Every branch returns Unit except kind 1, which returns whatever the callback returns.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> { val card = first as GiftCard; val checked = second as Boolean; callback(EnableGiftCardChanged(card, checked)); Unit }
        // Maps a pair of swipe states to a direction. Equal dismissed states give their own side,
        // and a move between Default and a dismissed state gives that dismissed side, so
        // Default→DismissedToEnd and DismissedToEnd→Default both give StartToEnd. Default→Default
        // and pairs such as DismissedToEnd→DismissedToStart give null, and the non-null assertion
        // then throws instead of calling the callback.
        1 -> { val from = first as DismissValue; val to = second as DismissValue; val direction = if (from == to && from == DismissValue.Default) null else if (from == to && from == DismissValue.DismissedToEnd) DismissDirection.StartToEnd else if (from == to && from == DismissValue.DismissedToStart) DismissDirection.EndToStart else if (from == DismissValue.Default && to == DismissValue.DismissedToEnd) DismissDirection.StartToEnd else if (from == DismissValue.Default && to == DismissValue.DismissedToStart) DismissDirection.EndToStart else if (from == DismissValue.DismissedToEnd && to == DismissValue.Default) DismissDirection.StartToEnd else if (from == DismissValue.DismissedToStart && to == DismissValue.Default) DismissDirection.EndToStart else null; callback(direction!!) }
        2 -> { val webView = first as WebView; val state = second as TokenRefreshState; callback(WebViewTokenState(webView, state)); Unit }
        // Renders the sponsored about section with the callback, passing a fixed changed flag
        // instead of anything taken from the second argument.
        3 -> { val composer = first as Composer; sponsoredAboutSection(callback, composer, updateChangedFlags(1)); Unit }
        4 -> { val item = first as CartItem; val cart = second as StoreCart; callback(StoreCartItemSelected(item, cart)); Unit }
        5 -> {
            val composer = first as Composer
            val changed = second as Int
            // The body is skipped only when the low two bits of changed equal 2 and the composer
            // allows skipping. In that case skipToGroupEnd keeps the output of the previous pass.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Loads the dialog description and the positive and negative button labels as
                // string resources.
                val title = StackFrames.stringResource(composer, pl.valvotra.modivoapp.R.string.account_screen_rate_app_dialog_description)
                val positive = StackFrames.stringResource(composer, pl.valvotra.modivoapp.R.string.account_screen_rate_app_dialog_button_positive)
                val negative = StackFrames.stringResource(composer, pl.valvotra.modivoapp.R.string.account_screen_rate_app_dialog_button_negative)
                // Click handlers are cached in the composition and rebuilt only when the callback changes.
                val positiveChanged = composer.changed(callback)
                // Remembered slots are read by position, so the positive handler must be read
                // before the negative one on every pass. Each changed call also takes its own
                // slot, which is why the callback is checked again for the negative handler.
                var onPositive = composer.rememberedValue()
                if (positiveChanged || onPositive === Composer.Empty) {
                    onPositive = AccountScreenLambda(1, callback)
                    composer.updateRememberedValue(onPositive)
                }
                val negativeChanged = composer.changed(callback)
                var onNegative = composer.rememberedValue()
                if (negativeChanged || onNegative === Composer.Empty) {
                    onNegative = AccountScreenLambda(2, callback)
                    composer.updateRememberedValue(onNegative)
                }
                @Suppress("UNCHECKED_CAST")
                ConfirmDialogKt.ConfirmDialog(title, positive, negative, onPositive as () -> Unit, onNegative as () -> Unit, ButtonLayoutOptions(), composer, 0, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        6 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val tokens = composer.consume(ThemeKeys.localTokens) as ThemeTokens
                // Only the bottom edge gets padding, and its size comes from the theme's spacing
                // tokens.
                val m = PaddingKt.padding(Modifier, 0f, 0f, 0f, tokens.spacing(composer).bottomPadding(), 7)
                val arrangement = Arrangements.spacedBy((composer.consume(ThemeKeys.localTokens) as ThemeTokens).spacing(composer).itemGap())
                // Children are spaced by the theme's item gap and centred horizontally.
                val box = BoxKt.rememberBoxMeasurePolicy(arrangement, Alignments.horizontalCenter, composer, 48)
                val lay = composer.compositeKeyHashCode.hashCode()
                val sc = composer.currentCompositionLocalMap
                val mod = ModifierMaterializer.materialize(composer, m)
                // A layout node is created only while the composer is inserting. Later passes
                // reuse that node and just reapply the measure policy, composition locals, key
                // hash and modifier through the setters.
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(NodeSetters.factory) else composer.useNode()
                Updater<UiNode>(composer).set(box, NodeSetters.setMeasurePolicy)
                Updater<UiNode>(composer).set(sc, NodeSetters.setCompositionLocals)
                Updater<UiNode>(composer).set(lay, NodeSetters.setCompositeKeyHash)
                Updater<UiNode>(composer).set(mod, NodeSetters.setModifier)
                // Shows the notifications dialog description as text in the resolved button text
                // style.
                ButtonLayoutKt.ButtonLayout((composer.consume(LocalButtonStyle.local) as TextStyleSet).resolve(composer), StackFrames.stringResource(composer, pl.valvotra.modivoapp.R.string.account_notifications_screen_dialog_description), null, null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0, 65532)
                composer.consume(ButtonStyleLocals.local)
                // The cancel button uses the Secondary style with a cached handler of kind 20. The
                // confirm button below uses Primary with kind 21.
                val cancelStyle = ButtonVariant.Secondary.style(composer)
                val cancelText = StackFrames.stringResource(composer, pl.valvotra.modivoapp.R.string.account_notifications_screen_dialog_button_cancel)
                val cancelChanged = composer.changed(callback)
                var onCancel = composer.rememberedValue()
                if (cancelChanged || onCancel === Composer.Empty) {
                    onCancel = AccountScreenLambda(20, callback)
                    composer.updateRememberedValue(onCancel)
                }
                @Suppress("UNCHECKED_CAST")
                ComposeHelpers.StyledButton(cancelStyle, cancelText, onCancel as () -> Unit, null, null, null, composer, 0, 120)
                composer.consume(ButtonStyleLocals.local)
                val confirmStyle = ButtonVariant.Primary.style(composer)
                val confirmText = StackFrames.stringResource(composer, pl.valvotra.modivoapp.R.string.account_notifications_screen_dialog_button_confirm)
                val confirmChanged = composer.changed(callback)
                var onConfirm = composer.rememberedValue()
                if (confirmChanged || onConfirm === Composer.Empty) {
                    onConfirm = AccountScreenLambda(21, callback)
                    composer.updateRememberedValue(onConfirm)
                }
                @Suppress("UNCHECKED_CAST")
                ComposeHelpers.StyledButton(confirmStyle, confirmText, onConfirm as () -> Unit, null, null, null, composer, 0, 120)
                // Closes the node opened by startReusableNode. The two calls have to stay paired
                // on every executed pass.
                composer.endNode()
            } else composer.skipToGroupEnd()
            Unit
        }
        // Takes the same inputs as kind 0 but wraps them in GiftCardChecked instead of
        // EnableGiftCardChanged.
        7 -> { val card = first as GiftCard; val checked = second as Boolean; callback(GiftCardChecked(card, checked)); Unit }
        // The first argument is ignored, and only the tab item is forwarded.
        8 -> { val item = second as TabItem; callback(OnTabChanged(item)); Unit }
        9 -> { val composer = first as Composer; AppearanceModeOptions(callback, composer, updateChangedFlags(1)); Unit }
        // Shows a container whose content is a remembered composable built from ScreenLambda of
        // kind 9 and this callback.
        10 -> { val composer = first as Composer; val changed = second as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) ContainerKt.Container(null, 0f, AppearanceLambdas.defaultContent, ComposableLambdas.remember(-1901767625, composer, ScreenLambda(9, callback)), composer, 3456) else composer.skipToGroupEnd(); Unit }
        else -> { val newValue = first as String; callback(ValueChanged(newValue)); Unit }
    }
}
