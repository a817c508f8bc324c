/*
 * A BannerStyle that takes its three colors and right icon style from constructor arguments.
 * Everything else, including textStyle, is forwarded to baseStyle.
 */
package app.cms.ui

import app.celllist.BannerStyle
import app.ui.components.ComponentColors

class ButtonStyle(
    val baseStyle: ComponentColors,
    override val backgroundColor: Long,
    override val borderColor: Long,
    override val contentColor: Long,
    override val rightButtonIconStyle: IconButtonStyle
) : BannerStyle by baseStyle {
    override val textStyle get() = baseStyle.textStyle
}
