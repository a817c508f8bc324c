/*
 * Delegates verification of a reset-password token for a customer id to the API repository and
 * returns that Completable unchanged.
 */
package pl.valvotra.domain.usecase.authorization

import io.reactivex.Completable

import pl.valvotra.domain.repository.api.ApiRepository

class ValidateResetPasswordTokenUseCase(private val apiRepository: ApiRepository) {
    fun validate(customerId: Int, resetPasswordToken: String): Completable = apiRepository.verifyResetToken(customerId, resetPasswordToken)
}
