/*
 * Registers a user through the network and hands the new user to the signup handler. Failures
 * become a form error result only when the API reports password or agreement field errors.
 */
package auth.password

import gq.Network
import hq.SignUpFormError
import hq.SignUpResult
import hq.SignUpSuccess
import k00.FieldErrorKind
import k10.Email
import k10.Password
import api.error.ApiErrorMapper

internal class SignUpUseCase(
    private val network: Network,
    private val handleSuccessfulUserSignupUseCase: HandleSuccessfulUserSignupUseCase
) {
    suspend fun signUp(
        email: Email,
        password: Password,
        consents: ArrayList<AgreementId>
    ): SignUpResult {
        return try {
            val user = network.registerUser(email, password, consents)
            handleSuccessfulUserSignupUseCase.handleSignup(user, email)
            SignUpSuccess
        } catch (t: Throwable) {
            val formError = ApiErrorMapper.toFormErrorResponseDefault(t)
            val hasDomainFields = formError?.fieldErrors()
                ?.any { it.kind() == FieldErrorKind.PASSWORD || it.kind() == FieldErrorKind.AGREEMENT }
                ?: false
            // The try also covers the signup handler, so its errors are mapped the same way;
            // errors with no mappable form error or no such fields are rethrown.
            if (formError != null && hasDomainFields) SignUpFormError(formError) else throw t
        }
    }
}
