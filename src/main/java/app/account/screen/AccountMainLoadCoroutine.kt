/*
 * Sets the account state to loading, runs the sign-out use case, then tells the navigator the user
 * signed out.
 */
package app.account.screen

import com.valvotra.modivoapp.feature.account.main.AccountViewModel
import kotlinx.coroutines.flow.update

suspend fun AccountViewModel.refreshAccountMain() {
    state.update { it.copy(isLoading = true) }
    signOutUseCase()
    moduleNavigator.onSignedOut()
}
