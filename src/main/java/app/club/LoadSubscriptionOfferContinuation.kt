/*
 * Fetches the current user, merges in params with User.withClubData, and saves the result on the
 * repository's dispatcher. Returns null without saving when no user is fetched.
 */
package app.club

import club.JalreNoData
import kotlinx.coroutines.withContext
import user.User

class LoadSubscriptionOfferContinuation(
    private val repository: ClubSessionRefresher,
    private val params: JalreNoData
) {
    suspend fun invoke(): t8.d_2? {
        val userRepository = repository.userRepository
        val currentUser = userRepository.fetchUser() ?: return null

        val modifiedUser = User.withClubData(currentUser, params)

        return withContext(userRepository.dispatcher) {
            userRepository.saveUser(modifiedUser)
        }
    }
}
