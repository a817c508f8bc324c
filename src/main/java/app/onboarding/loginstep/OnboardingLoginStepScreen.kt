/*
 * Navigation screen for the onboarding create-or-login step. It gets its view model from Koin
 * using the screen arguments, then passes that view model's state and call method to the step
 * content.
 */
package app.onboarding.loginstep

import androidx.compose.runtime.Composable
import app.analytics.AnalyticsSection
import app.screens.NavigationScreen
import app.support.BindIntent
import app.support.screenArgs
import com.valvotra.modivoapp.feature.onboarding.loginStep.OnboardingLoginStepArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class OnboardingLoginStepScreen : NavigationScreen() {

    private val section = AnalyticsSection.Account

    override val route: String = "onboarding_create_or_login"

    private val args: OnboardingLoginStepArgs by screenArgs()

    @Composable
    override fun Content() {
        // The screen arguments go in as a Koin parameter, which supplies the view model's args
        // constructor value.
        val viewModel: OnboardingLoginStepViewModel = koinViewModel(parameters = { parametersOf(args) })
        viewModel.BindIntent { }
        val state = viewModel.state
        OnboardingStepContent(state, callback = viewModel::call, onBackPressed = ::finish)
    }

    companion object
}
