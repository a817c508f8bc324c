/*
 * Each invocation runs the view model's signOutOnlineUseCase once.
 */
package app.loginorregister

class ObserveLoginStateJob(
    private val viewModel: SignInViewModel,
) {
    suspend operator fun invoke() {
        viewModel.signOutOnlineUseCase()
    }
}
