/*
 * Draws a marketing banner as an optional image above a row of logo tiles and reports it as shown
 * through ShowDataEffect. Each MarketingBannerItem becomes a tile whose logo and background follow
 * the current theme. Tile clicks go to the shared DeeplinkNavigationHandlerBase, together with the
 * banner data.
 */
package app.cms.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cms.analytics.trackMarketingBannerShown
import app.cms.layout.BannerImage
import app.cms.layout.MarketingBannerData
import app.cms.layout.MarketingBannerItem
import app.cms.tiles.LogoTileRow
import app.promo.DeeplinkNavigationHandlerBase
import app.ui.composables.ShowDataEffectComposable
import app.ui.theme.LocalAppTheme
import app.ui.theme.bottomSpacing
import app.ui.theme.isDarkTheme
import app.ui.theme.parseColor
import com.valvotra.thesign.resources.Image

@Composable
fun MarketingBanner(
    data: MarketingBannerData,
    sharedViewModel: DeeplinkNavigationHandlerBase,
    modifier: Modifier = Modifier,
) {
    ShowDataEffect(data = data)

    val bottomArchWidth = LocalAppTheme.current.bottomSpacing()
    Column(modifier = modifier.padding(bottom = bottomArchWidth)) {
        data.image?.let {
            BannerImage(it, sharedViewModel)
        }

        // Read once before mapping, so every tile uses the same theme choice for its logo URL and
        // color. A missing color leaves backgroundColor null.
        val darkTheme = isDarkTheme()
        LogoTileRow(
            data.items
                .filterIsInstance<MarketingBannerItem>()
                .map {
                    AccountMenuData(
                        deeplink = it.deeplink,
                        logo = Image.AsyncImage((if (darkTheme) it.logo.dark else it.logo.light).url),
                        backgroundColor = it.color?.forTheme(darkTheme)
                            ?.let { hex -> parseColor(hex) }
                    )
                },
            { item -> sharedViewModel.onBannerItemClick(data, item) },
            null
        )
    }
}

@Composable
fun ShowDataEffect(data: MarketingBannerData) {
    // trackMarketingBannerShown is passed to ShowDataEffectComposable along with the string form
    // of data, instead of being called directly during composition.
    ShowDataEffectComposable(data.toString()) {
        trackMarketingBannerShown(data)
    }
}
