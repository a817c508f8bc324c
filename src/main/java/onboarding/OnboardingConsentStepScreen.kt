/*
 * Navigation screen for the consent step: it gets its view model from Koin, binds it and renders
 * ConsentScreen, with back presses routed to finish. It reports that it does not support back
 * navigation.
 */
package onboarding

import androidx.compose.runtime.Composable

import com.valvotra.modivoapp.component.appnavigator.OnboardingConsentStepArgs

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import screenkit.argsOf
import screenkit.bindViewModel

import app.screens.NavigationScreen

class OnboardingConsentStepScreen : NavigationScreen() {

    companion object {
        private const val SCREEN_NAME = "privacy_settings_gdpr"
    }

    override val route: String = SCREEN_NAME

    private var args: OnboardingConsentStepArgs by argsOf()

    override val supportsBackNavigation: Boolean
        get() = false

    @Composable
    override fun Content() {
        // The navigation args are passed as a Koin parameter, which gives the view model its scope
        // and destination.
        val viewModel = koinViewModel<OnboardingConsentViewModel>(parameters = { parametersOf(args) })
        bindViewModel(viewModel) { }
        ConsentScreen(viewModel.state, viewModel::call, ::finish)
    }
}
