/*
 * Renders a CMS marketing list as a small image grid below an optional header, and tracks an
 * analytics event keyed on the list data. Only CmsMarketingCardItem entries are kept. Each one
 * becomes a SmallImageGridItem whose image and color match the current dark or light theme. A
 * click on a grid item is forwarded to the callback as a ClickAction carrying that item's
 * deeplink.
 */
package app.marketing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.p1_2
import app.analytics.AnalyticsEvent
import app.cms.layout.CmsMarketingCardItem
import app.cms.layout.CmsMarketingListData
import app.colorformat.parseColor
import app.composeutils.LaunchedTrackerEventEffect
import app.darkmode.isDarkMode
import app.imagegrid.SmallImageGrid
import app.spacing.mediumVerticalSpacing
import app.theme.LocalDimensions
import app.tracking.EventTracker
import com.valvotra.thesign.resources.Image

@Suppress("NonTraditionalFunctionCall")
@Composable
fun MarketingCardList(
    data: CmsMarketingListData,
    callback: (MarketingCardCallback) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect's key is the data's string form, so the event is tied to the list content rather
    // than to each recomposition.
    LaunchedTrackerEventEffect(data.toString()) {
        EventTracker.track(AnalyticsEvent("CmsAppSmallImageGridV2", null))
    }
    Column(
        modifier = modifier.padding(bottom = mediumVerticalSpacing(LocalDimensions.current))
    ) {
        data.header?.let {
            p1_2.c(it, callback)
        }

        // The theme is read once, so every item's image variant and color resolve against the same
        // mode.
        val isDarkTheme = isDarkMode()
        // Items of any other type are dropped without notice. An item with no color passes null,
        // and a hex string goes through parseColor.
        val adaptedData = data.items.filterIsInstance<CmsMarketingCardItem>().map { item ->
            SmallImageGridItem(
                item.deeplink,
                when (isDarkTheme) {
                    true -> item.image.dark
                    false -> item.image.light
                }.url.let { url -> Image.AsyncImage(url) },
                item.color
                    ?.hex(isDarkTheme)
                    ?.let(::parseColor),
            )
        }

        SmallImageGrid(
            adaptedData,
            { item -> callback(MarketingCardCallback.ClickAction(item.deeplink)) },
            null,
        )
    }
}
