package pl.valvotra.mobile.ui.favourites.viewResolver

import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.mobile.ext.subscribeBy

class ViewResolverViewModelImpl(private val isUserLoggedInUseCase: IsUserLoggedInUseCase) : ViewResolverViewModel() {

    override fun checkUserLogged() {
        start(
            isUserLoggedInUseCase.isUserLoggedIn()
                .subscribeBy(
                    onSuccess = { logged -> loggedState.postValue(logged) },
                    onError = { loggedState.postValue(false) }
                )
        )
    }
}
