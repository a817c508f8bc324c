/*
 * Defines the navigation screen at route "checkout_summary". It builds CheckoutSummaryViewModel
 * from its screen arguments, collects three state flows and renders CheckoutScreen with them. On
 * completion it navigates to the checkout root and emits the club-balance amount.
 */
package app.checkout6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import app.arguments.screenArgs
import app.checkout.payment2.CheckoutSummaryViewModel
import app.navigation.NavigationSection
import app.screens.NavigationScreen

import com.valvotra.modivoapp.feature.checkout.common.CheckoutSummaryScreenArgs

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class CheckoutSummaryScreen : NavigationScreen() {
    override val route: String = "checkout_summary"

    private val args: CheckoutSummaryScreenArgs by screenArgs(this)

    init {
        NavigationSection.Account
    }

    @Composable
    override fun Content() {
        // Passing args as Koin parameters builds the view model for this screen's arguments.
        val viewModel = koinViewModel<CheckoutSummaryViewModel> {
            parametersOf(args)
        }
        // Each collectAsState recomposes Content whenever its flow emits.
        val summaryState by viewModel.summaryState.collectAsState()
        val errorMessage by viewModel.errorMessage.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        CheckoutScreen(
            viewState = summaryState,
            isLoading = isLoading,
            errorMessage = errorMessage,
            onAction = viewModel::onAction,
            onReadyForCompletion = {
                navHostController.navigate(
                    route = CheckoutRootScreenDefinition.route,
                ) {
                    // Popping up to the current graph inclusively removes the whole graph from the
                    // back stack, so pressing back cannot reopen the summary. The amount is
                    // emitted afterwards, read from the latest collected summaryState.
                    popUpTo(graph.id) {
                        inclusive = true
                    }
                }

                returnValueDataSource.tryEmit(summaryState.receivedAmountAddedToClubBalance)
            },
        )
    }

    companion object
}
