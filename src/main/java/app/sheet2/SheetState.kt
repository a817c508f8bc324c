package app.sheet2

import androidx.compose.animation.core.AnimationSpec
import resistance.SheetAnchors

class SheetState(
  initialValue: SheetValue,
  animationSpec: AnimationSpec<Float>,
  confirmStateChange: (SheetValue) -> Boolean,
) {

  /**
   * Drag position, anchors and current value all live in this anchor state; the properties below
   * only read it.
   */
  val draggableState: SheetAnchors = SheetAnchors(initialValue, animationSpec, confirmStateChange)

  /**
   * True if the sheet is visible.
   */
  val isVisible: Boolean
    get() = draggableState.currentValueState.value != SheetValue.Hidden

  /**
   * Current value of the sheet.
   */
  val currentValue: SheetValue
    get() = draggableState.currentValueState.value

  /**
   * Hide the bottom sheet.
   */
  suspend fun hide() {
    animateTo(SheetValue.Hidden)
  }

  /**
   * Animates the sheet to [target].
   */
  suspend fun animateTo(target: SheetValue) {
    // The animation starts from the present offset, so a sheet caught mid-drag moves on from where
    // it is.
    val currentOffset = draggableState.offsetState.value
    draggableState.animateTo(target, currentOffset)
  }
}
