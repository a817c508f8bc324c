/*
 * Shows a CMS logo carousel. An impression is tracked keyed on the data's text. An optional header
 * and a selectable logo list are then laid out in a column padded below by the section spacing.
 * Choosing a logo hands the section data and the chosen item to the shared navigation handler.
 */
package app.cms.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.promo.DeeplinkNavigationHandlerBase
import app.cms.layout.CmsLogoCarouselData
import com.valvotra.thesign.resources.Image

@Composable
fun CmsLogoCarouselSection(
    data: CmsLogoCarouselData,
    sharedViewModel: DeeplinkNavigationHandlerBase,
    modifier: Modifier = Modifier
) {
    CmsLogoCarouselDebugInfo(data)
    val bottomPadding = LocalSectionSpacing.current.toDp()
    Column(modifier = modifier.padding(bottom = bottomPadding)) {
        data.header?.let { CmsSectionHeader(it, sharedViewModel) }
        val items = data.items.map {
            // Each item's asset URL is rewrapped as an async image.
            val url = it.image.asAsset().url
            SelectableLogoItem(
                label = TextFormatter.toLabel(it.title),
                image = Image.AsyncImage(url),
                deeplink = it.deeplink
            )
        }
        SelectableLogoList(items, { item -> sharedViewModel.handle(data, item) })
    }
}

// Runs once per distinct section content.
@Composable
fun CmsLogoCarouselDebugInfo(
    data: CmsLogoCarouselData,
) {
    KeyedLaunchedEffect(data.toString()) {
        trackSectionImpression(data)
    }
}
