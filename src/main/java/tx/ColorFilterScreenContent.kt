/*
 * Lays out the color filter screen as a top bar, a scrollable grid of color items and a bottom
 * button bar, all driven by one ColorFilterScreenState. Item clicks and the clear action both
 * reach the view model through callback as events, while the top bar's back icon and the button
 * bar both call onBackPressed.
 */
package tx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import j70.LocalTheme
import app.ui.topbar.ButtonBar
import app.ui.topbar.TopBar
import app.theme.ButtonState
import pl.valvotra.modivoapp.R

internal object ColorFilterScreenContent {

    @Composable
    fun renderContent(
        screenState: ColorFilterScreenState,
        callback: (ContentButtonStyle) -> Unit,
        onBackPressed: () -> Unit,
    ) {
        Column {
            val selectedNames = screenState.selectedNames
            // The clear text appears only when at least one item is selected; takeIf yields null
            // otherwise, which leaves no trailing action.
            TopBar(
                title = screenState.title,
                trailingIcon = stringResource(R.string.filters_screen_clear_button_text).takeIf { selectedNames.isNotEmpty() },
                navigationIconOnClick = onBackPressed,
                onTrailingIconClick = { callback(OnClear) },
                analyticsScreenName = null,
            )
            // weight(1f) gives the scrolling grid the height left between the top bar and the
            // button bar.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            ) {
                ColorFilterComponents.sectionContainer(
                    modifier = Modifier.padding(LocalTheme.current.spacing.medium),
                ) {
                    with(ColorFilterComponents) {
                        ColorGridConfig().colorFilterItems(
                            items = screenState.items,
                            onItemClick = callback,
                        )
                    }
                }
            }
            ButtonBar(
                onBackPressed,
                buildString {
                    append(stringResource(R.string.range_filter_screen_button_bar_text))
                    // With two selected colors the label reads the resource text followed by "
                    // (2)"; with none it is the text alone.
                    if(selectedNames.isNotEmpty()){
                        append(" (${selectedNames.size})")
                    }
                },
                ButtonState.ACTIVE,
            ) { }
        }
    }
}
