package checkout.unavailable

import app.dialog2.DialogSlots

/**
 * [DialogSlots] that support "enable/disable" states.
 */
interface DialogState: DialogSlots {
    /**
     * NoDialogState and ChangeQuantityDialogState always report true; SizeVariantsDialogState
     * takes it from its caller.
     */
    val isEnabled: Boolean
}
