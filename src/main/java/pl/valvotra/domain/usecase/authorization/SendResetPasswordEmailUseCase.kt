package pl.valvotra.domain.usecase.authorization

import io.reactivex.Completable
import pl.valvotra.domain.repository.api.ApiRepository

/**
 * Despite its name, this calls resendActivationEmail, not a password reset request.
 */
class SendResetPasswordEmailUseCase(private val apiRepository: ApiRepository) {
    fun sendResetPasswordEmail(email: String): Completable =
        apiRepository.resendActivationEmail(email)
}
