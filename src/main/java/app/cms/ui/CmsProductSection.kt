/*
 * Renders a CMS product section only when it has a title. Its optional image and colour strings
 * are mapped onto ProductSectionHelpers, and clicks are routed to the shared handler with the
 * whole section data.
 */
package app.cms.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.promo.DeeplinkNavigationHandlerBase
import app.cms.layout.CmsProductSectionData
import com.valvotra.thesign.resources.Image

@Composable
fun CmsProductSection(
    data: CmsProductSectionData,
    sharedViewModel: DeeplinkNavigationHandlerBase,
    modifier: Modifier = Modifier
) {
    // Without a title the section composes nothing, not even its image or button.
    if (data.title == null) return

    ProductSectionHelpers(
        label = data.image?.asAsset()?.url?.let { Image.AsyncImage(it) },
        bodyStyle = ButtonLayoutUtils.current.style(),
        title = data.title,
        modifier = modifier,
        body = data.body,
        buttonText = data.buttonText,
        imageForegroundColor = data.imageForegroundColor?.parse(),
        primaryAccentColor = data.primaryAccentColor?.parse(),
        errorColor = data.errorColor?.parse(),
        primaryColor = data.primaryColor?.parse(),
        onClick = { sharedViewModel.handle(data) }
    )
}
