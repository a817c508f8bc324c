package app.screen.base

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics block that reads a [State] alpha value lazily.
 *
 * Used by the onboarding composables to apply an animated alpha inside the graphics layer.
 */
class GraphicsAlphaBlock(
    private val alphaState: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    /**
     * Runs in the draw phase, so reading the state here updates alpha on each animation frame
     * without recomposing the caller.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alphaState.value
    }
}
