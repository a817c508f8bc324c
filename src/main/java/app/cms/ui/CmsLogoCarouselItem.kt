package app.cms.ui

import androidx.compose.ui.graphics.Color
import app.cms.layout.LogoCarouselItem
import deeplink.destinations.Deeplink
import com.valvotra.thesign.resources.Image

/**
 * @property image Image.AsyncImage
 * @property backgroundColor Color
 * @property deeplink Deeplink
 */
data class CmsLogoCarouselItem(
    val deeplink: Deeplink,
    override val image: Image.AsyncImage,
    override val backgroundColor: Color?
) : LogoCarouselItem
