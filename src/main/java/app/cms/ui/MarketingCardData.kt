/*
 * A MarketingCard with a title and an async photo, plus a Deeplink stored next to them.
 */
package app.cms.ui

import app.ui.components.MarketingCard
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import deeplink.destinations.Deeplink

data class MarketingCardDataWithDeeplink(
    override val title: Label,
    override val photo: Image.AsyncImage,
    val deeplink: Deeplink,
) : MarketingCard
