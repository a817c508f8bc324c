/*
 * Adapts a BaseStyle to the ComponentStyle interface: each color, text and shape getter forwards
 * to it, and details returns a BaseStyleDetails built once at construction.
 */
package account.notifications

import components.ComponentStyle
import components.ComponentStyleDetails
import styles.BaseStyle
import styling.BaseStyleDetails

class BaseStyleWrapper(private val baseStyle: BaseStyle) : ComponentStyle {
    private val style = BaseStyleDetails(baseStyle)

    override fun details(): ComponentStyleDetails = style
    override fun primaryColor() = baseStyle.primaryColor
    override fun secondaryColor() = baseStyle.secondaryColor
    override fun textStyles() = baseStyle.textStyles
    override fun shapeStyle() = baseStyle.shapeStyle
}
