/*
 * Exposes the view model's account reload to this package as an internal suspend extension.
 */
package app.account.screen

import com.valvotra.modivoapp.feature.account.main.AccountViewModel

internal suspend fun AccountViewModel.refreshAccount() = loadAccount()
