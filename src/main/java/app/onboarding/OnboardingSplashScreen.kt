/*
 * Startup splash screen that cannot be left with back navigation. It obtains its view model from
 * Koin with the screen's SplashOnboardingArgs and draws the shared onboarding backdrop, logo and
 * an error snackbar fed by the view model's snackbarState.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import app.screens.NavigationScreen
import app.screens.util.bindViewModel
import app.screens.util.screenArgs
import app.ui.screen.AppScreen
import app.ui.theme.SystemBars
import com.valvotra.modivoapp.component.appnavigator.SplashOnboardingArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Startup splash screen. Its destination arrives in [SplashOnboardingArgs].
 */
class OnboardingSplashScreen : NavigationScreen() {

    private val args: SplashOnboardingArgs by screenArgs()

    override val route: String = "onboarding_splash"

    override fun supportsBackNavigation(): Boolean = false

    @Composable
    override fun Content() {
        // parametersOf hands args to Koin so the view model is built with this screen's
        // destination.
        val viewModel = koinViewModel<OnboardingSplashViewModel> { parametersOf(args) }
        bindViewModel(viewModel) { }
        AppScreen(SystemBars.Transparent) {
            OnboardingUi.Snackbar(snackbarStateFlow = viewModel.snackbarState, callback = { })
        }
    }

    companion object
}
