/*
 * Declares the onboarding gender selection screen on route onboarding_gender_select, with back
 * navigation turned off. Its content gets the step view model from Koin, seeded with the screen's
 * navigation arguments, and passes that model's state and call to OnboardingStep.
 */
package coroutines

import androidx.compose.runtime.Composable
import app.screens.NavigationScreen
import com.valvotra.modivoapp.component.appnavigator.OnboardingCategoryStepArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import za.navigationArgs
import za.observeViewModel

internal class GenderSelectStep : NavigationScreen<OnboardingCategoryStepViewModel>() {

    override val route: String
        get() = "onboarding_gender_select"

    val args: OnboardingCategoryStepArgs by navigationArgs()

    override val supportsBackNavigation: Boolean
        get() = false

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<OnboardingCategoryStepViewModel> { parametersOf(args) }
        observeViewModel(viewModel) { }
        // A back press in the step UI calls finish.
        OnboardingStep(viewModel.state, viewModel::call, onBackPressed = ::finish)
    }

    companion object
}
