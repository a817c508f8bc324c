/*
 * Queries the login use case on each call and stores the answer in the shared flag. A failed query
 * is ignored, which keeps the previous value.
 */
package pl.valvotra.mobile.ui.profile.help.account

import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class AccountViewModelImpl(private val isUserLoggedInUseCase: IsUserLoggedInUseCase) : AccountViewModel() {

    override fun checkLoggedIn() {
        start(
            isUserLoggedInUseCase.isUserLoggedIn().subscribeSingle(onSuccess = {
                setLoggedIn(it)
            }, {})
        )
    }
}
