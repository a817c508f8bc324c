/*
 * A bottom sheet that asks about notifications. Each button records the answer in the view model,
 * runs the matching callback and closes the sheet. Any close then runs onDismissed.
 */
package pl.valvotra.mobile.ui.shared.dialogs.notifications

import android.content.DialogInterface
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogEnableNotificationsBinding
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment

/**
 * Asks whether to turn notifications on. The callbacks are not saved, so a recreated dialog
 * answers nothing to its owner.
 */
class EnableNotificationsDialogFragment(
    private val onTurnOnClick: () -> Unit = {},
    private val onLaterClick: () -> Unit = {},
    private val onDismissed: () -> Unit = {}
) : BindBottomSheetDialogFragment<EnableNotificationViewModel, DialogEnableNotificationsBinding>(
    EnableNotificationViewModel::class
) {

    override val backgroundColor: Int
        get() = R.color.rounded_dialog_background

    override fun getLayoutId() = R.layout.dialog_enable_notifications

    override fun initView() {
        binding.notificationsTitle.setText(R.string.enable_notifications_title)
        binding.notificationsDescription.setText(R.string.enable_notifications_description)
        binding.notificationsTurnOn.setText(R.string.enable_notifications_turn_on)
        binding.notificationsLater.setText(R.string.enable_notifications_later)
        binding.notificationsTurnOn.setOnClickListener { answer(true) }
        binding.notificationsLater.setOnClickListener { answer(false) }
    }

    // The view model gets the answer first, then the callback runs, then dismiss. So onDismissed
    // follows the button's callback.
    private fun answer(enable: Boolean) {
        model.onAnswer(enable)
        if (enable) onTurnOnClick() else onLaterClick()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, both after a button answer and when the sheet closes without
        // one. An owner can therefore get onDismissed together with onTurnOnClick or onLaterClick.
        onDismissed()
    }
}
