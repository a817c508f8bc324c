/*
 * Stores each answer in the answer LiveData exactly as given.
 */
package pl.valvotra.mobile.ui.shared.dialogs.notifications

class EnableNotificationViewModelImpl : EnableNotificationViewModel() {

    override fun onAnswer(enable: Boolean) {
        answer.value = enable
    }
}
