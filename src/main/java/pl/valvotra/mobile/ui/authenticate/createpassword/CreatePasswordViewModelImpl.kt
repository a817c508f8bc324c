/*
 * Runs the reset token check and the password reset through their use cases, each subscribed as a
 * completable and passed to start. Each call sets loading to true first. Completion and error both
 * set it back to false and post a Result into the matching LiveData, so the fragment learns the
 * outcome from tokenResult or resetResult.
 */
package pl.valvotra.mobile.ui.authenticate.createpassword

import pl.valvotra.domain.usecase.authorization.ResetPasswordUseCase
import pl.valvotra.domain.usecase.authorization.ValidateResetPasswordTokenUseCase
import pl.valvotra.mobile.ext.subscribeCompletable

class CreatePasswordViewModelImpl(
    private val validateResetPasswordTokenUseCase: ValidateResetPasswordTokenUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase
) : CreatePasswordViewModel() {

    /**
     * On error the throwable is kept inside the failure Result; the fragment only checks
     * isFailure.
     */
    override fun validateToken(customerId: Int, resetPasswordToken: String) {
        loading.value = true
        start(
            validateResetPasswordTokenUseCase.validate(customerId, resetPasswordToken).subscribeCompletable(
                {
                    // loading is cleared in both branches, so neither outcome leaves the button in
                    // its loading state.
                    loading.value = false
                    tokenResult.value = Result.success(Unit)
                },
                {
                    loading.value = false
                    tokenResult.value = Result.failure(it)
                }
            )
        )
    }

    /**
     * Only the reset token and the new password are sent; the customer id used in the token check
     * is not part of this request.
     */
    override fun createPassword(resetPasswordToken: String, password: String) {
        loading.value = true
        start(
            resetPasswordUseCase.resetPassword(resetPasswordToken, password).subscribeCompletable(
                {
                    loading.value = false
                    resetResult.value = Result.success(Unit)
                },
                {
                    loading.value = false
                    resetResult.value = Result.failure(it)
                }
            )
        )
    }
}
