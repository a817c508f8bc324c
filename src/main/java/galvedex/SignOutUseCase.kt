/*
 * Signs out by trying a server logout, then clears local data whatever that call's outcome.
 */
package galvedex

import app.data.TokenRepository
import logging.Logger
import network.CmsPageDataSource

class SignOutUseCase(
    val signOutNetwork: CmsPageDataSource,
    val signOutOfflineUseCase: SignOutOfflineUseCase,
    val sessionTokensRepository: TokenRepository,
) {
    suspend fun signOut() {
        logoutRemotely()
        signOutOfflineUseCase.signOutLocally()
    }

    suspend fun logoutRemotely() {
        // With no stored tokens there is no session to end, so no request is sent.
        if (!sessionTokensRepository.hasTokens()) return
        // Any Throwable is logged and swallowed, so signOutLocally still runs.
        try {
            signOutNetwork.operations.service().logout()
        } catch (error: Throwable) {
            Logger.log("Logout failed, ignoring: ${error.localizedMessage}")
        }
    }
}
