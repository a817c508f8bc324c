/*
 * Compose UI for choosing a country during onboarding. Content collects the screen state flow and
 * draws a themed column holding a top bar and the country list. Each list click is turned into a
 * CountryListItemClick and passed to the supplied callback, while the top bar's back action goes
 * to onBackPressed instead.
 */
package onboarding.country

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.ui.topbar.TopBarStyle
import app.ui.topbar.topBarWithAction
import components.ButtonComponent
import country.cells.CellCountryData
import country.list.CountryList
import kotlinx.coroutines.flow.StateFlow
import pl.valvotra.modivoapp.R
import theme.ThemeKeys

object OnboardingCountrySelectScreen {

    @Composable
    fun Content(
        screenStateFlow: StateFlow<OnboardingCountrySelectScreenState>,
        callback: (CountryListIntent) -> Unit,
        onBackPressed: () -> Unit
    ) {
        // collectAsState makes Content recompose each time the flow emits a new state.
        val state by screenStateFlow.collectAsState()

        Column(
            modifier = Modifier
                .background(ButtonComponent.backgroundColor(ThemeKeys.LocalThemeTokens.current), RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopBar(onBackPressed)

            // Wraps list item clicks into screen intents
            val onItemClick = remember(callback) {
                { item: CellCountryData -> callback(CountryListItemClick(item)) }
            }
            // The click wrapper is remembered per callback, so the list gets a new lambda only
            // when the callback itself changes.
            CountryList(
                countryListState = state.countryListState,
                callback = onItemClick
            )
        }
    }

    @Composable
    fun TopBar(onBackPressed: () -> Unit) {
        topBarWithAction(
            style = TopBarStyle.BASIC,
            title = stringResource(R.string.onboarding_select_country_screen_topbar_title),
            backAction = onBackPressed
        )
    }
}
