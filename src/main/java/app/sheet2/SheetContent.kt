/*
 * Draws a bottom sheet above the screen's content inside a constraints scope, with the sheet's
 * vertical position taken from the draggable state held by SheetState. The background box stacks
 * the caller's content under a scrim whose tap hides the sheet. The sheet Surface is moved by the
 * draggable offset, takes drags while it is not hidden, and gets its anchor offsets from the box
 * height and the measured sheet height. Accessibility actions are built from the same state, so
 * dismiss, expand and collapse call the same suspend functions that drags and taps use.
 */
package app.sheet2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

import app.swipe.swipeAnchors
import app.swipe.swipeable

import kotlin.math.max
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BoxWithConstraintsScope.SheetLayoutBody(
    sheetState: SheetState,
    anchorChangeHandler: SheetAnchorChangeHandler,
    scope: CoroutineScope,
    sheetShape: Shape,
    sheetBackgroundColor: Color,
    sheetElevation: Dp,
    scrimColor: Color,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit = {},
) {
    // Anchor offsets are pixel distances from the top of the box, so the hidden anchor equals this
    // full height.
    val fullHeight = constraints.maxHeight.toFloat()

    Box(Modifier.fillMaxSize()) {
        content()
        // Visibility follows targetValue, so the scrim starts fading as soon as a hide begins.
        // hide() suspends, so the tap launches it in the caller's scope.
        SheetScrim(
            scrimColor,
            { scope.launch { sheetState.hide() } },
            sheetState.anchoredDraggableState.targetValue != SheetValue.Hidden,
        )
    }

    Surface(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .widthIn(max = MaxSheetWidth)
            .fillMaxWidth()
            .nestedScroll(
                remember(sheetState.anchoredDraggableState) {
                    // Keyed on the draggable state, so a new connection is made only when that
                    // state object changes.
                    SheetNestedScrollConnection(sheetState.anchoredDraggableState)
                }
            )
            .offset {
                // Reading the offset inside the placement lambda moves the sheet during a drag
                // without recomposing this body.
                IntOffset(0, sheetState.anchoredDraggableState.requireOffset().roundToInt())
            }
            .swipeable(
                state = sheetState.anchoredDraggableState,
                orientation = Orientation.Vertical,
                enabled = sheetState.anchoredDraggableState.currentValue != SheetValue.Hidden,
            )
            .swipeAnchors(
                state = sheetState.anchoredDraggableState,
                possibleValues = setOf(SheetValue.Hidden, SheetValue.HalfExpanded, SheetValue.Expanded),
                anchorChangeHandler = anchorChangeHandler,
            ) { value, sheetSize ->
                when (value) {
                    // With fullHeight 2000 and a sheet 1200 tall, Hidden is 2000, Expanded is 800
                    // and HalfExpanded is 1000.
                    SheetValue.Hidden -> fullHeight
                    // The clamp keeps a sheet taller than the box at its top edge. A 2500 tall
                    // sheet in a 2000 box gets 0, not -500.
                    SheetValue.Expanded -> max(0f, fullHeight - sheetSize.height)
                    else -> if (sheetSize.height < fullHeight / 2f) null else fullHeight / 2f
                }
            }
            .semantics {
                // Actions are only exposed while the sheet is visible, so a hidden sheet offers
                // none.
                if (sheetState.isVisible) {
                    dismiss {
                        scope.launch { sheetState.hide() }
                        // Returning true reports the action as handled while the animation runs in
                        // the launched coroutine.
                        true
                    }
                    // Expand is offered only from the half position. Otherwise collapse is offered
                    // only if a half anchor exists, which is not the case when the half lambda
                    // returned null for a short sheet.
                    if (sheetState.anchoredDraggableState.currentValue == SheetValue.HalfExpanded) {
                        expand {
                            scope.launch { sheetState.expand() }
                            true
                        }
                    } else if (sheetState.anchoredDraggableState.anchors.containsKey(SheetValue.HalfExpanded)) {
                        collapse {
                            scope.launch {
                                sheetState.anchoredDraggableState.animateTo(SheetValue.HalfExpanded)
                            }
                            true
                        }
                    }
                }
            },
        shape = sheetShape,
        color = sheetBackgroundColor,
        elevation = sheetElevation,
    ) {
        // The Column gives sheetContent its ColumnScope receiver.
        Column(content = sheetContent)
    }
}
