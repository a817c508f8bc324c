/*
 * Implements a one-argument callback whose behavior is chosen by index. Indices 0 and 1 register a
 * back callback with the dispatcher for the lifecycle owner and return it wrapped in
 * AnimatedValue, tagged 1 or 2. Index 2 builds a ListDisposeResult for a snapshot list entry. Any
 * other index reads alpha, scale and transform origin from optional states and applies them to a
 * LayerScope, and only this case uses the argument.
 */
package app.animation.callbacks

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import app.backpress.BackPressedDispatcher
import app.effects.ListDisposeResult
import app.entries.ListEntry
import app.graphics.LayerScope
import app.graphics.Origin
import kotlin.jvm.internal.Lambda

class StateEffectLambda(
    @JvmField val first: Any?,
    @JvmField val index: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val dispatcher = first as BackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as BackCallback
                dispatcher.addCallback(owner, callback)
                return AnimatedValue(callback, 1)
            }

            1 -> {
                val dispatcher = first as BackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as PredictiveBackCallback
                dispatcher.addCallback(owner, callback)
                return AnimatedValue(callback, 2)
            }

            2 -> {
                val list = first as SnapshotStateList<*>
                val entry = third as ListEntry
                return ListDisposeResult(list, 1, second, entry)
            }

            else -> {
                val layerScope = p1 as LayerScope
                // Each state is optional: a null alpha or scale state falls back to 1.0f and a
                // null origin state to Origin.DEFAULT. One scale state drives both axes, so
                // scaling stays uniform.
                val scaleState = second as State<*>?
                val alphaState = first as State<*>?
                layerScope.setAlpha(if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f)
                layerScope.setScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layerScope.setScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as State<*>?
                layerScope.setTransformOrigin(
                    if (originState != null) (originState.value as Origin).packedValue else Origin.DEFAULT
                )
                return Unit
            }
        }
    }
}
