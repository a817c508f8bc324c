/*
 * Supplies slider defaults: colors builds a SliderColors from the current theme, and Slider draws
 * the track with those colors. Slider picks the enabled or disabled variant of each track and tick
 * color and holds each in rememberUpdatedState. It hands these, with height and sliderPositions,
 * to a remembered SliderTrackDrawer that Canvas draws.
 */
package app.slider

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import drawing.Canvas
import graphics.Color
import style.ColorStyles
import theme.ThemeKeys
import ui.Modifier

object SliderDefaults {

    /**
     * Tick colors are the accent and track colors at alpha 0.38; all five disabled colors are
     * content.secondary at alpha 0.38.
     */
    @Composable
    fun colors(
        thumbColor: Color = ColorStyles.thumbColor(ThemeKeys.LocalTheme.current),
        activeTrackColor: Color = ThemeKeys.LocalTheme.current.palette().controls.accent.color(),
        activeTickColor: Color = ThemeKeys.LocalTheme.current.palette().controls.accent.color().copy(alpha = 0.38f),
        inactiveTrackColor: Color = ThemeKeys.LocalTheme.current.palette().controls.track(),
        inactiveTickColor: Color = ThemeKeys.LocalTheme.current.palette().controls.track().copy(alpha = 0.38f),
        disabledThumbColor: Color = ThemeKeys.LocalTheme.current.palette().content.secondary().copy(alpha = 0.38f),
        disabledActiveTrackColor: Color = ThemeKeys.LocalTheme.current.palette().content.secondary().copy(alpha = 0.38f),
        disabledActiveTickColor: Color = ThemeKeys.LocalTheme.current.palette().content.secondary().copy(alpha = 0.38f),
        disabledInactiveTrackColor: Color = ThemeKeys.LocalTheme.current.palette().content.secondary().copy(alpha = 0.38f),
        disabledInactiveTickColor: Color = ThemeKeys.LocalTheme.current.palette().content.secondary().copy(alpha = 0.38f),
    ) =
        SliderColors(
            thumbColor,
            activeTrackColor,
            activeTickColor,
            inactiveTrackColor,
            inactiveTickColor,
            disabledThumbColor,
            disabledActiveTrackColor,
            disabledActiveTickColor,
            disabledInactiveTrackColor,
            disabledInactiveTickColor,
        )

    @Composable
    fun Slider(
        sliderPositions: SliderPositions,
        modifier: Modifier = Modifier,
        colors: SliderColors,
        enabled: Boolean = true,
        height: Float,
    ) {
        // rememberUpdatedState returns the same State object across recompositions and only
        // updates its value. So a color or enabled change leaves the remember keys below
        // unchanged, and the drawer receives the State rather than a fixed color.
        val inactiveTrackColor = rememberUpdatedState(
            if (enabled) colors.inactiveTrackColor else colors.disabledInactiveTrackColor
        )
        val activeTrackColor = rememberUpdatedState(
            if (enabled) colors.activeTrackColor else colors.disabledActiveTrackColor
        )
        val inactiveTickColor = rememberUpdatedState(
            if (enabled) colors.inactiveTickColor else colors.disabledInactiveTickColor
        )
        val activeTickColor = rememberUpdatedState(
            if (enabled) colors.activeTickColor else colors.disabledActiveTickColor
        )

        Canvas(
            e_2.c(e_2.b(modifier, 1.0f), height),
            remember(height, inactiveTrackColor, sliderPositions, activeTrackColor, inactiveTickColor, activeTickColor) {
                SliderTrackDrawer(
                    height,
                    inactiveTrackColor,
                    sliderPositions,
                    activeTrackColor,
                    inactiveTickColor,
                    activeTickColor,
                )
            },
        )
    }
}
