/*
 * Draws one of four composable slots, chosen by caseIndex: a filter item cell, a filter group
 * cell, a recent-search row, or the account-removal input followed by a footer text. Payload and
 * receiver are cast to the types the chosen case needs, so whoever builds this object must pair
 * caseIndex with a matching payload. Each case draws only when composer.O returns true for bits
 * taken from changed, and calls composer.R otherwise. Handlers are taken from composer.L. A new
 * handler built around onAction is created and passed to composer.i0 only when an input check is
 * true or the taken object is n_2.a.
 */
package app.ui.screens

import accountremove.AccountRemoveSubmitScreenState
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.v_2
import app.callbacks.LockableFilterScope
import app.cart.ui.SearchItemComponent
import app.celllist.BaseCellList
import app.celllist.ComponentColorsLocal
import app.checkout2.HandlerLambda
import app.theme.inputs.TextStyleType
import app.ui.lambdas.SwitchFunction0
import app.ui.sections.SearchItemClickLambda
import buttons.ButtonComponent
import colors.ComponentColorsProvider
import designtokens.ThemeTokens
import filters.FilterGroupModel
import filters.FilterItemModel
import functions.ComposeLambdaFunction
import imageresolvers.ImageResolverLocal
import ui.animation.ImageResolver
import modifiers.EmptyModifier
import modifiers.UiModifier
import pl.valvotra.modivoapp.R
import recentsearch.SearchItem
import searchcolors.SearchColors
import searchcolors.SearchColorsProvider
import searchlocals.SearchColorsLocal
import strings.StackFrames
import testtags.testTag
import textfields.TextFieldComponent
import themelocals.ThemeKeys
import typography.TypographyStyle
import ui.text.preview.BasicText

/**
 * caseIndex 0 expects a FilterItemModel payload, 1 a FilterGroupModel, 2 a SearchItem, and any
 * other value an AccountRemoveSubmitScreenState. A mismatch throws ClassCastException.
 */
class ScreenSlotLambda(
    @JvmField val caseIndex: Int,
    @JvmField val payload: Any?,
    @JvmField val onAction: (Any?) -> Unit,
) : ComposeLambdaFunction {

    /**
     * The receiver must be a LockableFilterScope, except in case 2, where it is the UiModifier for
     * the row. changed must be an Int or the cast throws.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any {
        // Handler objects from composer.L are compared by identity with this value to decide
        // whether a fresh handler must be built.
        val empty = n_2.a
        changed as Int

        when (caseIndex) {
            0 -> {
                val filterItemModel = payload as FilterItemModel
                val scope = receiver as LockableFilterScope
                composer as v_2

                // The first argument is bit 0 of changed. The second is true unless bits 0 and 4
                // together equal exactly 16. For example, changed 16 gives 0 and false, changed 0
                // gives 0 and true, and changed 17 gives 1 and true.
                if (composer.O(
                        changed and 0b00000001,
                        changed and 0b00010001 != 16,
                    )
                ) {
                    val colors = (composer.k(ComponentColorsLocal.current) as ComponentColorsProvider).provide(composer)
                    // The cell's title comes from the label's text, its subtitle from the model's
                    // title, and its count goes in as the selected argument.
                    val title = filterItemModel.label.text
                    val subtitle = filterItemModel.title
                    val selected = filterItemModel.count
                    val imageResourceData = (composer.k(ImageResolverLocal.current) as ImageResolver).defaultImage()
                    // reuse the remembered callback unless its inputs changed
                    val invalid = composer.g(onAction) or composer.i(filterItemModel)
                    var onClicked = composer.L()
                    if (invalid || onClicked === empty) {
                        // Only the leading 24 separates this handler from the group case, which
                        // passes 23 with its own model.
                        onClicked = SwitchFunction0(24, onAction, filterItemModel)
                        composer.i0(onClicked)
                    }
                    // The arguments are positional: title second, subtitle fourth, handler fifth,
                    // count sixth, image ninth. The trailing integers are passed unchanged.
                    BaseCellList(
                        colors,
                        title,
                        null,
                        subtitle,
                        onClicked as () -> Unit,
                        selected,
                        null,
                        null,
                        imageResourceData,
                        null,
                        true,
                        false,
                        false,
                        composer,
                        134217728,
                        6,
                        6852,
                    )
                } else {
                    composer.R()
                }
            }
            1 -> {
                // Mirrors case 0, but title and subtitle come straight from the group's own title
                // and subtitle fields.
                val filterGroup = payload as FilterGroupModel
                val scope = receiver as LockableFilterScope
                composer as v_2

                if (composer.O(
                        changed and 0b00000001,
                        changed and 0b00010001 != 16,
                    )
                ) {
                    val colors = (composer.k(ComponentColorsLocal.current) as ComponentColorsProvider).provide(composer)
                    val title = filterGroup.title
                    val subtitle = filterGroup.subtitle
                    val selected = filterGroup.count
                    val imageResourceData = (composer.k(ImageResolverLocal.current) as ImageResolver).defaultImage()
                    // reuse the remembered callback unless its inputs changed
                    val invalid = composer.g(onAction) or composer.i(filterGroup)
                    var onClicked = composer.L()
                    if (invalid || onClicked === empty) {
                        onClicked = SwitchFunction0(23, onAction, filterGroup)
                        composer.i0(onClicked)
                    }
                    BaseCellList(
                        colors,
                        title,
                        null,
                        subtitle,
                        onClicked as () -> Unit,
                        selected,
                        null,
                        null,
                        imageResourceData,
                        null,
                        true,
                        false,
                        false,
                        composer,
                        134217728,
                        6,
                        6852,
                    )
                } else {
                    composer.R()
                }
            }
            2 -> {
                val searchItem = payload as SearchItem
                val modifier = receiver as UiModifier
                composer as v_2

                val classification = changed
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // composer.g(modifier): 0b100 when it returns true, 0b10 otherwise. For example,
                // changed 0 becomes 4 or 2. Changed 18 already has bit 1, so it stays 18.
                val finalClassification = if (changed and 0b110 == 0) {
                    classification or (if (composer.g(modifier)) 0b100 else 0b10)
                } else {
                    classification
                }

                // Here the mask also covers bit 1. Classification 4 gives 4 & 19 = 4, which is not
                // 18, so the row draws. Classification 18 gives 18, so the second argument is
                // false.
                if (composer.O(
                        finalClassification and 0b00000001,
                        finalClassification and 0b00010011 != 18,
                    )
                ) {
                    composer.k(SearchColorsLocal.current) as SearchColorsProvider
                    composer.X(879168607)
                    // SearchColors is built between composer.X and composer.q(false), so it must
                    // stay between those two calls.
                    val searchColors = SearchColors(composer)
                    composer.q(false)

                    val label = searchItem.label()
                    // reuse the remembered callbacks unless their inputs changed
                    val clickInvalid = composer.g(onAction) or composer.i(searchItem)
                    var onItemClicked = composer.L()
                    if (clickInvalid || onItemClicked === empty) {
                        onItemClicked = SearchItemClickLambda(onAction, searchItem, 0)
                        composer.i0(onItemClicked)
                    }
                    val deleteInvalid = composer.g(onAction) or composer.i(searchItem)
                    var onItemDelete = composer.L()
                    if (deleteInvalid || onItemDelete === empty) {
                        onItemDelete = SearchItemClickLambda(onAction, searchItem, 1)
                        composer.i0(onItemDelete)
                    }

                    // Bits 1–3 of the classification are moved to bits 7–9: classification 4
                    // passes 256, and 2 passes 128.
                    SearchItemComponent.show(
                        searchColors,
                        label,
                        modifier,
                        onItemClicked as () -> Unit,
                        onItemDelete as () -> Unit,
                        composer,
                        (finalClassification shl 6) and 0x380,
                        0,
                    )
                } else {
                    composer.R()
                }
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 lands here, including negative values.
                val submitScreenState = payload as AccountRemoveSubmitScreenState
                val scope = receiver as LockableFilterScope
                composer as v_2

                if (composer.O(
                        changed and 0b00000001,
                        changed and 0b00010001 != 16,
                    )
                ) {
                    val emptyModifier = EmptyModifier
                    // The input modifier is e_2.c applied to EmptyModifier with 200, then tagged
                    // "inputSubmit" for tests.
                    val inputModifier = e_2.c(emptyModifier, 200)
                        .testTag("inputSubmit", composer)

                    val textStyleType = TextStyleType.BASE
                    // The placeholder string resource is passed as the text field's label, and the
                    // current inputText as its value.
                    val label = StackFrames.stringResource(
                        composer,
                        R.string.account_remove_submit_screen_input_placeholder,
                    )
                    val value = submitScreenState.inputText
                    // reuse the remembered callback unless its input changed
                    val invalid = composer.g(onAction)
                    var onValueChange = composer.L()
                    if (invalid || onValueChange === empty) {
                        onValueChange = HandlerLambda(11, onAction)
                        composer.i0(onValueChange)
                    }

                    TextFieldComponent(
                        label,
                        onValueChange as (Any?, Any?) -> Unit,
                        inputModifier,
                        null,
                        value,
                        composer,
                        6,
                    )

                    (composer.k(ThemeKeys.themeTokens) as ThemeTokens)
                        .ButtonComponent(composer, null, composer, 0)

                    // Starts again from EmptyModifier rather than inputModifier, so e_2.c is not
                    // applied to the footer, only the "footerSubmit" tag.
                    val footerModifier = emptyModifier.testTag("footerSubmit", composer)

                    val footerText = StackFrames.stringResource(
                        composer,
                        R.string.account_remove_submit_screen_footer,
                    )

                    composer.k(ThemeKeys.themeTokens) as ThemeTokens

                    // The footer text's style is the text entry of the current theme typography,
                    // cast to TypographyStyle.
                    BasicText(
                        footerText,
                        footerModifier,
                        0L,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        ThemeTokens.current(composer)
                            .typography(composer)
                            .text as TypographyStyle,
                        composer,
                        0,
                        0,
                        32764,
                    )
                } else {
                    composer.R()
                }
            }
        }
        // Every case, whether it drew or took the composer.R branch, returns Unit to satisfy the
        // Any return type.
        return Unit
    }
}
