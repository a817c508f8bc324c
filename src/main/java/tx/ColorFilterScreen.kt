/*
 * Navigation screen for the color filter route: it reads its args through ArgsHolder, gets a
 * ColorFilterViewModel from Koin with those args, collects its state and renders it in a scaffold,
 * sending UI events to onEvent and back presses to dispatchNavigationEvent.
 */
package tx

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.productlisting.colorFilter.ColorFilterScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import s90.ScreenScaffold
import sy.Logger2
import yi.ScreenConfig
import za.ArgsHolder

internal class ColorFilterScreen: NavigationScreen() {
    override val route = "filters_color"

    private val args: ColorFilterScreenArgs by ArgsHolder.navArgs(this)

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<ColorFilterViewModel>(parameters = { parametersOf(args) })
        // Recomposes the content whenever the view model updates its state.
        val screenState by viewModel.state.collectAsState()

        ScreenScaffold(ScreenConfig(true)) { _ ->
            ColorFilterScreenContent.renderContent(screenState, viewModel::onEvent, ::dispatchNavigationEvent)
        }
    }

    companion object {
        private val logger = Logger2()
    }
}
