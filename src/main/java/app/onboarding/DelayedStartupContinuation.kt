/*
 * Suspends the caller for 250 milliseconds and then runs the splash view model's startup routing.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStartupContinuation(private val viewModel: OnboardingSplashViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        delay(250L)
        viewModel.startup()
    }
}
