/*
 * Draws a full-width rectangular bar filled with the stripe's color. Its height comes from the
 * current theme's stripeHeight, so it must run in a composition where LocalTheme is provided.
 */
package app.stripe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.components.ComponentStyle
import app.locals.LocalTheme

data class Stripe(
    val color: Color
) {
    /**
     * The style argument is not read, so only color and the theme decide what is drawn.
     */
    @Composable
    fun drawStripe(style: ComponentStyle) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalTheme.current.dimensions.stripeHeight)
                .background(
                    color = color,
                    shape = RectangleShape
                )
        )
    }
}
