/*
 * Navigation entry for the appearance onboarding step; it binds the step's typed arguments to a
 * view model and wires the stateless screen's callback to it.
 */
package app.onboarding.appearance

import androidx.compose.runtime.Composable
import app.screens.NavigationScreen
import arguments.args
import com.valvotra.modivoapp.component.appnavigator.OnboardingWelcomeArgs
import app.storedetails3.ArgsNavType
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class AppearanceWelcomeScreen : NavigationScreen() {

    override val screenName: String = "onboarding_appearance_welcome"
    private val args: OnboardingWelcomeArgs by args()

    @Composable
    override fun Content() {
        // Koin receives the navigation args as a parameter, so the view model knows where to go
        // after a choice.
        val viewModel = koinViewModel<AppearanceWelcomeViewModel> { parametersOf(args) }
        AppearanceWelcomeScreen(callback = viewModel::setAppearanceMode)
    }

    companion object {
        val argsNavType = ArgsNavType<OnboardingWelcomeArgs>()
    }
}
