/*
 * Navigation screen on the product_gallery route. It shows ImmersiveGalleryOverlay inside
 * AppScaffolding and passes it the screen's navigation arguments.
 */
package app.productgallery

import androidx.compose.runtime.Composable
import app.navigation.ArgsHolder
import app.screens.NavigationScreen
import app.tracking.AccountTab
import app.ui.ScaffoldConfig
import app.ui.scaffold.AppScaffolding

class ProductGalleryScreen : NavigationScreen() {
    init {
        // The tab constant is read here, its value is not used.
        AccountTab.Account
    }

    override val route: String = "product_gallery"

    /**
     * Delegated property, so each read in Show goes through the delegate's getValue.
     */
    private val args by ArgsHolder.navArgs(this)

    @Composable
    override
    fun Show() {
        AppScaffolding(ScaffoldConfig(true)) {
            ImmersiveGalleryOverlay(args)
        }
    }

    companion object
}
