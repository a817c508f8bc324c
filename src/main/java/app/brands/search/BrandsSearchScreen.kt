/*
 * Draws the brands search UI from view-model state. SearchScreen shows an error view when
 * screenState holds an error, else a loader while loading, else the search field, alphabetical bar
 * and brand list. Each user action becomes a SearchEvent passed to one callback: a retry, a letter
 * tap, a brand tap or changed text.
 */
package app.brands.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.buildAlphabeticalBar
import errorview.ErrorContent
import lazylist.LazyListContainer
import loader.LoadingIndicator
import pl.valvotra.modivoapp.R
import quickscroll.QuickScrollBar
import searchfield.SearchTextField
import brands.BrandsScreenState
import brands.BrandsSearchComponentState
import topbar.topBarWithTitle
import ui.stringResource

@Composable
internal fun SearchScreen(
    screenState: BrandsScreenState,
    searchState: BrandsSearchComponentState,
    isLoading: Boolean,
    callback: (SearchEvent) -> Unit,
    onBackPressed: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        Title(screenState.title.resolve(), onBackPressed)
        Box(Modifier.fillMaxSize()) {
            val appErrorViewEntity = screenState.appErrorViewEntity
            // The error is checked before isLoading, so it is shown even while isLoading is still
            // true.
            if (appErrorViewEntity != null) {
                ErrorContent(
                    appErrorViewEntity = appErrorViewEntity,
                    onButtonClicked = { callback(Retry()) }
                )
            } else if (isLoading) {
                LoadingIndicator()
            } else {
                Column {
                    SearchField(state = searchState, sendEvent = callback)
                    Spacer(Modifier.height(8.dp))
                    // BrandList draws only the alphabetical bar. Tapping a letter sends
                    // QuickScrollToCharacter with that cell's character.
                    BrandList(state = searchState, sendEvent = callback)
                    // SearchCounter draws the brand list and the quick-scroll bar. It is a
                    // ColumnScope extension so it can use weight.
                    SearchCounter(screenState = screenState, sendEvent = callback)
                }
            }
        }
    }
}

@Composable
internal fun Title(title: String, onBack: () -> Unit) {
    topBarWithTitle(title = title, onBackButtonClick = onBack)
}

@Composable
internal fun BrandList(state: BrandsSearchComponentState, sendEvent: (SearchEvent) -> Unit) {
    buildAlphabeticalBar(
        alphabet = state.alphabeticalBarCharacterDataList,
        onCellClicked = { sendEvent(QuickScrollToCharacter(it.character)) }
    )
}

@Composable
internal fun ColumnScope.SearchCounter(
    screenState: BrandsScreenState,
    sendEvent: (SearchEvent) -> Unit
) {
    val listState = rememberLazyListState()
    // weight(1f) gives the list the column's leftover height after the unweighted quick-scroll bar
    // below it is measured.
    Box(Modifier.weight(1f)) {
        LazyListContainer(state = listState) {
            items(screenState.items) { item ->
                BrandItem(item, onClick = { sendEvent(OnCellClicked(it)) })
            }
        }
    }
    // Uses the same listState as the lazy list. A tap sends UpdateSearchValue with that cell's
    // brand name, and centreCell comes from quickScrollToDestinationPosition.
    QuickScrollBar(
        listState,
        onCellClicked = { sendEvent(UpdateSearchValue(it.data.name)) },
        centreCell = screenState.quickScrollToDestinationPosition
    )
}

@Composable
internal fun SearchField(state: BrandsSearchComponentState, sendEvent: (SearchEvent) -> Unit) {
    Box(Modifier.padding(horizontal = 16.dp)) {
        // A null search value gives a null initialText. onClearValue sends no event of its own.
        val initialText = state.value?.resolve()
        SearchTextField(
            hint = stringResource(R.string.brands_screen_search_hint),
            onValueChange = { sendEvent(UpdateSearchValue(it)) },
            onClearValue = {},
            initialText = initialText
        )
    }
}
