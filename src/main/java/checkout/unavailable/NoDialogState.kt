/*
 * Singleton dialog state built on the base dialog slots; it is always enabled.
 */
package checkout.unavailable

import common.BaseDialogSlots

/**
 * "No dialog" state.
 */
object NoDialogState: BaseDialogSlots(), DialogState {

    override val isEnabled = true
}
