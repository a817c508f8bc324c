/*
 * Defines a modal filter screen registered under the "filters_aggregated" route, with arguments
 * read through navArgs. A Koin view model, created with the screen itself as a parameter, supplies
 * state that is collected and rendered, and user actions go back through onIntent.
 */
package productfilter

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.valvotra.modivoapp.feature.productlisting.common.AggregatedFilterScreenArgs
import designsystem.ModalScaffold
import productlisting.filter.intent.AggregatedFilterViewModel
import navargs.navArgs
import app.screens.NavigationScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import uimodel.ScaffoldConfig

class AggregatedFilterScreen : NavigationScreen() {
    override val route = "filters_aggregated"
    val args: AggregatedFilterScreenArgs by navArgs()

    @Composable
    override fun Content() {
        val vm = koinViewModel<AggregatedFilterViewModel> { parametersOf(this) }
        val state by vm.state.collectAsState()

        ModalScaffold(ScaffoldConfig(false)) {
            AggregatedFilterContent(state, vm::onIntent)
        }

        // Turns system back into a Back intent, so the view model decides what leaving means.
        BackHandler {
            vm.onIntent(AggregatedFilterScreenIntent.Back)
        }
    }
}
