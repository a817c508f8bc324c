/*
 * Builds a modal bottom sheet: a full-size scrim that dismisses on tap, under a width-capped
 * Surface at the bottom whose nested scrolling goes to the sheet's drag state. A remembered
 * SheetConfig holds callbacks that launch ExpandSheetAction or HideSheetAction in a scope tied to
 * this composition. rememberSheetState creates the SheetState and, across configuration changes,
 * saves only its current value.
 */
package app.sheet2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import palette.sheetBackground
import resistance.thumbDefaultSpec
import scrim.drawScrim
import theme.LocalAppColors

object ModalSheetDefaults {

  val peekHeight = 125.dp
  /**
   * Upper bound for widthIn: on wider screens the sheet stays at 640dp and is centred, and on
   * narrower ones fillMaxWidth makes it span the screen.
   */
  val maxSheetWidth = 640.dp

  @JvmField
  val defaultSheetSpec: (Float) -> Float = { distance -> distance / 2f }

  @Composable
  fun BottomSheetContainer(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    sheetShape: Shape,
    sheetElevation: Dp = SheetDefaults.Elevation,
    sheetBackgroundColor: Color = sheetBackground(LocalAppColors.current),
    scrimColor: Color,
  ) {
    // Scope for launching the sheet's show and hide animations from click callbacks.
    val scope = rememberCoroutineScope()
    // Keyed on state and scope, so the callbacks are rebuilt only when either changes; each
    // callback call launches a new coroutine.
    val sheetConfig = remember(sheetState, scope) {
      SheetConfig(state = sheetState,
                  onPeekExpand = { scope.launch(block = ExpandSheetAction(sheetState)) },
                  onHideDismiss = { scope.launch(block = HideSheetAction(sheetState)) })
    }

    BoxWithConstraints(modifier) {
      // Placed before the Surface so the sheet draws on top of it and taps on the sheet land on
      // the sheet first.
      Scrim(
        color = scrimColor,
        onDismiss = sheetConfig.onHideDismiss,
        visible = sheetState.isVisible,
      )
      Surface(
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .widthIn(max = maxSheetWidth)
          .fillMaxWidth()
          .nestedScroll(remember(sheetState) { SheetFlingConnection(sheetState.draggableState) }),
        shape = sheetShape,
        color = sheetBackgroundColor,
        elevation = sheetElevation,
      ) {
        Column(content = sheetContent)
      }
    }
  }

  /**
   * Remembers a [SheetState] that is kept across configuration changes.
   */
  @Composable
  fun rememberSheetState(initialValue: SheetValue): SheetState {
    val animationSpec = thumbDefaultSpec
    // Accepts every value change.
    val confirmValueChange: (SheetValue) -> Boolean = remember { { true } }
    // A different initialValue drops the remembered state and builds a fresh one.
    return key(initialValue) {
      // If any of these inputs changes, a new state is created; the saver stores only currentValue
      // and rebuilds the state with the same spec and callback on restore.
      rememberSaveable(
        initialValue,
        animationSpec,
        true,
        confirmValueChange,
        saver = Saver<SheetState, SheetValue>(
          save = { it.currentValue },
          restore = { SheetState(it, animationSpec, confirmValueChange) },
        ),
      ) {
        SheetState(initialValue, animationSpec, confirmValueChange)
      }
    }
  }

  @Composable
  fun Scrim(color: Color, onDismiss: () -> Unit, visible: Boolean) {
    // With an unspecified colour, nothing is drawn and no tap handling is installed.
    if (color.isSpecified) {
      // Fades between 0 and 1 with a default tween as visibility changes.
      val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(),
      )
      // Taps and accessibility clicks are handled only while the sheet is visible; when it is
      // hidden, the plain Modifier lets touches reach the content behind.
      val dismissSheet = if (visible) {
        Modifier
          .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
          .semantics(mergeDescendants = true) {
            onClick {
              onDismiss()
              // Reports the accessibility click as handled.
              true
            }
          }
      } else {
        Modifier
      }

      drawScrim(Modifier
               .fillMaxSize()
               .then(dismissSheet)) {
        drawRect(color = color, alpha = alpha)
      }
    }
  }
}
