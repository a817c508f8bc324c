/*
 * Renders a product's offers as a full-size column: a title bar showing the offer count, then a
 * scrollable body. The body has a header, a section title, a divider and one StoreOfferSection per
 * offer. Offer and store clicks are turned into OfferClicked and StoreClicked inputs carrying only
 * the offer id and sent through callback.
 */
package productoffers.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valvotra.modivoapp.feature.product.productOffers.state.ProductOfferViewEntity
import com.valvotra.thesign.resources.Image
import divider.TheSignDivider
import imageresolver.LocalImageResolver
import pl.valvotra.modivoapp.R
import productheader.StoreOfferHeader
import app.ui.lambdas.StoreOfferSection
import product.offers.ProductOffersScreenState
import sectiontitle.LocalSectionTitles
import sectiontitle.SectionTitle
import spacing.TheSignSpacer
import theme.LocalThemeTokens
import app.ui.topbar.TopBar
import topbar.TopBarStyle

@Composable
internal fun ProductOffersScreen(
    screenState: ProductOffersScreenState,
    callback: (ProductOffersScreenModelInput) -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The count is offers.size, so a state with 3 offers formats the title with 3.
        ProductOffersTitleBar(screenState.offers.size, onBackPressed)
        ProductOffersContent(
            state = screenState,
            onOfferClick = { callback(OfferClicked(it.offer.offerId)) },
            onStoreClick = { callback(StoreClicked(it.offer.offerId)) },
            onBuyClick = {},
        )
    }
}

@Composable
internal fun ProductOffersTitleBar(offersCount: Int, onBackPressed: () -> Unit) {
    // The string resource takes offersCount as its format argument.
    TopBar(
        style = TopBarStyle.BASIC,
        title = stringResource(R.string.product_offers_screen_title, offersCount),
        onBackClick = onBackPressed,
    )
}

@Composable
internal fun ProductOffersContent(
    state: ProductOffersScreenState,
    onOfferClick: (ProductOfferViewEntity) -> Unit,
    onStoreClick: (ProductOfferViewEntity) -> Unit,
    onBuyClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // Inside this block, title, description, color, size, imageUrl and offers all resolve to
        // the screen state's properties.
        with(state) {
            LocalThemeTokens.current.TheSignSpacer()
            StoreOfferHeader(
                title = title,
                description = description,
                color = color,
                size = size,
                // Falls back to the placeholder image when the offer has no image URL
                image = imageUrl?.let { Image.Url(it) } ?: LocalImageResolver.current.placeholderImage(),
            )
            LocalThemeTokens.current.TheSignSpacer()
            SectionTitle(LocalSectionTitles.current.offersTitle())
            TheSignDivider(color = LocalThemeTokens.current.colors.divider)

            // With an empty offers list, nothing is drawn below the divider.
            offers.forEachIndexed { index, offerWithContext ->
                with(offerWithContext) {
                    // Only the final row is marked as last; with 3 offers, index 2 matches
                    // lastIndex 2.
                    val isLast = index == offers.lastIndex
                    // Every row receives the same hasOnlyOneMerchant value from the screen state.
                    // Its click lambdas hand back the whole offerWithContext rather than the bare
                    // offer.
                    StoreOfferSection(
                        offer = offer,
                        store = store,
                        isLast = isLast,
                        hasOnlyOneMerchant = state.hasOnlyOneMerchant,
                        onOfferClick = { onOfferClick(offerWithContext) },
                        onStoreClick = { onStoreClick(offerWithContext) },
                        onBuyClick = onBuyClick,
                    )
                }
            }
        }
    }
}
