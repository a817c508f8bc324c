/*
 * Loads the user's email into the shared email field once, when the model is constructed.
 */
package pl.valvotra.mobile.ui.profile.help.account.remove

import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class RemoveAccountViewModelImpl(val getUserDetailsUseCase: GetUserDetailsUseCase) : RemoveAccountViewModel() {

    init {
        loadUserEmail()
    }

    fun loadUserEmail() {
        // A failed lookup sets email to an empty string rather than keeping any earlier value.
        start(getUserDetailsUseCase.getUserDetails().subscribeSingle(onSuccess = { email = it.email }, onFailure = { email = "" }))
    }
}
