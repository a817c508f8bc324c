/*
 * Passes nested scroll and fling events from the sheet's content to its SheetAnchors before or
 * after the child handles them. Upward user scrolls go to the sheet first, and any scroll the
 * child leaves over goes to the sheet afterwards.
 */
package app.sheet2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import resistance.SheetAnchors

/**
 * Hands the vertical drags and flings of the sheet's scrollable content to the sheet's drag state.
 */
class SheetFlingConnection(val draggableState: SheetAnchors) : NestedScrollConnection {

  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    val availableVelocity = available.y

    return when {
      // Only upward drags from the user are offered to the sheet before the child; all other drags
      // consume nothing here.
      availableVelocity < 0f && source == NestedScrollSource.UserInput -> {
        toOffset(draggableState.clampVelocity(availableVelocity))
      }
      else -> Offset.Zero
    }
  }

  override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
    return when (source) {
      NestedScrollSource.UserInput -> {
        // Whatever user drag the child did not use is passed to the sheet.
        toOffset(draggableState.clampVelocity(available.y))
      }
      else -> Offset.Zero
    }
  }

  override suspend fun onPreFling(available: Velocity): Velocity {
    val availableParam = available.y
    val currentOffset = draggableState.currentOffset()

    // An upward fling while the sheet's offset is above settleThreshold settles the sheet and
    // consumes the whole velocity, so the child does not fling.
    return if (availableParam < 0f && currentOffset > draggableState.settleThreshold.value) {
      draggableState.settleFling(availableParam)
      available
    } else {
      Velocity.Zero
    }
  }

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    // The leftover velocity settles the sheet, and all of it is reported as consumed.
    draggableState.settleFling(available.y)

    return available
  }

  /** Puts [value] on the vertical axis of an [Offset]. */
  fun toOffset(value: Float): Offset = Offset(x = 0f, y = value)
}
