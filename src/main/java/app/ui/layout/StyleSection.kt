/*
 * Renders a button style's annotated text as rich text.
 */
package app.ui.layout

import androidx.compose.runtime.Composable
import buttons.ButtonStyle
import richtext.RichText

@Composable
internal fun StyleSection(style: ButtonStyle) {
    style.textSpanList.annotatedString.RichText()
}
