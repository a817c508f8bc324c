/*
 * Wraps an ItemStyle, sets both primary and secondary values to one given Long, and reads all
 * other properties from the wrapped style.
 */
package app.ui

import ui.items.ItemStyle

class StyleOverride(
    val baseStyle: ItemStyle,
    primaryValue: Long
) : ItemStyle {

    override val primaryValue: Long = primaryValue

    override val secondaryValue: Long = primaryValue

    override val cornerShape
        get() = baseStyle.cornerShape

    override val borderWidth
        get() = baseStyle.borderWidth

    override val typography
        get() = baseStyle.typography

    override val spacing
        get() = baseStyle.spacing

}
