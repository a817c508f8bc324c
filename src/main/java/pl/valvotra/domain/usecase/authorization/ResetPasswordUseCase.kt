package pl.valvotra.domain.usecase.authorization

import io.reactivex.Completable
import pl.valvotra.domain.repository.api.ApiRepository

/**
 * Both calls pass straight through to the API with no local state change.
 */
class ResetPasswordUseCase(private val apiRepository: ApiRepository) {
    fun requestPasswordReset(email: String): Completable = apiRepository.requestPasswordReset(email)
    /**
     * The reset token is passed on unchecked; an empty value still reaches the API.
     */
    fun resetPassword(
        resetToken: String,
        newPassword: String,
    ): Completable = apiRepository.resetPassword(resetToken, newPassword)
}
