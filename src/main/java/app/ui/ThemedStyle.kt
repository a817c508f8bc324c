/*
 * Supplies a fixed line height and a text style wrapped once from the base style's source. Letter
 * spacing is read from the base style.
 */
package app.ui

import styling.WrappedTextStyle
import textstyle.TextStyleProvider
import textstyle.TextStyleValue
import theme.ThemeStyle

class ThemedStyle(
    val baseStyle: ThemeStyle,
    override val lineHeight: Long
) : TextStyleProvider {

    val wrappedStyle = WrappedTextStyle(baseStyle.source)

    override val textStyle: TextStyleValue
        get() = wrappedStyle

    override val letterSpacing: Long
        get() = baseStyle.letterSpacing

}
