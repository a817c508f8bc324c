/*
 * Keeps the account-removal form state in a mutable flow, next to the navigator and current-user
 * lookup that SendRemoveAccountEmail reads.
 */
package accountremove

import app.di9.NavigationRouter
import auth.password.GetCurrentUserUseCase
import common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AccountRemoveSubmitViewModel(
    val moduleNavigator: NavigationRouter,
    val getCurrentUserUseCase: GetCurrentUserUseCase,
)  : BaseViewModel() {
    /**
     * The state is public and mutable because SendRemoveAccountEmail reads the text from it and
     * writes the snackbar into it.
     */
    val state = MutableStateFlow(AccountRemoveSubmitScreenState())
}
