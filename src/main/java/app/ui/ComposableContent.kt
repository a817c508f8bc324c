/*
 * Renders one of several composable slot bodies, or handles a pointer move, depending on the kind
 * given at construction, and casts target to a different type in each branch. Kind 0 shows a gift
 * card's title and number, kind 1 an edit menu for an address, kind 2 a special offer banner, kind
 * 3 an optional button bar footer, and kind 4 runs supplied content in a constraints scope. Any
 * other kind forwards a drag position. Each branch reads the invoke arguments differently: p2 is
 * the composer or a pointer change, p3 is the flags, and p1 is a scope or state where one is used.
 */
package app.ui

import addresses.AddressListDefaults
import androidx.compose.runtime.n_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.actionmenu.ActionMenu
import app.actionmenu.ActionMenuItem
import app.banner2.BannerSpecialOfferProperties
import app.checkoutaddress.AddressContextMenuDialogState
import app.ui.lambda.ComposeLambdaFunction
import banners.SpecialOfferBanner
import buttonbar.ButtonBarState
import buttonbar.FooterContent
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import composeutil.ColorSupport
import designsystem.Theme
import graphics.ColorValue
import icons.LocalIconSet
import lambdas.ComposableContentLambda
import locals.Locals
import menu.MenuState
import pl.valvotra.modivoapp.R
import pointer.PointerChange
import screen.ScreenDefaults
import screen.ScreenLocals
import shared.CapturingCallback
import sizing.ConstraintsScope
import textselection.DragState
import themeutil.ComposeSupport
import ui.text.preview.TextPreviewKt
import uikit.ResourceStrings

// One lambda class shared by several composable slots; `kind` selects the slot body.
class ComposableContent(target: Any?, kind: Int) : ComposeLambdaFunction {

    /**
     * Selects the branch in invoke. Target must have the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    val kind: Int = kind
    val target: Any? = target

    /**
     * Fixes kind at 2, the banner branch, which casts target to these properties. The Long
     * argument is ignored.
     */
    constructor(properties: BannerSpecialOfferProperties, ignored: Long) : this(properties, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val giftCard = target as GiftCardInfo
                val composerParam = p2 as v_2
                val flags = p3 as Int
                // Worked flags: 16 gives 16 and 0x11 = 16, so the second argument is false and the
                // low bit is 0. 17 gives 17, so the second argument is true. Kinds 0, 2 and 3 use
                // this same test.
                if (composerParam.O(flags and 1, (flags and 0x11) != 16)) {
                    val text = ResourceStrings.string(composerParam, R.string.gift_card_component_standard_card_title)
                    val themeLocal = Locals.theme
                    val titleStyle = ComposeSupport.typography(composerParam.k(themeLocal), composerParam).title
                    TextPreviewKt.text(
                        text, null, ColorSupport.primaryText(composerParam.k(themeLocal), composerParam, composerParam),
                        0L, 0L, null, null, 0L, 0, false, 0,
                        null, titleStyle, composerParam, 0, 0, 32762
                    )
                    // The card number is the only format argument passed to the card number label
                    // string.
                    val body = ResourceStrings.formatted(
                        R.string.gift_card_component_card_number_label,
                        arrayOf<Any?>(giftCard.cardNumber),
                        composerParam
                    )
                    val bodyStyle = ComposeSupport.typography(composerParam.k(themeLocal), composerParam).body.regular
                    composerParam.k(themeLocal)
                    TextPreviewKt.text(
                        body, null, Theme.colors(composerParam).content.text(composerParam),
                        0L, 0L, null, null, 0L, 0, false, 0, null,
                        bodyStyle, composerParam, 0, 0, 32762
                    )
                } else {
                    composerParam.R()
                }
                return Unit
            }
            1 -> {
                val actions = target as AddressListActions
                val state = p1 as MenuState
                val composerParam = p2 as v_2
                val actionStyle = AddressListDefaults.actionStyle
                // Only the address context menu state produces a menu. Any other MenuState takes
                // the else branch and shows no menu.
                if (state is AddressContextMenuDialogState) {
                    composerParam.X(1794849807)
                    composerParam.X(-201536959)
                    // The list holds exactly one item, the edit entry with key EDIT_ADDRESS.
                    val items = ArrayList<ActionMenuItem>()
                    val label = Label.fromResource(R.string.checkout_addresses_list_screen_address_actions_edit)
                    val image: Image.ResourceImage = composerParam.k(LocalIconSet.local).edit()
                    items.add(ActionMenuItem("EDIT_ADDRESS", label, image, null))
                    composerParam.q(false)
                    // Builds a new state from the incoming address item and this list, so no items
                    // carried by the incoming state are shown.
                    val menuState = AddressContextMenuDialogState(state.addressItem, items)
                    // Kotlin's or on Booleans does not short-circuit, so both i calls run even
                    // when the first returns true.
                    val changed = composerParam.i(actions) or composerParam.i(state)
                    var onItemClick = composerParam.L()
                    // A callback capturing actions and state is built only when changed is true or
                    // L returned n_2.a. Otherwise the value from L is reused.
                    if (changed || onItemClick === n_2.a) {
                        onItemClick = CapturingCallback(12, actions, state)
                        composerParam.i0(onItemClick)
                    }
                    ActionMenu.show(null, menuState, onItemClick as (Any?) -> Unit, null, composerParam, 0)
                    composerParam.q(false)
                } else {
                    composerParam.X(1789712084)
                    composerParam.q(false)
                }
                return Unit
            }
            2 -> {
                val properties = target as BannerSpecialOfferProperties
                val composerParam = p2 as v_2
                val flags = p3 as Int
                if (composerParam.O(flags and 1, (flags and 0x11) != 16)) {
                    val image = properties.image
                    val title = properties.title
                    val textColor = p1_2.Y(properties.textColor, composerParam)
                    val backgroundToken = properties.backgroundColor
                    val backgroundColor: ColorValue?
                    if (backgroundToken == null) {
                        composerParam.X(-471787206)
                        composerParam.q(false)
                        backgroundColor = null
                    } else {
                        val resolved = ColorSupport.resolve(composerParam, 1231707047, backgroundToken, composerParam, false)
                        backgroundColor = ColorValue(resolved)
                    }
                    composerParam.X(1231710769)
                    composerParam.q(false)
                    SpecialOfferBanner.content(image, title, textColor, backgroundColor, composerParam, 0)
                    composerParam.X(-471502905)
                    composerParam.q(false)
                } else {
                    composerParam.R()
                }
                return Unit
            }
            3 -> {
                val buttonBar = target as ButtonBarState
                val composerParam = p2 as v_2
                val flags = p3 as Int
                if (composerParam.O(flags and 1, (flags and 0x11) != 16)) {
                    // The safe call treats a missing footer like a footer with null content, and
                    // nothing is rendered in either case.
                    val footer = buttonBar.footer?.content
                    if (footer == null) {
                        composerParam.X(523248621)
                    } else {
                        composerParam.X(523248622)
                        FooterContent.render(footer, composerParam, 0)
                    }
                    composerParam.q(false)
                } else {
                    composerParam.R()
                }
                return Unit
            }
            4 -> {
                val content = target as ComposableContentLambda
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val composerParam = p2 as v_2
                var flags = p3 as Int
                // If bits 2 and 4 are both clear, one is set from g(scope): 4 when it returns
                // true, 2 otherwise. For example, flags 0 with g true becomes 4.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerParam.g(scope)) 4 else 2)
                }
                // This test masks with 0x13 and compares with 18. Flags 18 gives 18, so the second
                // argument is false. Flags 4 gives 0, so it is true.
                if (composerParam.O(flags and 1, (flags and 0x13) != 18)) {
                    val screenDefaults = ScreenDefaults.instance
                    composerParam.k(ScreenLocals.screenInfo)
                    content.invoke(ConstraintsScope(composerParam, scope), composerParam, 0)
                } else {
                    composerParam.R()
                }
                return Unit
            }
            else -> {
                // Every kind outside 0 to 4 lands here. p1 and p3 are ignored, and only the
                // position from p2 reaches the drag listener.
                val dragState = target as DragState
                val change = p2 as PointerChange
                dragState.listener.onMove(change.position)
                return Unit
            }
        }
    }
}
