/*
 * Defines 12sp caption styles in the given font family: a normal-weight base with 18sp line
 * height, plus bold and underlined copies that keep its other settings.
 */
package app.typography

import units.sp
import app.brush.TextDecoration
import text.TextStyle
import font.FontFamily
import font.FontWeight

data class DefaultCaptionTypography(
    val fontFamily: FontFamily
) {
    val text = TextStyle(
        fontSize = sp(12),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = sp(0),
        lineHeight = sp(18),
        platformStyle = defaultPlatformStyle
    )

    val textBold = text.copy(fontWeight = FontWeight.Bold)
    val textUnderlined = text.copy(textDecoration = TextDecoration.Underline)
}
