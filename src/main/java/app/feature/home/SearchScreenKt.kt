/*
 * Renders the search menu screen in Compose: a top bar, then either an error view, a loading
 * indicator, or a search bar with category tabs above a horizontal pager of CMS layouts.
 * SearchScreen wraps the body and sends LoadMenu through the callback from ScreenLifecycleEffect,
 * so the caller that handles ViewState intents drives loading. Tab clicks and search bar focus
 * changes only emit intents. The selected tab comes back through screenState, and a launched
 * effect animates the pager to screenState.selectedIndex. Every page uses the same ScrollState
 * passed in from outside.
 */
package app.feature.home

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import app.cms.layout.CmsLayout
import app.cms.layout.CmsPageLayoutData
import app.callbacks.CmsComponentErrorHandler
import app.callbacks.CmsViewModelsProvider
import app.error.ui.AppErrorContent
import app.search.ui.LocalSearchBarSizes
import app.search.ui.SearchBar
import app.search.ui.SearchBarStyle
import app.search.ui.SearchMenuTabs
import app.ui.compose.BottomInsetSpacer
import app.ui.compose.LoadingIndicator
import app.ui.compose.ScreenLifecycleEffect
import app.ui.compose.testTagId
import app.ui.theme.LocalAppColors
import app.ui.theme.screenBackground
import app.ui.topbar.TopBarStyle
import app.ui.topbar.TopBarTitleType
import app.ui.topbar.topBarWithTitle
import kotlinx.coroutines.launch
import pl.valvotra.modivoapp.R

@Composable
fun SearchMenuPage(
    layoutData: CmsPageLayoutData,
    scrollState: ScrollState,
    cmsViewModelsProvider: CmsViewModelsProvider,
    cmsComponentErrorHandler: CmsComponentErrorHandler,
) {
    // The column scrolls with the caller's ScrollState, and the pager hands that same state to
    // every page.
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        CmsLayout(layoutData, cmsViewModelsProvider, cmsComponentErrorHandler)
        Spacer(Modifier.height(16.dp))
        BottomInsetSpacer()
    }
}

@Composable
fun SearchScreen(
    screenState: SearchScreenState,
    isLoading: Boolean,
    scrollState: ScrollState,
    cmsViewModelsProvider: CmsViewModelsProvider,
    cmsComponentErrorHandler: CmsComponentErrorHandler,
    callback: (ViewState) -> Unit,
) {
    SearchScreenBody(screenState, isLoading, scrollState, cmsViewModelsProvider, cmsComponentErrorHandler, callback)

    // Each time ScreenLifecycleEffect runs this block it sends LoadMenu, which in SearchViewModel
    // clears any error and fetches the menu again.
    ScreenLifecycleEffect { callback(LoadMenu) }
}

@Composable
fun SearchScreenBody(
    screenState: SearchScreenState,
    isLoading: Boolean,
    scrollState: ScrollState,
    cmsViewModelsProvider: CmsViewModelsProvider,
    cmsComponentErrorHandler: CmsComponentErrorHandler,
    callback: (ViewState) -> Unit,
    ) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.screenBackground())
    ) {
        // Reading the error into a local lets the when branch below smart-cast it to non-null for
        // AppErrorContent.
        val error = screenState.error

        // The back button is shown only while an error is displayed; the title is a Label resolved
        // during composition.
        topBarWithTitle(
            title = screenState.title.resolve(),
            style = TopBarStyle.BASIC,
            titleType = TopBarTitleType.TITLE_TEXT,
            showBackButton = error != null,
        )

        // Branch order sets priority: an error wins even while loading, loading hides the content,
        // and the content appears only with no error and no loading. For example, error set and
        // isLoading true shows the error view.
        when {
            error != null -> AppErrorContent(
                entity = error,
                callback = callback,
            )

            isLoading -> {
                LoadingIndicator()
            }

            else -> {
                SearchContent(
                    screenState,
                    scrollState,
                    cmsViewModelsProvider,
                    cmsComponentErrorHandler,
                    callback,
                )
            }

        }
    }

}

@Composable
fun SearchContent(
    screenState: SearchScreenState,
    scrollState: ScrollState,
    cmsViewModelsProvider: CmsViewModelsProvider,
    cmsComponentErrorHandler: CmsComponentErrorHandler,
    callback: (ViewState) -> Unit,
) {
    // Coroutine scope tied to this composable, used by the effect below to launch the pager
    // animation.
    val coroutineScope = rememberCoroutineScope()
    // The page count comes from a lambda, so it follows screenState.items as the list changes; an
    // empty list gives a pager with zero pages.
    val pagerState = rememberPagerState(initialPage = 0) { screenState.items.size }

    Box(modifier = Modifier
        .padding(start = 16.dp, end = 16.dp, bottom = 4.dp)
    ) {

        // The search bar serves only as an entry point. Its text is always empty, and edits,
        // search, clear and back do nothing. Any focus change sends OpenSearch, which the view
        // model turns into navigation to the full search screen.
        SearchBar(
            style = SearchBarStyle.PLACEHOLDER,
            size = LocalSearchBarSizes.current.default,
            value = TextFieldValue(""),
            placeholder = stringResource(R.string.search_screen_search_input_placeholder),
            label = "",
            onValueChange = {},
            onFocusChanged = { callback(OpenSearch) },
            onSearch = {},
            onClear = {},
            onBack = {},
            modifier = Modifier.testTagId("searchMenuInput"),
        )

    }

    // A tab click only reports the tapped item, and its second argument is ignored. The
    // highlighted tab changes only after the view model updates screenState.selected.
    SearchMenuTabs(
        screenState.items,
        screenState.selected,
        onTabClick = { item, _ -> callback(OnTabChanged(item)) },
    )

    // Page n renders the CMS layout of items[n]; the pager's page count is items.size, so the
    // index stays within the list.
    HorizontalPager(state = pagerState) { page ->
        SearchMenuPage(
            screenState.items[page].layoutData,
            scrollState,
            cmsViewModelsProvider,
            cmsComponentErrorHandler,
        )
    }

    // Keeps the pager in sync with the selected tab
    LaunchedEffect(screenState.selectedIndex) {
        // A null selectedIndex leaves the pager where it is. A non-null index animates the pager
        // to that page, and the effect restarts whenever the index changes.
        screenState.selectedIndex?.let { index ->
            coroutineScope.launch { pagerState.animateScrollToPage(index) }
        }
    }

}

/**
 * Column-scoped error view that takes the remaining height through weight(1f). Its retry sends
 * LoadMenu, so a retry repeats the initial load.
 */
@Composable
fun ColumnScope.AppErrorContent(
    entity: AppErrorViewEntity,
    callback: (ViewState) -> Unit,
) {
    // This call resolves to the imported AppErrorContent overload rather than this function,
    // because the parameters differ.
    AppErrorContent(
        entity = entity,
        modifier = Modifier.fillMaxWidth().weight(1f),
        onRetry = {
            callback(LoadMenu)
        },
    )
    BottomInsetSpacer()
}
