/*
 * Clears any error, sets the state to loading, then reloads the account screen through
 * loadAccountMain.
 */
package app.account.screen

import com.valvotra.modivoapp.feature.account.main.AccountViewModel
import kotlinx.coroutines.flow.update

suspend fun AccountViewModel.resetAccountMain() {
    state.update {
        it.copy(
            isLoading = true,
            error = null
        )
    }
    loadAccountMain()
}
