/*
 * Fills loggedState from the login use case. An error counts as logged out, so the fragment opens
 * login. postValue lets the answer arrive from any thread.
 */
package pl.valvotra.mobile.ui.favourites.viewResolver

import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.mobile.ext.subscribeBy

class ViewResolverViewModelImpl(private val userLoggedInUseCase: IsUserLoggedInUseCase) : ViewResolverViewModel() {

    override fun checkUserLogged() {
        start(
            userLoggedInUseCase.isUserLoggedIn()
                .subscribeBy(
                    onSuccess = { logged -> loggedState.postValue(logged) },
                    onError = { loggedState.postValue(false) }
                )
        )
    }
}
