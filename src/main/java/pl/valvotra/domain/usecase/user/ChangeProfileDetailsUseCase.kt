/*
 * Sends a personal data update to the API. invoke first reads the stored user from the local
 * repository, and only after that read emits does flatMapCompletable call updatePersonalData with
 * the new names, the current password and that user's email.
 */
package pl.valvotra.domain.usecase.user

import io.reactivex.Completable
import pl.valvotra.domain.model.User
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class ChangeProfileDetailsUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) {
    operator fun invoke(
        firstName: String,
        lastName: String,
        currentPassword: String
    ): Completable {
        return localRepository.getUser()
            .flatMapCompletable { updateProfile(firstName, lastName, currentPassword, it) }
    }

    private fun updateProfile(
        firstName: String,
        lastName: String,
        currentPassword: String,
        user: User
    ) = apiRepository.updatePersonalData(
        firstName,
        lastName,
        currentPassword,
        user.email.orEmpty()
    )
}
