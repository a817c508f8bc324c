/*
 * Returns the composable BoxScope content of an input container. It lays out a weighted column
 * holding the label, an optional placeholder and the text field, followed by a trailing icon
 * button when enabled. Remembered state holds the field state, seeded once from colors, and a
 * focus flag written by a kind-0 ToggleListener handed to InputField. Text and focus decide
 * whether the placeholder shows, and that choice picks the vertical padding. The trailing icon and
 * a secure state pick the end padding.
 */
package app.inputcontainer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.callback.CallbackAdapter
import app.common.InputLabel
import app.common.withTag
import app.field.InputField
import app.input.InputStyle
import app.inputstyle.ClearableInputStyle
import app.inputstyle.FloatingLabelInputStyle
import app.placeholder.InputPlaceholder
import i0.y0_2
import w2.i0_2

/**
 * mode 1 means single-line and any other value means multi-line. Later values of colors still feed
 * the endPadding check directly, but they do not replace the remembered fieldState that InputField
 * and TrailingIconButton read.
 */
fun inputContent(
    label: InputStyle,
    text: String?,
    icon: TrailingIcon?,
    modifier: Modifier,
    mode: Int,
    colors: FieldState,
    enabled: Boolean,
    padding: Dp,
    hint: String?,
    onValueChange: (String) -> Unit,
    onFocus: (Boolean) -> Unit,
    errorText: String,
    placeholder: String,
    keyboardOptions: m1.p_2,
    textStyle: w2.k_2,
    visualTransformation: y0_2,
    keyboardActions: w2.m_2,
    interactionSource: i0_2
): @Composable BoxScope.() -> Unit = {
    val fieldState = remember { mutableStateOf(colors) }
    val isFocused = remember { mutableStateOf(false) }
    val isSingleLine = mode == 1
    val currentText = text ?: ""

    // Only a single-line field gets a trailing icon; clearable styles fall back to the clear icon.
    var trailingIcon = if (isSingleLine) {
        // Example: a single-line clearable style with no icon and text "ab" gets ClearIcon, while
        // null or empty text gets null.
        icon ?: if (label is ClearableInputStyle && currentText.isNotEmpty()) ClearIcon else null
    } else {
        null
    }
    if (!enabled) {
        // Disabled fields never show an icon. Their end padding is always horizontalPadding,
        // because the endPadding check also requires enabled.
        trailingIcon = null
    }

    val showPlaceholder = label !is FloatingLabelInputStyle && text.isNullOrEmpty() && !isFocused.value

    val verticalPadding = when {
        // Multi-line fields use different vertical padding when empty than when filled. The
        // placeholder counts as shown only for a non-floating label with null or empty text while
        // unfocused.
        !isSingleLine && showPlaceholder -> label.dimensions.emptyVerticalPadding
        !isSingleLine && !showPlaceholder -> label.dimensions.filledVerticalPadding
        else -> SingleLineVerticalPadding
    }

    val alignedModifier = modifier.align(Alignment.Center)
    val startPadding = label.dimensions.horizontalPadding
    val endPadding = if (enabled && (colors is SecureFieldState || trailingIcon != null)) {
        // A secure state reserves icon room even with no icon. The extra padding argument is then
        // added on top of either end value.
        label.dimensions.trailingIconPadding
    } else {
        label.dimensions.horizontalPadding
    }
    val paddedModifier = alignedModifier.padding(
        start = startPadding,
        top = verticalPadding,
        end = endPadding + padding,
        bottom = verticalPadding
    )

    Box(
        modifier = if (hint != null) paddedModifier.withTag(hint) else paddedModifier,
        contentAlignment = Alignment.Center
    ) {
        Row {
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
            ) {
                InputLabel(label, placeholder, text ?: "", isFocused.value)
                Row {
                    Box {
                        // The placeholder sits in the same Box before the field, so the field is
                        // drawn over it.
                        if (showPlaceholder) {
                            InputPlaceholder(label, placeholder, mode)
                        }
                        // The value callback is rewrapped only when onValueChange changes. The
                        // focus listener has no key, so it keeps writing the same isFocused state
                        // across recompositions.
                        InputField(
                            label,
                            fieldState.value,
                            mode,
                            text,
                            keyboardOptions,
                            Modifier,
                            remember(onValueChange) { CallbackAdapter(3, onValueChange) },
                            remember { ToggleListener(isFocused, 0) },
                            textStyle,
                            visualTransformation,
                            keyboardActions,
                            interactionSource
                        )
                    }
                }
            }
            if (enabled) {
                TrailingIconButton(
                    label,
                    fieldState.value,
                    trailingIcon,
                    remember(trailingIcon, onValueChange, onFocus) {
                        // The action is rebuilt when the icon or either callback changes.
                        // fieldState stays the same remembered object, and onFocus is used only
                        // here.
                        TrailingIconAction(fieldState, trailingIcon, onValueChange, onFocus, 0)
                    },
                    errorText
                )
            }
        }
    }
}
