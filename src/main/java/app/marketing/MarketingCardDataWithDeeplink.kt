/*
 * Pairs a marketing card's title and async photo with the deeplink to open, fulfilling the
 * MarketingCardData contract.
 */
package app.marketing

import app.cards.MarketingCardData
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import deeplink.destinations.Deeplink

data class MarketingCardDataWithDeeplink(
    override val title: Label,
    override val photo: Image.AsyncImage,
    val deeplink: Deeplink,
) : MarketingCardData
