/*
 * Loads the account menu by calling the menu use case's repository directly, rather than a
 * use-case method.
 */
package app.account.screen

import com.valvotra.modivoapp.feature.account.main.AccountViewModel

suspend fun AccountViewModel.loadAccountMenu() =
    accountMenuUseCase
        .repository
        .load()
