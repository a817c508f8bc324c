/*
 * Suspending step asking the view model to show the notifications prompt if needed.
 */
package productpage

class InitialLoadCoroutine(
    private val viewModel: ProductPageViewModel,
) {
    suspend fun invoke() {
        viewModel.showEnableNotificationsIfNeeded()
    }
}
