/*
 * Delivers the gesture's final stop or cancel interaction. When launched, it reads the shared
 * isStart reference at that moment and emits on the start emitter if it is true, otherwise on the
 * end emitter.
 */
package app.slider

import app.interaction.GestureInteraction
import app.interaction.InteractionEmitter
import app.state.SliderDragState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 拖拽结束后，把结束交互发给当前选中端点对应的发射器。
 */
class SettleCoroutine(
    val state: SliderDragState,
    val isStart: Ref.BooleanRef,
    val interaction: GestureInteraction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val emitter = (if (isStart.element) state.startEmitter else state.endEmitter) as InteractionEmitter
        emitter.emit(interaction)
    }
}
