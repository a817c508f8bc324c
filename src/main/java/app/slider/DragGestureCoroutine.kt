/*
 * Runs one press, drag and release cycle on a slider with start and end thumbs. The press picks a
 * thumb, and that choice can be revised once touch slop is crossed. onThumbDrag then gets the
 * initial offset, a start interaction is launched and StateUpdater forwards each drag delta. On
 * release, a stop or cancel interaction is sent to the chosen thumb's emitter.
 */
package app.slider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.interaction.GestureCancel
import app.interaction.GestureInteraction
import app.interaction.GestureStart
import app.interaction.GestureStop
import app.pointer.PointerAwaitScope
import app.pointer.PointerIdUtils
import app.scroll.awaitFirstDown
import app.scroll.dragUntilUp
import app.state.SliderDragState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 单次拖拽手势：按下时选出离按下点更近的端点，越过触摸阈值后按位移方向重新判断，
 * 随后跟随拖动，结束时发出停止或取消交互。
 */
suspend fun PointerAwaitScope.dragGesture(
    reversed: Boolean,
    width: Int,
    state: SliderDragState,
    primaryOffset: State<Float>,
    onSelect: MutableState<(Boolean) -> Unit>,
    scope: CoroutineScope,
    onRelease: MutableState<(Boolean) -> Unit>,
    secondaryOffset: State<Float>,
    onDrag: MutableState<(Boolean, Float) -> Unit>,
) {
    @Suppress("UNCHECKED_CAST")
    val endPosition = state.endPosition as State<Float>
    @Suppress("UNCHECKED_CAST")
    val startPosition = state.startPosition as State<Float>

    val down = awaitFirstDown()
    val start = GestureStart()
    // The x value is read from the upper 32 bits of the packed position. When reversed it is
    // mirrored, so width 300 and downX 50 give position 250.
    val downX = java.lang.Float.intBitsToFloat((down.position shr 32).toInt())
    var position = if (reversed) width - downX else downX
    // 距离相等时由 primaryOffset 决定
    val nearest = abs(startPosition.value - position).compareTo(abs(endPosition.value - position))
    val isStart = Ref.BooleanRef()
    // Start 20, end 80, press 40 gives distances 20 and 40, which compare negative, so isStart
    // becomes true.
    isStart.element = if (nearest != 0) nearest < 0 else primaryOffset.value > position
    onSelect.value.invoke(isStart.element)

    // A null result keeps the press-time choice and position unchanged.
    val slop = awaitTouchSlop(down.id, down.type)
    if (slop != null) {
        val touchSlop = viewConfig.pointerSlop(down.type)
        // 两个偏移都在阈值内时，按越过阈值的方向重新选择端点
        if (abs(secondaryOffset.value - position) < touchSlop &&
            abs(primaryOffset.value - position) < touchSlop
        ) {
            val overSlop = slop.second
            // Without reversal, a negative (leftward) overshoot picks the start thumb. Reversal
            // flips this, and zero then counts toward start.
            isStart.element = if (reversed) overSlop >= 0f else overSlop < 0f
            position += java.lang.Float.intBitsToFloat((PointerIdUtils.position(slop.first, false) shr 32).toInt())
        }
    }

    val forward = isStart.element
    @Suppress("UNCHECKED_CAST")
    (state.onThumbDrag as MutableState<(Boolean, Float) -> Unit>).value
        .invoke(forward, position - (if (forward) startPosition.value else endPosition.value))
    // Launched rather than awaited, so pointer tracking continues while the start interaction is
    // emitted.
    scope.launch(block = DragStartCoroutine(state, forward, start))

    // A true result yields stop, while a false result or coroutine cancellation yields cancel.
    // Both receive the same start instance.
    val end: GestureInteraction = try {
        if (dragUntilUp(down.id, StateUpdater(onDrag, isStart, reversed, 0))) GestureStop(start) else GestureCancel(start)
    } catch (e: CancellationException) {
        GestureCancel(start)
    }
    onRelease.value.invoke(isStart.element)
    // isStart is passed as the shared Ref, so the emitter is picked from its value when this
    // coroutine runs.
    scope.launch(block = SettleCoroutine(state, isStart, end))
}
