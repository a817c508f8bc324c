/*
 * Holds the arguments of one composable call and replays that call when the composition asks for a
 * restart. A secondary constructor stores the values in six untyped slots plus a kind code. invoke
 * casts each slot back to the type that kind expects and calls the matching composable with the
 * composer it receives. The constructor and the invoke branch for the same kind must agree on
 * which slot holds which argument.
 */
package app.util

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import app.account.AccountMenuData
import app.auth.flow.AuthFlow
import app.auth.request.AuthRequest
import app.auth.result.AuthResult
import app.banner.BannerState
import app.banner.BannerStyle
import app.banner.content.BannerContent
import app.buttons.layout.ButtonLayout
import app.buttons.state.ButtonState
import app.buttons.style.ContentButtonStyle
import app.buttons.style.LoadingOnlyButtonStyle
import app.devices.TaggedHolder
import app.giftcard.GiftCardEditViewModel
import app.giftcard.items.GiftCardItem
import app.labels.LabelStyle
import app.logging.ViewUtils
import app.payment.SetPaymentMethodContinuation
import app.ui.Modifier
import com.bumptech.glide.c_2
import kotlin.jvm.internal.q_2
import ui.widgets.WidgetState

/**
 * Restart lambda for a group of composables. It captures a composable's arguments and, when
 * invoked with a composer, calls that composable again with the changed flags marked as forced.
 * [kind] selects which composable is called.
 */
class ComposableRestartAction private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val function: Any?,
    val changedBits: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * General form with the kind given last, and each value goes to the slot of the same name.
     * Kinds 2, 3 and 5 have their own constructors below, so any other kind, including those read
     * by the default branch of invoke, must come through this constructor or the next one.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        function: Function1<*, *>,
        changedBits: Int,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, function, changedBits)

    /**
     * The parameter named function fills the function slot and the one named fourth fills the
     * fourth slot, even though function is listed first.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        function: Function1<*, *>,
        fourth: Function1<*, *>,
        fifth: Any?,
        changedBits: Int,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, function, changedBits)

    /**
     * Fixes kind 2. The String is listed first but stored in the second slot, and the Modifier
     * goes to the fifth slot, matching the casts in branch 2 of invoke.
     */
    constructor(
        second: String,
        first: AccountMenuData,
        third: AccountMenuData,
        fourth: LabelStyle,
        function: Function0<*>,
        fifth: Modifier,
        changedBits: Int
    ) : this(2, first, second, third, fourth, fifth, function, changedBits)

    /**
     * Fixes kind 5. The Modifier is listed before the two callbacks and lands in the fifth slot,
     * which is where branch 5 of invoke reads it back.
     */
    constructor(
        first: TaggedHolder,
        second: String,
        third: SetPaymentMethodContinuation,
        fifth: Modifier,
        function: Function1<*, *>,
        fourth: Function1<*, *>,
        changedBits: Int
    ) : this(5, first, second, third, fourth, fifth, function, changedBits)

    /**
     * Fixes kind 3. The first callback fills the function slot, the Function0 fills third and the
     * Function2 fills fifth.
     */
    constructor(
        first: AuthRequest,
        second: AuthResult,
        function: Function1<*, *>,
        third: Function0<*>,
        fourth: Function1<*, *>,
        fifth: Function2<*, *, *>,
        changedBits: Int
    ) : this(3, first, second, third, fourth, fifth, function, changedBits)

    /**
     * p1 must be the composer and p2 an Int, or the cast throws ClassCastException. The flags
     * handed on come from the saved changedBits with bit 0 set, so 6 becomes 7 and 7 stays 7.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Kinds 0 to 5 each have a branch, and every other value, negative ones included, takes
        // the default branch. A slot holding the wrong type for its kind fails here with
        // ClassCastException, not at construction.
        when (kind) {
            0 -> {
                val style = first as ContentButtonStyle
                val productIdentifier = second as String
                val subscriptionId = third as String
                val loadingButtonStyle = fourth as LoadingOnlyButtonStyle
                val modifier = fifth as Modifier
                val onEvent = function as Function1<Any?, Any?>
                val composer = p1 as o_2
                val bits = p2 as Int
                ViewUtils.CheckoutStep(
                    style,
                    productIdentifier,
                    subscriptionId,
                    loadingButtonStyle,
                    modifier,
                    onEvent,
                    composer,
                    c0_2.F(changedBits or 1)
                )
            }
            // The callback stored in the function slot is passed fourth and the one in the fourth
            // slot fifth, so onEvent comes before reloadAction.
            1 -> {
                val buttonState = first as ButtonState
                val widgetState = second as WidgetState
                val onClick = third as Function0<*>
                val onEvent = function as Function1<Any?, Any?>
                val reloadAction = fourth as Function1<Any?, Any?>
                val modifier = fifth as Modifier
                val composer = p1 as o_2
                val bits = p2 as Int
                c_2.c(
                    buttonState,
                    widgetState,
                    onClick,
                    onEvent,
                    reloadAction,
                    modifier,
                    composer,
                    c0_2.F(changedBits or 1)
                )
            }
            2 -> {
                val buttonId = second as String
                val menuData = first as AccountMenuData
                val selection = third as AccountMenuData
                val style = fourth as LabelStyle
                val onClick = function as Function0<*>
                val modifier = fifth as Modifier
                val composer = p1 as o_2
                val bits = p2 as Int
                ButtonLayout.Layout(
                    buttonId,
                    menuData,
                    selection,
                    style,
                    onClick,
                    modifier,
                    composer,
                    c0_2.F(changedBits or 1)
                )
            }
            // onResult from the function slot is the third argument, and the Function2 from the
            // fifth slot is passed last before the composer.
            3 -> {
                val authRequest = first as AuthRequest
                val authConfig = second as AuthResult
                val onResult = function as Function1<Any?, Unit>
                val onRetry = third as Function0<*>
                val onError = fourth as Function1<Any?, Any?>
                val rawFlowContent = fifth as Function2<Any?, Any?, Unit>
                val composer = p1 as o_2
                val bits = p2 as Int
                AuthFlow.Display(
                    authRequest,
                    authConfig,
                    onResult,
                    onRetry,
                    onError,
                    rawFlowContent,
                    composer,
                    c0_2.F(changedBits or 1)
                )
            }
            // The casts to Map check only that each slot is a map, so the key and value types of
            // its entries are not checked here.
            4 -> {
                val banner = first as BannerState
                val styles = second as BannerStyle
                val images = third as Map<*, *>
                val extras = fourth as Map<*, *>
                val events = fifth as Map<*, *>
                val onClick = function as Function1<Any?, Any?>
                val composer = p1 as o_2
                val bits = p2 as Int
                BannerContent.Render(
                    banner,
                    styles,
                    images,
                    extras,
                    events,
                    onClick,
                    composer,
                    c0_2.F(changedBits or 1)
                )
            }
            // The Modifier from the fifth slot is passed fourth, ahead of the callbacks from the
            // function and fourth slots, in the same order as the kind-5 constructor.
            5 -> {
                val viewModel = first as TaggedHolder
                val stateManager = second as String
                val continuation = third as SetPaymentMethodContinuation
                val modifier = fifth as Modifier
                val continuationToUse = function as (Any?) -> Unit
                val updateButton = fourth as Function1<Any?, Any?>
                val composer = p1 as o_2
                val bits = p2 as Int
                q_2.o(
                    viewModel,
                    stateManager,
                    continuation,
                    modifier,
                    continuationToUse,
                    updateButton,
                    composer,
                    c0_2.F(changedBits or 1)
                )
            }
            else -> {
                // No static composable is called here: the first slot is the receiver of update,
                // so the remaining slots move one place left in the argument list.
                val giftCardEditViewModel = first as GiftCardEditViewModel
                val giftCardEditState = second as ArrayList<*>
                val errorHandler = third as GiftCardItem
                val showManageButton = function as (Any?) -> Unit
                val onDeleteClicked = fourth as Function1<Any?, Any?>
                val manageButtonClicked = fifth as Function0<*>
                val composer = p1 as o_2
                val bits = p2 as Int
                giftCardEditViewModel.update(
                    giftCardEditState,
                    errorHandler,
                    showManageButton,
                    onDeleteClicked,
                    manageButtonClicked,
                    composer,
                    c0_2.F(changedBits or 1)
                )
            }
        }
    }
}
