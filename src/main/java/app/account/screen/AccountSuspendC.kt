/*
 * Forwards to the session token repository's hasTokens, suspending until it returns a result.
 */
package app.account.screen

import com.valvotra.modivoapp.feature.account.main.AccountViewModel

suspend fun AccountViewModel.hasSessionTokens() = sessionTokensRepository.hasTokens()
