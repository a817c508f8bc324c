/*
 * Hosts the promotion details navigation screen. It reads its navigation arguments and gets a
 * PromotionViewModel from Koin with those arguments as parameters. It then collects the view
 * model's state and passes it, with an intent handler and a back callback, to PromotionUi for
 * rendering.
 */
package app.promotion

import `as`.ViewModelIntentHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.account.promotion.PromotionArgs
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import app.ui.effects.FinishCallback
import za.ArgsHolder

class PromotionScreen : NavigationScreen() {

    private val args: PromotionArgs by ArgsHolder.navArgs(this)

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<PromotionViewModel>(parameters = { parametersOf(args) })

        val viewState = viewModel.state.asStateFlow().collectAsState()
        // Remembered per view model, so recomposition reuses a single handler instance.
        val intentProcessor = remember(viewModel) { ViewModelIntentHandler(viewModel) }
        val goBack: () -> Unit = remember(this) { FinishCallback(this) }
        PromotionUi.PromotionScreenContent(viewState.value, intentProcessor, goBack)
    }

    override val route: String = "promotion_details"

    companion object
}
