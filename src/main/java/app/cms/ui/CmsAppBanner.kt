/*
 * Renders a dismissable CMS banner. Each optional colour in the state is parsed and falls back to
 * a theme or screen-style default. The colours are bundled into CmsAppBannerData and handed to
 * AppBanner with the text and an optional async icon. A click reports the banner title.
 */
package app.cms.ui

import androidx.compose.runtime.Composable
import app.cms.layout.CmsAppBannerState
import com.valvotra.thesign.resources.Image

@Composable
fun CmsAppBanner(
    state: CmsAppBannerState,
    onClick: (String) -> Unit
) {
    val componentColors = LocalComponentColors.current.colors()
    LocalAppTheme.current
    val screenStyle = ScreenStyle.current
    // Background falls back to the theme default, so a banner with only a foreground colour set
    // keeps the default background.
    val backgroundColor = state.backgroundColor?.parse() ?: componentColors.background
    val contentColor = state.foregroundColor?.parse() ?: componentColors.content
    val iconTintColor = state.iconColor?.parse() ?: componentColors.iconTint
    // The menu icon follows the foreground colour, not the icon colour. It falls back to the
    // screen style's default rather than the component colours.
    val menuIconTintColor = state.foregroundColor?.parse() ?: screenStyle.defaultColor()
    val bannerData = CmsAppBannerData(
        componentColors,
        backgroundColor,
        contentColor,
        iconTintColor,
        MenuIconStyle(screenStyle, menuIconTintColor)
    )
    AppBanner(
        headerText = state.title,
        onClick = { onClick(state.title) },
        cmsAppBannerData = bannerData,
        description = state.description,
        appIcon = state.icon?.asAsset()?.url?.let { Image.AsyncImage(it) },
        closeIcon = LocalIcons.current.closeIcon(),
        dismissable = true
    )
}
