/*
 * Screen under the account_loyalty_card route that renders the loyalty card content for the card
 * number taken from its arguments.
 */
package account.loyalty.ui

import androidx.compose.runtime.Composable
import com.valvotra.modivoapp.feature.account.loyalty.AccountLoyaltyCardArgs
import common.screenArgs
import io.sentry.config.LoyaltyCardContent
import app.screens.NavigationScreen

class AccountLoyaltyCardScreen : NavigationScreen() {

    override val route: String = "account_loyalty_card"

    private val args: AccountLoyaltyCardArgs by screenArgs()

    @Composable
    override fun Content() {
        // The trailing lambda closes this screen through navigateBack.
        LoyaltyCardContent(args.cardNumber) { navigateBack() }
    }
}
