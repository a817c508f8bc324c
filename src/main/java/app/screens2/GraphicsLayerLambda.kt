/*
 * Sets a layer's vertical translation from the CMS visibility offsets, chosen by kind. Kinds 1 and
 * 2 use the secondary offset, and every other kind uses the primary one.
 */
package app.screens2

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.callbacks.CmsVisibility
import deeplink.destinations.Transitions

/** Lambda adapter that applies per-kind graphicsLayer translations to content blocks. */
class GraphicsLayerLambda(private val state: CmsVisibility, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope) {
        // Kind is fixed per instance; HomeScreen creates this with kind 1.
        when (kind) {
            0 -> p1.translationY = state.primaryOffset()
            1 -> p1.translationY = state.secondaryOffset()
            2 -> {
                val transition = Transitions.standard
                p1.translationY = state.secondaryOffset()
            }
            3 -> p1.translationY = state.primaryOffset()
            else -> p1.translationY = state.primaryOffset()
        }
    }
}
