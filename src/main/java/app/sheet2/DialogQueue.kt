package app.sheet2

import app.dialog2.DialogSlots

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DialogQueue(
    val onLastDialogClosed: () -> Unit
) {
    /**
     * Holds the dialog currently shown; null means none is on screen.
     */
    val dialogStream: MutableStateFlow<DialogSlots?> = MutableStateFlow(null)

    val visibility = MutableStateFlow(SheetVisibility.COLLAPSED)


    /**
     * Last dialog passed in by the caller, used to detect changes between compositions.
     */
    var dialog: DialogSlots? = null

    // When set, a dialog with another id collapses the sheet instead of being shown
    var resetQueue: Boolean = false

    fun add(
        dialog: DialogSlots
    ) {
        // Replaces any shown dialog rather than stacking it.
        this.dialogStream.update {
            dialog
        }
        this.visibility.update {
            SheetVisibility.EXPANDED
        }
    }
}
