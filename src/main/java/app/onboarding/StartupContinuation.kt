/*
 * Runs the splash view model's startup right away, without the 250 millisecond delay.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope

class StartupContinuation(private val viewModel: OnboardingSplashViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.startup()
    }
}
