/*
 * Wraps the slider drag gesture as a suspend function of a CoroutineScope. When invoked, it starts
 * pointer event handling on pointerScope and runs dragGesture inside it. Its fields pass through
 * unchanged, together with the invoking scope, which dragGesture uses to launch its start and
 * settle interaction coroutines.
 */
package app.slider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.gesture.handlePointerEvents
import app.pointer.PointerInputHost
import app.state.SliderDragState
import kotlinx.coroutines.CoroutineScope

/**
 * 在指针输入作用域中运行拖拽手势。
 */
class DragDetectCoroutine(
    val pointerScope: PointerInputHost,
    val reversed: Boolean,
    val width: Int,
    val state: SliderDragState,
    val primaryOffset: State<Float>,
    val onSelect: MutableState<(Boolean) -> Unit>,
    val onRelease: MutableState<(Boolean) -> Unit>,
    val secondaryOffset: State<Float>,
    val onDrag: MutableState<(Boolean, Float) -> Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handlePointerEvents(pointerScope) {
            dragGesture(reversed, width, state, primaryOffset, onSelect, scope, onRelease, secondaryOffset, onDrag)
        }
    }
}
