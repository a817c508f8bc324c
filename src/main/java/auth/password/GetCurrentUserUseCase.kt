/*
 * Returns the current user from the repository cache, and fetches and re-saves it from the network
 * when asked to or when it is missing or not fresh.
 */
package auth.password

import account.User
import app.data.TokenRepository
import app.data.UserRepository
import authapi.AuthNetwork

class GetCurrentUserUseCase(
    private val network: AuthNetwork,
    private val userRepository: UserRepository,
    private val sessionTokensRepository: TokenRepository
) {

    suspend operator fun invoke(overrideCache: Boolean): User? {
        val user = userRepository.fetchUser()
        // If this branch's network fetch fails, the result is null rather than the stale cached
        // user.
        return if (overrideCache || user == null || !user.isFresh) {
            fetchUserFromNetwork()?.also {
                userRepository.saveUser(it)
            }
        } else {
            user
        }
    }

    /**
     * Without stored tokens no request is made, and any network failure becomes null.
     */
    private suspend fun fetchUserFromNetwork(): User? = if (sessionTokensRepository.hasTokens()) {
        runCatching { network.fetchUser() }.getOrNull()
    } else null
}
