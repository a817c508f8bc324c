/*
 * Looks up whether an account exists for the entered email and chooses the next step from the
 * result. If the account exists, it shows loading and opens the login screen with the email and
 * the current post-login destination. If no account is found, it goes to registration, and on a
 * lookup error it shows the error's message. Each invocation does one lookup.
 */
package app.loginorregister

import app.intent.handlers.LoginScreen
import auth.Email
import com.valvotra.modivoapp.feature.signup.login.LoginArgs
import emaillookup.AccountExists
import emaillookup.AccountNotFound
import emaillookup.LookupError

class SubmitEmailLoginJob(
    private val viewModel: SignInViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.checkAccountForSignupUseCase.lookupEmail(email)) {
            is AccountExists -> {
                viewModel.showLoading()
                viewModel.moduleNavigator.navigateTo(
                    moduleScreen = LoginScreen(
                        newArgs = LoginArgs(
                            email = Email(email),
                            postLoginDestination = viewModel.loginArgs.postLoginDestination,
                        ),
                    ),
                )
            }

            is AccountNotFound -> {
                viewModel.navigateToRegister(
                    email = email,
                    accountNotFoundResult = result,
                )
            }

            is LookupError -> {
                viewModel.showErrorMessage(result.message)
            }
        }
    }
}
