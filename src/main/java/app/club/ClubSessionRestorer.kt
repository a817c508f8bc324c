/*
 * Restores a session through the legacy registration call. When the response carries offer data,
 * it updates the stored user and the session tokens concurrently, then returns the response.
 */
package app.club

import app.data.UserRepository
import auth.Clock
import club.JalreNoRegistrationResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import valvotra.club.JalreNoNetworkService
import session.ErrorReporter

class ClubSessionRestorer(
    private val jalreNoNetwork: JalreNoNetworkService,
    private val userRepository: UserRepository,
    private val refreshTokenUseCase: Clock,
    private val sessionTokensRepository: ErrorReporter
) {

    suspend fun restoreSession(sessionId: String): JalreNoRegistrationResponse? {
        val response = jalreNoNetwork.registerUserLegacy(sessionId)
        val offer = response?.data
        // A null response or one without data skips both updates.
        if (offer != null) {
            coroutineScope {
                val extendedUserDeferred = async {
                    val patchedUser = userRepository.fetchUser()?.withOffer(offer)
                    // This branch's result is whatever save returns, or null when no user is
                    // stored.
                    userRepository.save(patchedUser ?: return@async null)
                }
                val newTokensDeferred = async {
                    val oldTokens = sessionTokensRepository.loadTokens()
                    // Missing stored tokens or a missing refresh token end this branch with null
                    // and leave saved tokens unchanged.
                    val newTokens =
                        refreshTokenUseCase.refreshTokens(refreshToken = oldTokens?.refreshToken ?: return@async null)

                    sessionTokensRepository.saveTokens(newTokens)

                    newTokens
                }

                // The scope waits for both branches, and a failure in either cancels the other and
                // propagates.
                listOf(extendedUserDeferred, newTokensDeferred).awaitAll()
            }
        }
        return response
    }
}
