/*
 * Wraps a BaseIconStyle as a TimedConfig. modifier returns the optional iconColor, while style,
 * header and both timing values are read from baseStyle on each access.
 */
package app.cms.ui

import androidx.compose.ui.graphics.Color
import app.buttons.layout.BaseIconStyle
import app.ui.components.TimedConfig

class IconButtonStyle(
    val baseStyle: BaseIconStyle,
    val iconColor: Color?
) : TimedConfig {
    override val modifier get() = iconColor
    override val style get() = baseStyle.style
    override val header get() = baseStyle.header
    override val timeoutMillis get() = baseStyle.timeoutMillis
    override val durationMillis get() = baseStyle.durationMillis
}
