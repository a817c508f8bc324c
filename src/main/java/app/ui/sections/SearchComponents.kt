/*
 * Renders the search screen's scrollable body: an optional recent-searches block followed by CMS
 * content. cmsSearchSection owns the scroll state. It shows recent searches only when a handler is
 * given, and CMS content only when the layout has items. The chips and the clear button both
 * report through the same SearchAction callback.
 */
package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvotra.thesign.resources.Label
import app.cms.CmsContent
import app.cms.error.ErrorHandler
import app.cms.viewmodel.ViewModelsProvider
import app.db.UiHelpers
import app.search.RecentSearchesHandler
import app.theme.LocalAppTheme
import app.ui.search.ArgsHolder
import app.ui.search.RecentSearchChip
import app.ui.search.SearchAction
import app.ui.subheader.LocalSubheaderStyles
import app.ui.subheader.renderSubheader
import pl.valvotra.modivoapp.R

object SearchComponents {

    @Composable
    fun recentSearches(
        item: ArgsHolder,
        recentSearchesHandler: RecentSearchesHandler,
        onItemClick: (SearchAction) -> Unit
    ) {
        val items = item.items
        // With an empty list nothing is drawn, so a heading and clear button never appear without
        // chips.
        if (items.isEmpty()) return

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            Spacer(Modifier.height(LocalAppTheme.current.spacing.medium))
            val headerStyle = LocalSubheaderStyles.current.regular
            renderSubheader(
                headerStyle,
                Label.fromResource(R.string.search_screen_recently_searched_section_title),
                null,
                Label.fromResource(R.string.search_screen_recently_searched_section_clear_button_text),
                remember(onItemClick, recentSearchesHandler) {
                    { recentSearchesHandler.clear(onItemClick) }
                }
            )
            // Each search is wrapped in a composable lambda instead of being drawn here, and the
            // list is handed to the next call.
            val chips = items.map { recentSearch ->
                @Composable { RecentSearchChip(recentSearch, onItemClick) }
            }
            io.sentry.config.e(chips, 12.dp, 12.dp, null, null, false)
            Spacer(Modifier.height(LocalAppTheme.current.spacing.small))
        }
    }

    @Composable
    fun cmsSearchSection(
        item: ArgsHolder,
        recentSearchesHandler: RecentSearchesHandler?,
        cmsViewModelsProvider: ViewModelsProvider,
        cmsComponentErrorHandler: ErrorHandler,
        callback: (SearchAction) -> Unit
    ) {
        val scrollState = rememberScrollState()
        // The whole column scrolls as one unit, so the recent searches scroll away together with
        // the CMS content.
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            if (recentSearchesHandler != null) {
                recentSearches(item, recentSearchesHandler, callback)
            }
            // An empty layout maps to null, which skips both the medium spacer and CmsContent; a
            // layout with one item shows both.
            val layouts = if (item.layout.items.isEmpty()) null else item.layout
            layouts?.let {
                Spacer(Modifier.height(LocalAppTheme.current.spacing.medium))
                CmsContent(it, cmsViewModelsProvider, cmsComponentErrorHandler)
            }
            // This trailing spacer is drawn in every case, even when both sections above are
            // empty.
            UiHelpers.verticalSpacer()
        }
    }
}
