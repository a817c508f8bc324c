/*
 * Navigation screen for the "choose_country" route. It gets a CountrySelectViewModel from Koin and
 * shows the onboarding country screen inside a Scaffold, sending list intents and back presses to
 * the view model's dispatch.
 */
package onboarding.country

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.screens.NavigationScreen
import app.ui.scaffold.Scaffold
import org.koin.compose.viewmodel.koinViewModel
import utils.StackFrames

class CountrySelectRoute : NavigationScreen() {
    override val route: String = "choose_country"

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<CountrySelectViewModel>()
        // remember keeps one no-op lambda across recompositions, so register receives the same
        // instance each time.
        val callback = remember {
            { _: Any? -> }
        }

        StackFrames.register(viewModel, callback)
        Scaffold {
            OnboardingCountrySelectScreen.Content(
                screenStateFlow = viewModel.screenStateFlow,
                callback = viewModel::dispatch,
                onBackPressed = { viewModel.dispatch(BackClick) }
            )
        }
    }
}
