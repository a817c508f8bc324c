package app.account.screen

import com.valvotra.modivoapp.feature.account.main.AccountViewModel

class AccountMainStateCollector(private val viewModel: AccountViewModel) {

    // Never returns: the user flow is collected for as long as the caller's scope is active.
    suspend fun run() {
        // Collection below suspends for as long as the caller's scope stays active.
        val userFlow = viewModel.userRepository.getUserFlow()

        userFlow.collect { user -> viewModel.onUserChanged(user) }
    }
}
