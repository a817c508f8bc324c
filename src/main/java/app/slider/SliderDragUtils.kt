/*
 * Waits for a pressed pointer to move horizontally past the touch slop, passing the movement
 * beyond the slop to onDrag. It returns the change once onDrag consumes it. It returns null if the
 * pointer is missing, is lifted with no other pointer down, or is consumed elsewhere.
 */
package app.slider

import app.feature.auth.LambdaDispatcher
import kotlin.math.abs
import kotlin.math.sign
import pointer.AwaitPointerEventScope
import pointer.PointerEventPass
import pointer.PointerId
import pointer.PointerInputChange
import pointer.changedToUp

object SliderDragUtils {

    /**
     * Equals 0.125 / 18, about 0.00694; when orientation is 2 the touch slop is multiplied by it.
     */
    val MagicTouchSlop: Float = 0.125f / 18

    suspend fun settleSlider(
        pointerSlop: AwaitPointerEventScope,
        pointerId: PointerId,
        orientation: Int,
        onDrag: LambdaDispatcher,
    ): PointerInputChange? {
        val event = pointerSlop.node.currentEvent.changes.firstOrNull { it.id == pointerId }
        if (event == null || !event.pressed) return null

        val visibleOrientation = pointerSlop.viewConfiguration

        val touchSlop = if (orientation == 2) visibleOrientation.touchSlop * MagicTouchSlop else visibleOrientation.touchSlop
        var initial = pointerId
        // Horizontal distance collected since the last drag callback.
        var movement = 0f

        do {
            val pointerEvent = pointerSlop.awaitPointerEvent()
            val event2 = pointerEvent.changes.firstOrNull { it.id == initial }!!
            if (event2.isConsumed) return null
            // When the tracked pointer lifts, tracking moves to any other pressed pointer.
            if (event2.changedToUp()) {
                val otherDown = pointerEvent.changes.firstOrNull { it.pressed } ?: return null
                initial = otherDown.id
            } else {
                movement += event2.position.x - event2.previousPosition.x
                if (abs(movement) < touchSlop) {
                    pointerSlop.awaitPointerEvent(PointerEventPass.Final)
                    if (event2.isConsumed) return null
                } else {
                    // Keeps only the part past the slop: movement 12 with slop 8 gives 4, and -12
                    // gives -4.
                    val consumeAmount = movement - sign(movement) * touchSlop
                    onDrag.invoke(event2, consumeAmount)
                    if (event2.isConsumed) return event2
                    movement = 0f
                }
            }
        } while (true)
    }
}
