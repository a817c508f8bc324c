/*
 * Fetches user details from the API only when the local store reports a logged-in user; otherwise
 * the Single fails with an exception.
 */
package pl.valvotra.domain.usecase.user

import io.reactivex.Single
import pl.valvotra.domain.model.UserDetails
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class GetUserDetailsUseCase(private val localRepository: LocalRepository, private val apiRepository: ApiRepository) {

    fun getUserDetails(): Single<UserDetails> =
        localRepository.isUserLoggedIn()
            .flatMap {
                // The API request is created only inside flatMap, after the login check emits
                // true, so a logged-out session makes no network call.
                if (it) {
                    apiRepository.getUserDetails()
                } else {
                    Single.error(Exception("User not logged in."))
                }
            }
}
