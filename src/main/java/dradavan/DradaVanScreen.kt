/*
 * Shows a multiselect filter screen. The NavigationScreen gets a view model from Koin, built with
 * the screen args, and collects its state. It then hands that state and the view model's event
 * handler to a stateless composable. That composable lays out a header, an optional search field
 * and chip row, the option list and an apply button. Most interactions become DradaVanScreenAction
 * values sent through onAction, and system back is mapped to Back. The only local screen state is
 * a pending scroll target: tapping a chip sets it, and the list clears it once the scroll is
 * handled.
 */
package dradavan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.productlisting.common.DradaVanScreenArgs
import kotlinx.coroutines.flow.asStateFlow
import navigation.NavigationTab
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import screenargs.screenArgs
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.theme.ButtonState
import chips.SelectedFiltersChips
import components.FilterOptionItem
import components.PrimaryButton
import app.ui.topbar.TopBar
import components.TopBarWithTextButton
import app.dradavan.DradaVanScreenState
import kotlinx.coroutines.launch
import pl.valvotra.modivoapp.R
import screen.ScreenContainer
import scroll.ScrollToItemEffect
import search.SearchValue
import searchbar.LocalSearchBarStyles
import app.search.ui.SearchBar
import searchbarstyle.SearchBarState
import spacer.VerticalSpacer
import systembars.SystemBarsStyle
import theme.LocalAppTheme

class DradaVanScreen : NavigationScreen() {

    /**
     * Comes from the screenArgs delegate and is passed to the view model's factory in Content
     * through parametersOf.
     */
    private val args: DradaVanScreenArgs by screenArgs()

    private val tab = NavigationTab.Account

    override val screenName: String = "filters_multiselect"

    @Composable
    override fun Content() {
        // koinViewModel keeps the instance in the current ViewModelStoreOwner, so the
        // parametersOf(args) lambda only matters when the view model is first created; later
        // recompositions reuse it.
        val viewModel = koinViewModel<DradaVanViewModel> { parametersOf(args) }
        // collectAsState recomposes Content with each new value of the view model's state.
        val state by viewModel.state.asStateFlow().collectAsState()
        DradaVanScreen(
            screenState = state,
            onAction = viewModel::onEvent,
        )
    }
}

/**
 * Composable function for the multiselect filter screen
 */
@Composable
fun DradaVanScreen(
    screenState: DradaVanScreenState,
    onAction: (DradaVanScreenAction) -> Unit,
) {
    ScreenContainer(SystemBarsStyle(true)) {
        DradaVanScaffold(screenState, onAction)
    }
    // While this composable is in composition, the system back gesture is routed to the view model
    // as Back instead of the default back handling.
    BackHandler { onAction(DradaVanScreenAction.Back) }
}

@Composable
private fun DradaVanScaffold(
    screenState: DradaVanScreenState,
    onAction: (
        DradaVanScreenAction,
    ) -> Unit,
) {
    // Index of the list item to scroll to, cleared once the list has scrolled
    var scrollTarget by remember { mutableStateOf<Int?>(null) }
    Column(modifier = Modifier.fillMaxSize()) {
        val isSearchable = screenState.isSearchable
        // The clear button follows isClearVisible, and the top bar's divider is drawn only when
        // the search field is absent.
        FilterHeader(screenState.title.resolve(), screenState.isClearVisible, !isSearchable, onAction)
        if (isSearchable) {
            SearchField(screenState.searchValue, onAction)
            VerticalSpacer(LocalAppTheme.current.dimensions.spacingSmall)
            // The chip is matched to a list entry with indexOf, so a duplicate resolves to its
            // first position and a chip that is not among the current items gives -1 as the
            // target.
            SelectedFiltersChips(screenState.selectedChips) { chip ->
                scrollTarget = screenState.items.indexOf(chip)
            }
        }
        // The list receives the target and a callback that resets it to null. Because the reset
        // happens, tapping the same chip again changes the state and triggers another scroll.
        FilterOptionsList(
            screenState.items,
            scrollTarget,
            { onAction(it) },
            { scrollTarget = null },
        )
        val buttonText = stringResource(R.string.multiselect_filter_screen_button_bar_text)
        // With three selected items the label becomes "<text> (3)"; with none it is the plain
        // text.
        ApplyButton(
            if (screenState.selectedItems.isNotEmpty()) {
                "$buttonText (${screenState.selectedItems.size})"
            } else {
                buttonText
            },
            onAction,
        )
    }
}

@Composable
private fun ColumnScope.FilterOptionsList(
    list: List<String>,
    maxElements: Int?,
    onSelected: (DradaVanScreenAction.SelectItemIndex) -> Unit,
    onSelectedAllContent: () -> Unit,
) {
    // Remembered here so that the LazyColumn and ScrollToItemEffect share one scroll state.
    val listState = rememberLazyListState()
    // weight(1f) gives the list the column's remaining height, which keeps the apply button below
    // it at the bottom.
    LazyColumn(modifier = Modifier.weight(1f), state = listState) {
        // Selection is reported by position, so the index in SelectItemIndex refers to this same
        // items list.
        itemsIndexed(list) { index, item ->
            FilterOptionItem(item) { onSelected(DradaVanScreenAction.SelectItemIndex(index)) }
        }
    }
    // The pending scroll target is passed as maxElements, together with the callback that clears
    // it.
    ScrollToItemEffect(listState, { onSelectedAllContent() }, maxElements)
}

@Composable
private fun SearchField(
    searchValue: SearchValue,
    action: (DradaVanScreenAction) -> Unit,
) {
    Box(modifier = Modifier.padding(horizontal = LocalAppTheme.current.dimensions.screenPadding)) {
        // Local focus flag, set by SearchBar's focus callback; it switches the bar between ACTIVE
        // and PLACEHOLDER.
        var isFocused by remember { mutableStateOf(false) }
        // Attached through the modifier below, so the done callback can release focus from this
        // field.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val scope = rememberCoroutineScope()
        SearchBar(
            if (isFocused) SearchBarState.ACTIVE else SearchBarState.PLACEHOLDER,
            LocalSearchBarStyles.current.primary,
            searchValue,
            stringResource(R.string.multiselect_filter_screen_search_hint),
            stringResource(R.string.multiselect_filter_screen_search_hint),
            { action(DradaVanScreenAction.SearchValueChanged(it)) },
            { isFocused = it },
            {
                // freeFocus runs first, then clearFocus with force false, which does not force the
                // clear.
                scope.launch {
                    focusRequester.freeFocus()
                    focusManager.clearFocus(false)
                }
            },
            { action(DradaVanScreenAction.ClearSearch) },
            {},
            Modifier.focusRequester(focusRequester),
        )
    }
}

@Composable
private fun ApplyButton(text: String, action: (DradaVanScreenAction) -> Unit) {
    // The state is always ACTIVE, so Apply can be sent even when nothing is selected.
    PrimaryButton(
        { action(DradaVanScreenAction.Apply) },
        text,
        ButtonState.ACTIVE,
        Modifier.fillMaxWidth(),
        null,
        {},
    )
}

@Composable
private fun FilterHeader(
    title: String,
    showChips: Boolean,
    showDivider: Boolean,
    action: (DradaVanScreenAction) -> Unit,
) {
    // showChips comes from isClearVisible. When true, the bar gets a text button that sends
    // ClearAll. Both branches map close to Close.
    if (showChips) {
        TopBarWithTextButton(
            null,
            title,
            null,
            stringResource(R.string.filters_screen_clear_button_text),
            { action(DradaVanScreenAction.ClearAll) },
            { action(DradaVanScreenAction.Close) },
            false,
            showDivider,
            null,
            null,
            null,
        )
    } else {
        TopBar(
            null,
            title,
            null,
            null,
            null,
            { action(DradaVanScreenAction.Close) },
            null,
            showDivider,
            null,
            null,
        )
    }
}
