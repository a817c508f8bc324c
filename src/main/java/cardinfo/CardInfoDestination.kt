/*
 * A navigation destination under the card_info route. It shows the payment card info screen inside
 * a screen container and sends that screen's back action to navigateBack.
 */
package cardinfo

import androidx.compose.runtime.Composable

import app.account.AccountTab
import app.screens.NavigationScreen
import app.ui.container.ContainerConfig
import app.ui.container.ScreenContainer

class CardInfoDestination : NavigationScreen() {

    init {
        AccountTab.Account
    }

    override val route: String = "card_info"

    @Composable
    override fun Content() {
        ScreenContainer(ContainerConfig(true)) {
            CardInfoScreen(onBackPressed = { navigateBack() })
        }
    }
}
