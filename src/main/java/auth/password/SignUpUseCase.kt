/*
 * Signs up through the network, runs the post-signup handling, and maps failures to a SignupResult
 * or rethrows them.
 */
package auth.password

import account.Email
import account.Password
import api.error.ApiErrorMapper
import app.logging.ViewUtils
import authapi.AuthNetwork
import authresult.SignupResult
import formerror.FieldErrorKind

class SignUpUseCase(
    private val network: AuthNetwork,
    private val handleSuccessfulUserSignupUseCase: HandleSuccessfulUserSignupUseCase
) {

    suspend operator fun invoke(email: Email, password: Password): SignupResult = runCatching {
        val signupResponse = network.signUp(email, password)
        // A failure here is caught by the same runCatching, so tokens may already be saved when an
        // error result returns.
        handleSuccessfulUserSignupUseCase.handleSignup(signupResponse, email)
        SignupResult.SignUpSuccess
    }.getOrElse {
        // ViewUtils.toApiError is tried first; the first PASSWORD field message is used only if it
        // gives null.
        val error = ViewUtils.toApiError(it)
            ?: ApiErrorMapper.toFormErrorResponseDefault(it)
                ?.fieldErrors
                ?.find { error -> error.kind == FieldErrorKind.PASSWORD }
                ?.messages?.firstOrNull()
                ?.let { error -> SignupResult.PasswordError(error) }
            ?: throw it
        error
    }
}
