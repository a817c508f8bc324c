/*
 * Registers the session with the network service. When the response carries offer data, it updates
 * the stored user and the session tokens concurrently, then returns the response.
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

class ClubSessionRefresher(
    private val jalreNoNetwork: JalreNoNetworkService,
    private val userRepository: UserRepository,
    private val refreshTokenUseCase: Clock,
    private val sessionTokensRepository: ErrorReporter
) {

    suspend fun refreshSession(sessionId: String): JalreNoRegistrationResponse? {
        val response = jalreNoNetwork.registerUser(sessionId)
        val offer = response?.data
        // A null response or one without data skips both updates and is returned as is.
        if (offer != null) {
            coroutineScope {
                val extendedUserDeferred = async {
                    val patchedUser = userRepository.fetchUser()?.withOffer(offer)
                    // With no stored user this branch yields null and saves nothing.
                    userRepository.save(patchedUser ?: return@async null)

                    patchedUser
                }
                val newTokensDeferred = async {
                    val oldTokens = sessionTokensRepository.loadTokens()
                    // Without a stored refresh token this branch yields null and writes no tokens.
                    val newTokens = refreshTokenUseCase.refreshTokens(refreshToken = oldTokens?.refreshToken ?: return@async null)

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
