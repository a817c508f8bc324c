/*
 * Navigation screen that gets a ProductDetailsEntry from Koin, built with this screen's arguments,
 * and draws its state. Content collects the entry's state flow into Compose state, so each new
 * emission recomposes ProductDetailsContent. User actions go back to the entry through
 * processAction, and back presses call navigateBack.
 */
package app.product.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.navigation.ArgsHolder
import productdetails.navigation.ProductDetailsEntry
import app.screens.NavigationScreen
import app.tabs.AccountTab
import app.ui.options.ScreenOptions
import app.ui.screen.ValvotraScreenContent
import com.valvotra.modivoapp.feature.product.productDetails.ProductDetailsScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class ProductDetailsScreen : NavigationScreen() {
    private val tab = AccountTab.Account

    override val screenName: String = "product_information"

    /**
     * Read through ArgsHolder for this screen instance and passed to Koin when the entry is
     * created.
     */
    private val args: ProductDetailsScreenArgs by ArgsHolder.screenArgs(this)

    @Composable
    override fun Content() {
        // The parameters only take effect when the view model is first created for this owner.
        val entry = koinViewModel<ProductDetailsEntry>(parameters = { parametersOf(args) })
        val screenState by entry.state.collectAsState()

        ValvotraScreenContent(ScreenOptions(true)) {
            ProductDetailsContent(
                screenState = screenState,
                callback = entry::processAction,
                onBackPressed = { navigateBack() },
            )
        }
    }

    companion object
}
