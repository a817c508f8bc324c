/*
 * Reports login state as the local repository's isUserRegistered result, obtaining the repository
 * anew on each call.
 */
package pl.valvotra.domain.usecase.authorization

import io.reactivex.Single
import pl.valvotra.domain.repository.local.LocalRepository

class IsUserLoggedInUseCase(private val localRepository: () -> LocalRepository) {
    fun isUserLoggedIn(): Single<Boolean> = localRepository().isUserRegistered()
}
