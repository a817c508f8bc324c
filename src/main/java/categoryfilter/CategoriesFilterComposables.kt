/*
 * Renders the category filter screen as a top bar over one of three bodies: an error screen, a
 * shimmer placeholder list, or the category list with an apply button bar. Every user action is
 * sent through the single callback as a CategoriesFilterIntent, and all data comes from the screen
 * state and the loading flag.
 */
package categoryfilter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ui.AppErrorScreen
import buttonstyle.PriceButtonVariant
import common.stringResource
import dividers.LineDivider
import dividers.LocalDividers
import catalog.categoryfilter.CategoriesFilterScreenState
import filterviewmodel.CategoriesFilterIntent
import listnavigation.ListNavigation
import pl.valvotra.modivoapp.R
import screen.rememberScreenScrollState
import screen.screenScroll
import shimmer.ShimmerBox
import uikit.PriceButton
import uikit.topBarWithIcons

@Composable
fun filtersContent(
    screenState: CategoriesFilterScreenState,
    isLoading: Boolean,
    callback: (CategoriesFilterIntent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // A null text is passed when the state disables the clear button.
        val clearFiltersButtonText =
            if (screenState.showClearFiltersButton) {
                stringResource(R.string.filters_screen_clear_button_text)
            } else {
                null
            }
        // The right icon clears the selection and the left icon goes back.
        topBarWithIcons(
            title = screenState.title.resolve(),
            hasWhiteTheme = false,
            clearFiltersButtonText = clearFiltersButtonText,
            rightIconAction = { callback(CategoriesFilterIntent.ClearSelection) },
            leftIconAction = { callback(CategoriesFilterIntent.GoBack) },
        )

        // The branches are checked in order, so an error in the state wins over loading: if both
        // apply, only the error screen is shown.
        when {
            screenState.appErrorViewEntity != null ->
                AppErrorScreen(
                    appErrorViewEntity = screenState.appErrorViewEntity,
                    onPrimaryButtonClick = { callback(CategoriesFilterIntent.Reload) },
                )
            isLoading -> {
                shimmerList()
            }
            else -> {
                categoryRow(screenState, callback)
                // The button bar comes after the list, and the list takes the remaining height
                // through its weight, so the bar stays below the list.
                buttonBar(
                    screenState,
                    onClick = { callback(CategoriesFilterIntent.ApplySelection) },
                )
            }
        }
    }
}

// Placeholder rows shown while the categories are loading.
@Composable
private fun shimmerList() {
    Column(
        modifier = Modifier.fillMaxWidth().screenScroll(rememberScreenScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Five placeholder rows, each followed by a regular divider line.
        repeat(5) {
            divider()
            LineDivider(LocalDividers.current.regular())
        }
    }
}

@Composable
private fun divider() {
    // Each placeholder is a 64dp-high full-width row with a 28dp shimmer bar, inset 16dp on each
    // side and centred.
    Box(
        modifier = Modifier.height(64.dp).fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        ShimmerBox(Modifier.padding(horizontal = 16.dp).height(28.dp).fillMaxWidth())
    }
}

@Composable
private fun ColumnScope.categoryRow(
    screenState: CategoriesFilterScreenState,
    callback: (CategoriesFilterIntent) -> Unit,
) {
    // The scroll position is remembered across recompositions of this row.
    val listState = rememberLazyListState()
    // Weight 1f makes this box fill whatever height the top bar and button bar leave in the parent
    // column.
    Box(
        modifier = Modifier.weight(1f),
    ) {
        ListNavigation(state = listState) {
            categoryItems(screenState, callback)
        }
    }
}

@Composable
private fun buttonBar(
    screenState: CategoriesFilterScreenState,
    onClick: () -> Unit,
) {
    val buttonText = stringResource(R.string.categories_filter_screen_button_bar_text)
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        PriceButton(
            onClick = onClick,
            text =
                if (screenState.selectedItemsCount != null) {
                    val quantity = screenState.selectedItemsCount
                    "$buttonText ($quantity)"
                } else {
                    buttonText
                },
            priceButtonVariant = PriceButtonVariant.ACTIVE,
            modifier = Modifier,
            leftIconPainter = null,
            trailingContent = {},
        )
    }
}
