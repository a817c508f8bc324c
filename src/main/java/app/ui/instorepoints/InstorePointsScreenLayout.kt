/*
 * Renders the pickup-point selection UI as a top bar with a back action over a scrolling list of
 * radio buttons, one for each option in the screen state. Selection state is read only from the
 * state passed in. Tapping an unselected option hands that option to the callback, and the list
 * shows the change only when new state arrives.
 */
package app.ui.instorepoints

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.valvotra.modivoapp.R

object InstorePointsScreenLayout {
    @Composable
    private fun PickupStoreOptions(screenState: InstorePointsScreenState, callback: (InstorePointsOption) -> Unit) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        ) {
            // Options are drawn in list order, and more than one may show as checked if the state
            // marks several as selected.
            for (options in screenState.points) {
                RadioButton(
                    colors = LocalRadioColors.current.colors(),
                    type = SelectionType.Radio,
                    checked = options.selected,
                    text = options.title,
                    // An already selected option is not clickable.
                    onClick = if (!options.selected) {
                        { callback(options) }
                    } else {
                        null
                    },
                )
            }
        }
    }

    @Composable
    fun Screen(screenState: InstorePointsScreenState, callback: (InstorePointsOption) -> Unit, onBackPressed: () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            topBarWithTitle(
                type = TopBarType.BASIC,
                contentType = TopBarContentType.TITLE_TEXT,
                title = stringResource(R.string.instore_points_screen_title),
                onBackClick = onBackPressed,
            )

            PickupStoreOptions(
                screenState = screenState,
                callback = callback,
            )
        }
    }
}
