/*
 * Records a viewed offer locally, keyed by the stored user's email, or by an empty string when no
 * user is stored.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Completable
import pl.valvotra.domain.ext.EmptyLocalUserException
import pl.valvotra.domain.ext.mapUserOrFail
import pl.valvotra.domain.repository.local.LocalRepository

class AddLastSeenProductUseCase(
    private val localRepository: LocalRepository
) {
    fun execute(offerId: String): Completable {
        // isEmpty turns the user lookup into a guest flag, which picks which addLastSeen call
        // runs.
        return localRepository.getUser()
            .isEmpty()
            .flatMapCompletable { isGuest ->
                if (isGuest) {
                    localRepository.addLastSeen(offerId, "")
                } else {
                    // Reads the user a second time; a null user inside the lambda becomes a
                    // Completable failing with EmptyLocalUserException, so nothing is recorded.
                    localRepository.getUser().mapUserOrFail(EmptyLocalUserException()) { user ->
                        if (user == null) {
                            Completable.error(EmptyLocalUserException())
                        } else {
                            localRepository.addLastSeen(offerId, user.email)
                        }
                    }
                }
            }
    }
}
