/*
 * Renders the trailing part of an input: first a spacing step, then one of three contents chosen
 * by form type and iconType. A visible toggle keeps its on/off value in a holder created through
 * c0_2.y and flips it through ToggleCallbacks. The eraser builds an IconCell around MultiLambda,
 * and an InputIconBase builds a box holding ArgsHolder.LoadingIndicator. Each exit stores a
 * GiftCardEditViewModel in the scope from composer.s(), with kind 0 for toggles, 1 for a null
 * iconType and 2 otherwise.
 */
package app.inputcontainer

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.v_2

import com.valvotra.thesign.resources.Image

import app.buttons.layout.ButtonLayoutUtils
import app.callbacks.ArgsHolder
import app.cms.CmsStateFactory
import app.designsystem.cell.CellStyle
import app.designsystem.cell.IconCells
import app.designsystem.cell.presets.CellColorPresets
import app.designsystem.locals.DesignTokenLocals
import app.designsystem.segmented.SegmentedControlColors
import app.designsystem.segmented.SegmentedControls
import app.designsystem.segmented.light.LightSegmentedControlColors
import app.designsystem.tokens.DefaultDesignTokens
import app.ui.actions.MultiLambda
import app.obrorio.SegmentIterator
import app.ui.compose2.ContentStyle
import app.ui.compose2.DarkContentStyle
import unnamed.StringHelpers

object InputIconComposables {

    /**
     * Renders the icon at the end of an input.
     *
     * Toggle form types show a two-icon segmented control unless the toggle is hidden.
     * Otherwise [iconType] selects an eraser icon or a loading indicator; nothing is
     * rendered when [iconType] is null.
     *
     * @param style used for icons, spacing, and dark/light detection.
     * @param inputFormType the input form type.
     * @param iconType the icon shown for non-toggle form types.
     * @param onClick called when the toggle or the eraser is clicked.
     * @param testTag test tag replacing the default one of the icon.
     */
    @JvmStatic
    fun InputIcon(
        style: ContentStyle,
        inputFormType: CreateUserAddressContinuation,
        iconType: UpdateUserAddressContinuation?,
        onClick: Function1<Any?, Unit>,
        testTag: String?,
        composer: androidx.compose.runtime.o_2?,
        changed: Int
    ) {
        val composer = composer as v_2
        composer.Z(-458667551)
        // Unlike InputFieldWithIcon, every slot is computed and OR-ed into changed whatever
        // changed already holds. The five slots start at bits 1, 4, 7, 10 and 13.
        val dirty = changed or (if (composer.g(style)) 4 else 2) or (if (composer.g(inputFormType)) 32 else 16) or (if (composer.g(iconType)) 256 else 128) or (if (composer.i(onClick)) 2048 else 1024) or (if (composer.g(testTag)) 16384 else 8192)
        // 9363 covers bit 0 plus the low bit of each slot, and 9362 is the same without bit 0. O
        // therefore receives false only when bit 0 is clear and every slot holds its low-value
        // bit.
        if (composer.O(dirty and 1, (dirty and 9363) != 9362)) {
            // The spacing runs before the form-type checks, so it also happens for a hidden toggle
            // and for a null iconType.
            val spacer = style.icons().spacing(composer)
            val modifier = h1.o_2.a
            a0.p1_2.b(composer, androidx.compose.foundation.layout.e_2.j(modifier, spacer))
            val empty = androidx.compose.runtime.n_2.a
            if (inputFormType is GetPlacesByPostcodeContinuation) {
                composer.X(-1873710137)
                val toggle = inputFormType
                if (!toggle.isToggleHidden()) {
                    composer.X(-1873666582)
                    // The holder is created from initialToggleState() only when composer.L()
                    // yields the empty marker. While the stored holder is returned, later
                    // initialToggleState() results are not read.
                    var cachedState = composer.L()
                    if (cachedState === empty) {
                        cachedState = c0_2.y(toggle.initialToggleState())
                        composer.i0(cachedState)
                    }
                    val isOn = cachedState as g1_2<Any?>
                    // Each branch uses its own default tag (inputIconToggle, inputIconEraser or
                    // inputIconLoading) only when testTag is null.
                    val testTag = if (testTag == null) "inputIconToggle" else testTag
                    val tag = CmsStateFactory.testTag(modifier, testTag, composer)
                    val trackColors: SegmentedControlColors
                    if (style is DarkContentStyle) {
                        composer.X(323642298)
                        composer.k(DesignTokenLocals.LocalDesignTokens) as DefaultDesignTokens
                        composer.X(-1813450365)
                        trackColors = SegmentIterator(composer, 1)
                        composer.q(false)
                        composer.q(false)
                    } else {
                        composer.X(323712668)
                        composer.k(DesignTokenLocals.LocalDesignTokens) as DefaultDesignTokens
                        composer.X(-949713489)
                        trackColors = LightSegmentedControlColors(composer)
                        composer.q(false)
                        composer.q(false)
                    }
                    val thumbIcon = style.icons().toggleFirstIcon()
                    val firstIcon = Image.ResourceImage(thumbIcon, null)
                    val secondIconRes = style.icons().toggleSecondIcon()
                    val secondIcon = Image.ResourceImage(secondIconRes, null)
                    val leftSelected = isOn.value as Boolean
                    // 7168 masks onClick's slot (bits 10-12). It equals 2048 only when
                    // composer.i(onClick) returned true and changed held 0 or 2048 there; in that
                    // case the callback is rebuilt around the new onClick.
                    val invalid = (dirty and 7168) == 2048
                    var name = composer.L()
                    if (invalid || name === empty) {
                        // Kind 0 of ToggleCallbacks negates isOn's Boolean and then calls onClick
                        // with null.
                        name = ToggleCallbacks(isOn, onClick, 0)
                        composer.i0(name)
                    }
                    SegmentedControls.IconSegmentedControl(trackColors, firstIcon, secondIcon, leftSelected, name as Function1<Any?, Unit>, tag, false, composer, 576, 64)
                } else {
                    composer.X(-1875030303)
                }
                composer.q(false)
                composer.q(false)
                // The toggle path returns here with kind 0, so the closing registration at the end
                // of the method never runs for toggle form types.
                val toggleScope = composer.s() ?: return
                toggleScope.d = GiftCardEditViewModel(style, inputFormType, iconType, onClick, testTag, changed, 0)
                return
            }
            composer.X(-1875030303)
            composer.q(false)
            // A null iconType for a non-toggle form type ends right after the spacing step,
            // registering kind 1.
            if (iconType == null) {
                val emptyScope = composer.s() ?: return
                emptyScope.d = GiftCardEditViewModel(style, inputFormType, iconType, onClick, testTag, changed, 1)
                return
            }
            if (iconType is EraserIconType) {
                composer.X(-1872914615)
                val testTag = if (testTag == null) "inputIconEraser" else testTag
                val tag = CmsStateFactory.testTag(modifier, testTag, composer)
                val colors: CellStyle
                if (style is DarkContentStyle) {
                    composer.X(-566949689)
                    composer.k(DesignTokenLocals.LocalDesignTokens) as DefaultDesignTokens
                    colors = CellColorPresets.errorCell.darkMode(composer)
                    composer.q(false)
                } else {
                    composer.X(-566880311)
                    composer.k(DesignTokenLocals.LocalDesignTokens) as DefaultDesignTokens
                    colors = CellColorPresets.errorCell.lightMode(composer)
                    composer.q(false)
                }
                val iconRes = style.icons().eraserIcon()
                val icon = Image.ResourceImage(iconRes, null)
                val invalid = (dirty and 7168) == 2048
                var name = composer.L()
                // This uses the same rebuild rule as the toggle: a new MultiLambda(2, onClick) is
                // made only for an empty slot or a changed onClick.
                if (invalid || name === empty) {
                    name = MultiLambda(2, onClick)
                    composer.i0(name)
                }
                IconCells.IconCell(colors, name as Function0<Unit>, tag, icon, null, null, composer, 4096, 112)
                composer.q(false)
            } else {
                // An iconType that is neither EraserIconType nor InputIconBase makes InputIcon
                // throw the Throwable returned by ButtonLayoutUtils.createZeroSpacer.
                if (iconType !is InputIconBase) {
                    throw ButtonLayoutUtils.createZeroSpacer(composer, 1602150605, false)
                }
                composer.X(-1872585240)
                val colors: CellStyle
                if (style is DarkContentStyle) {
                    composer.X(1520921309)
                    composer.k(DesignTokenLocals.LocalDesignTokens) as DefaultDesignTokens
                    colors = CellColorPresets.loadingCircleCell.darkMode(composer)
                    composer.q(false)
                } else {
                    composer.X(1520988703)
                    composer.k(DesignTokenLocals.LocalDesignTokens) as DefaultDesignTokens
                    colors = CellColorPresets.loadingCircleCell.lightMode(composer)
                    composer.q(false)
                }
                val size = colors.size()
                val indicatorSize = size.resolve(composer)
                // The loading branch shadows modifier with one sized from colors.size(). Its test
                // tag is therefore applied to the sized modifier, while the other branches tag
                // h1.o_2.a unchanged.
                val modifier = androidx.compose.foundation.layout.e_2.g(modifier, indicatorSize)
                val testTag = if (testTag == null) "inputIconLoading" else testTag
                val tag = CmsStateFactory.testTag(modifier, testTag, composer)
                val boxMeasurePolicy = a0.q_2.d(h1.d_2.e, false)
                // Long.hashCode folds composer.T into an Int as the high 32 bits XOR the low 32
                // bits. The result is written through StringHelpers.setIntAndBytes only when
                // composer.S is true or composer.L() differs from it.
                val hashCode = java.lang.Long.hashCode(composer.T)
                val compositionLocalMap = composer.m()
                val materializedModifier = androidx.datastore.preferences.protobuf.p1_2.l0(composer, tag)
                val constructor = g2.j_2.b
                composer.b0()
                // composer.l(constructor) runs when composer.S is true and composer.l0() runs
                // otherwise. The measure policy, local map, hash and modifier are set after this
                // and before LoadingIndicator.
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                c0_2.C(composer, boxMeasurePolicy, g2.j_2.e)
                c0_2.C(composer, compositionLocalMap, g2.j_2.d)
                val setCompositeKeyHash = g2.j_2.f
                if (composer.S || composer.L() != hashCode) {
                    StringHelpers.setIntAndBytes(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                c0_2.C(composer, materializedModifier, g2.j_2.c)
                ArgsHolder.LoadingIndicator(null, colors.contentColor(), 0, null, composer, 0, 13)
                composer.q(true)
                composer.q(false)
            }
        } else {
            composer.R()
        }
        // Reached after the eraser, loading and skipped paths, all of which register kind 2.
        val leading = composer.s() ?: return
        leading.d = GiftCardEditViewModel(style, inputFormType, iconType, onClick, testTag, changed, 2)
    }
}
