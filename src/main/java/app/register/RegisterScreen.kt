/*
 * Navigation screen for the "registration" route that builds a RegisterViewModel from the parent's
 * RegisterArgs and renders RegisterContent inside a ScreenContainer.
 */
package app.register

import androidx.compose.runtime.Composable
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.signup.register.RegisterArgs
import container.ScreenContainer
import kotlinx.parcelize.Parcelize
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import screenargs.parentArgs

@Parcelize
class RegisterScreen : NavigationScreen() {

    private val args by parentArgs<RegisterArgs>()

    override val route = "registration"

    @Composable
    override fun Content() {

        // parametersOf passes args to Koin so the view model is built with this screen's
        // RegisterArgs.
        val viewModel: RegisterViewModel = koinViewModel { parametersOf(args) }

        ScreenContainer {
            RegisterContent(
                viewModel = viewModel,
                screen = this@RegisterScreen
            )
        }
    }
}
