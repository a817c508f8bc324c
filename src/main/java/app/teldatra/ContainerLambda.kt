/*
 * Packs five kinds of composable content into one callable object. Each public constructor fixes a
 * kind code and stores its arguments in three untyped slots plus an enabled flag; invoke casts the
 * slots back and draws the matching UI. Kind 0 is a clickable column with an icon and content,
 * kind 1 a radio indicator with its label, kind 2 a cell label with a toggle, kind 3 a toggle
 * indicator with its label and kind 4 dropdown text with its icon. Kinds 2 to 4 cast scope to
 * RowScope, so they must be invoked from inside a Row.
 */
package app.teldatra

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.LocalThemeTokens
import app.theme.labelSpacing
import app.ui.cell.CellLabel
import app.ui.cell.CellStyle
import app.ui.dropdown.DropdownIcon
import app.ui.dropdown.DropdownStyle
import app.ui.dropdown.DropdownText
import app.ui.image.AppImage
import app.ui.image.ColorTint
import app.ui.image.ImageOptions
import app.ui.image.ImageScale
import app.ui.radio.RadioButtonIndicator
import app.ui.radio.RadioButtonLabel
import app.ui.radio.RadioButtonStyle
import app.ui.toggle.Toggle
import app.ui.toggle.ToggleIndicator
import app.ui.toggle.ToggleLabel
import app.ui.toggle.ToggleStyle
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label

/**
 * Unchecked casts are suppressed because the slots are typed Any? and are recovered by kind in
 * invoke.
 */
@Suppress("UNCHECKED_CAST")
class ContainerLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) {
    /**
     * Kind 1: the style goes to firstArg and the text to secondArg, and selected becomes the flag.
     */
    constructor(
        style: RadioButtonStyle,
        selected: Boolean,
        text: CharSequence,
        onClick: () -> Unit,
    ) : this(1, selected, style, text, onClick)

    /**
     * Kind 2: the callback goes into firstArg, so slot order differs from parameter order, and
     * invoke mirrors this order when it casts.
     */
    constructor(
        cellStyle: CellStyle,
        label: Label,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean,
    ) : this(2, enabled, onCheckedChange, cellStyle, label)

    /**
     * Kind 3: checked becomes the flag, and onCheckedChange goes into firstArg ahead of the style
     * and the text.
     */
    constructor(
        toggleStyle: ToggleStyle,
        checked: Boolean,
        text: CharSequence,
        onCheckedChange: (Boolean) -> Unit,
    ) : this(3, checked, onCheckedChange, toggleStyle, text)

    /**
     * Kind 4: the style, label and value fill the slots in parameter order.
     */
    constructor(
        dropdownStyle: DropdownStyle,
        label: String,
        value: String,
        enabled: Boolean,
    ) : this(4, enabled, dropdownStyle, label, value)

    /**
     * Kind 0: the click callback, the image and the content fill the slots in that order.
     */
    constructor(
        enabled: Boolean,
        onClick: (Boolean) -> Unit,
        image: Image.ResourceImage,
        content: @Composable () -> Unit,
    ) : this(0, enabled, onClick, image, content)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val onClick = firstArg as (Boolean) -> Unit
                val image = secondArg as Image.ResourceImage
                val content = thirdArg as @Composable () -> Unit
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = LocalThemeTokens.current.colors.interaction.ripple),
                            enabled = enabled,
                            role = Role.Button,
                            onClick = { onClick(true) },
                        )
                        .padding(horizontal = LocalThemeTokens.current.spacing.item),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The icon is fixed at 18 dp and drawn above content in the column.
                    AppImage(
                        painter = painterResource(image.resId),
                        modifier = Modifier.size(18.dp),
                        options = ImageOptions(scale = ImageScale.Default),
                    )
                    content()
                }
            }
            1 -> {
                val style = firstArg as RadioButtonStyle
                val text = secondArg as CharSequence
                RadioButtonIndicator(style, enabled)
                // labelSpacing(false) supplies the gap between the indicator and the label.
                val startPadding = LocalThemeTokens.current.labelSpacing(false)
                RadioButtonLabel(style, text, Modifier.padding(start = startPadding))
            }
            2 -> with(scope as RowScope) {
                val cellStyle = secondArg as CellStyle
                val label = thirdArg as Label
                val onCheckedChange = firstArg as (Boolean) -> Unit
                // weight with fill = false lets the label take up to the remaining width without
                // being stretched, which leaves room for the toggle.
                CellLabel(
                    style = cellStyle,
                    label = label,
                    modifier = Modifier
                        .padding(vertical = cellStyle.dimensions.verticalPadding)
                        .padding(end = cellStyle.dimensions.endPadding)
                        .weight(1f, fill = false),
                )
                // The toggle's state comes from the cell style, not from the stored flag; the flag
                // only enables or disables it.
                Toggle(
                    state = cellStyle.toggleState,
                    contentDescription = "",
                    onCheckedChange = onCheckedChange,
                    enabled = enabled,
                )
            }
            3 -> with(scope as RowScope) {
                val toggleStyle = secondArg as ToggleStyle
                val text = thirdArg as CharSequence
                ToggleIndicator(toggleStyle, enabled)
                // alignByBaseline lines the label up with the other baseline-aligned children of
                // the row.
                val modifier = Modifier
                    .alignByBaseline()
                    .padding(start = LocalThemeTokens.current.labelSpacing(false))
                ToggleLabel(toggleStyle, text, modifier)
            }
            else -> with(scope as RowScope) {
                // Kind 4 lands in this else branch: the text fills the remaining width with weight
                // fill = true, and the icon keeps its natural size.
                val dropdownStyle = firstArg as DropdownStyle
                val label = secondArg as String
                val value = thirdArg as String
                DropdownText(
                    dropdownStyle,
                    label,
                    value,
                    Modifier.alignByBaseline().weight(1f, fill = true),
                )
                // The icon image is built again on each call from the style's icon resource and a
                // tint of its icon colour.
                DropdownIcon(
                    dropdownStyle,
                    Image.ResourceImage(dropdownStyle.iconRes, ColorTint(dropdownStyle.iconColor)),
                    Modifier.alignByBaseline(),
                    enabled,
                )
            }
        }
    }
}
