/*
 * Shows the sheet body through showDialog only while the sheet state is not Hidden. Title and
 * subtitle are read from the DialogSlots on each composition, and icons, action and dismiss flags
 * are passed straight through. When a label object is null, the matching text is null.
 */
package app.sheet2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import app.dialog2.DialogSlots
import dialog.showDialog

class SheetContentSlot(
  val sheetState: SheetState,
  val sheetInfo: DialogSlots,
  val onDismiss: () -> Unit,
  val isDismissible: Boolean,
  val sheetShape: Shape,
  val sheetAction: @Composable () -> Unit,
  val bodyContent: @Composable () -> Unit,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    if (sheetState.currentValue != SheetValue.Hidden) {
      // label() is called only when the label object exists.
      val subtitle = with(sheetInfo.subtitleLabel) { if (this == null) null else label() }
      val title = with(sheetInfo.titleLabel) { if (this == null) null else label() }

      showDialog(
        subtitle = subtitle,
        title = title,
        leftIcon = sheetInfo.leftIcon(),
        rightIcon = sheetInfo.rightIcon(),
        onDismiss = onDismiss,
        actionLabel = null,
        isDismissible = isDismissible,
        sheetShape = sheetShape,
        actionData = sheetInfo.extraTextResId,
        action = sheetAction,
        bodyContent = { bodyContent() },
      )
    }
  }
}
