package app.onboarding2

import androidx.compose.runtime.Composable
import app.navigation.OnboardingAppearanceStepArgs
import app.screens.NavigationScreen
import app.ui.common.ObserveViewModel
import app.ui.common.screenArgs
import app.setup.SwitchFunction
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Ekran kroku onboardingu z wyborem trybu wyglądu.
 */
class OnboardingAppearanceStepScreen : NavigationScreen() {
    override val route: String = "onboarding_appearance_select"

    private val args: OnboardingAppearanceStepArgs by screenArgs()

    @Composable
    override fun Content() {
        // The screen args are passed as the view model's construction parameters.
        val viewModel = koinViewModel<OnboardingAppearanceViewModel>(parameters = { parametersOf(args) })
        // Observation of the view model goes through SwitchFunction variant 3.
        ObserveViewModel(viewModel, SwitchFunction(3))
        OnboardingScreen(
            state = viewModel.state,
            onCall = viewModel::call,
            onFinish = this::finish,
        )
    }

    /**
     * Back navigation is turned off, so leaving this step goes through finish.
     */
    override fun supportsBackNavigation(): Boolean = false
}
