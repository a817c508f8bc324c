/*
 * Composes a text field's content: a childless Layout measured by TextMeasurePolicy, then the
 * selection handles and, in cursor mode, the cursor handle. The measure policy writes its result
 * into the shared TextFieldLayoutState, and the handle checks here read from that same state.
 */
package text.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import app.textfield.selection.TextSelectionManager

internal class ContentLambda(
    private val selectionManager: TextSelectionManager,
    private val layoutState: TextFieldLayoutState,
    private val enabled: Boolean,
    private val onMeasured: (TextLayoutResult) -> Unit,
    private val value: TextFieldValue,
    private val offsetMapping: OffsetMapping,
    private val density: Density,
    private val maxLines: Int,
) {
    @Composable
    operator fun invoke() {
        Layout(
            modifier = Modifier,
            measurePolicy = TextMeasurePolicy(layoutState, onMeasured, value, offsetMapping, density, maxLines),
        )
        // Handles are shown only while the field is enabled and its layout is attached
        val showHandles = layoutState.handleState != HandleState.None &&
            layoutState.layoutCoordinates != null &&
            layoutState.layoutCoordinates!!.isAttached &&
            enabled
        // The selection handles are always composed and receive the visibility flag, rather than
        // being left out of composition.
        SelectionHandles(selectionManager, showHandles)
        // Unlike the selection handles, the cursor handle does not wait for attached layout
        // coordinates; it needs only cursor mode and an enabled field.
        if (layoutState.handleState == HandleState.Cursor && enabled) {
            CursorHandle(selectionManager)
        }
    }
}
