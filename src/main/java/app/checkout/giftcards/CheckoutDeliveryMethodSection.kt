/*
 * Renders the checkout delivery-method section in this order: a header row, an optional info
 * banner, the chosen method's card with logo, name, description and price, and under that card an
 * optional pickup-point banner. The header row's end text and tap action depend on whether a
 * method is chosen and whether the cart has items. Header taps go through DeliveryMethodLambda,
 * which forwards the cart to openDeliveryMethods. The pickup-point banner forwards the cart to
 * onSelectAnotherDeliveryPoint. The Boolean flags switch parts on or off, and showAbsoleteBanner
 * also blocks the header action.
 */
package app.checkout.giftcards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import banners.BannerViews
import banners.LocalBannerStyles
import app.checkout.state.DeliveryMethodViewItem
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import common.VerticalSpacer
import common.automationTag
import deliveryoptions.Cart2
import deliveryoptions.PickupPointDelivery
import design.spacing
import design.typography
import images.ImageSource
import images.ThemedImage
import ui.items.ItemViews
import items.LocalItemStyles
import labels.toLabel
import money.Price
import pl.valvotra.modivoapp.R
import theme.colors
import theme.theme
import uiutils.localizedString
import uiutils.pickForTheme

@Composable
fun CheckoutDeliveryMethodSection(
    viewItem: DeliveryMethodViewItem?,
    cart: Cart2,
    showAbsoleteBanner: Boolean,
    showForSectionBanner: Boolean,
    showForHorizontalSectionBanner: Boolean,
    openDeliveryMethods: (Cart2) -> Unit,
    onSelectAnotherDeliveryPoint: (Cart2) -> Unit
) {
    val selectDeliveryMethod =
        Label.fromRes(R.string.checkout_delivery_and_payment_screen_delivery_method_choose)
    val deliveryMethodChange =
        Label.fromRes(R.string.checkout_delivery_and_payment_screen_delivery_method_change)
    Column(modifier = Modifier.automationTag("checkoutDeliveryMethodSection")) {
        val bodyStyle = theme().typography.body.regular
        val headerStyle = LocalItemStyles.current.header.resolve()
        val deliveryMethodHeader =
            Label.fromRes(R.string.checkout_delivery_and_payment_screen_delivery_method)
        // The end text is settled in order, and later checks win: a chosen method gives the change
        // label, and no method gives the choose label. An empty cart hides the text whatever
        // viewItem is, so a null viewItem with no items shows no end text.
        var methodTitle: Label? = deliveryMethodChange
        if (viewItem == null) {
            methodTitle = selectDeliveryMethod
        }
        if (cart.items.isEmpty()) {
            methodTitle = null
        }
        // DeliveryMethodLambda does not override equals, so remember keeps one instance per set of
        // these four keys rather than giving drawItem a new action on each recomposition. When
        // invoked, the action does nothing while showAbsoleteBanner is true. Otherwise it tracks a
        // change event when viewItem is set, or a choose event when it is not, and then calls
        // openDeliveryMethods(cart).
        val onMethodClick = remember(showAbsoleteBanner, viewItem, openDeliveryMethods, cart) {
            DeliveryMethodLambda(showAbsoleteBanner, viewItem, openDeliveryMethods, cart)
        }
        ItemViews.drawItem(
            style = headerStyle,
            title = deliveryMethodHeader,
            action = onMethodClick,
            endText = methodTitle,
            textStyle = bodyStyle
        )
        if (showForSectionBanner) {
            val bannerModifier = Modifier.padding(horizontal = theme().spacing.medium)
            val bannerStyle = LocalBannerStyles.current.info()
            val bannerTitle =
                localizedString(R.string.checkout_delivery_gold_subscription_activation_banner_title)
            BannerViews.drawActionLabel(
                style = bannerStyle,
                description = localizedString(R.string.checkout_delivery_gold_subscription_activation_banner_description),
                modifier = bannerModifier,
                color = colors().highlight,
                infoText = bannerTitle
            )
            VerticalSpacer(theme().spacing.medium)
        }
        if (viewItem != null) {
            val logo = viewItem.logo
            // Both theme variants are wrapped so that pickForTheme can return the URL for the
            // current theme, and only that one URL is passed to AsyncImage.
            val themedLogo = ThemedImage(ImageSource(logo.light, null), ImageSource(logo.dark, null))
            val variantStyle = LocalItemStyles.current.variant
            val available = viewItem.available
            val imageUrl = pickForTheme(themedLogo).url
            // A null price skips formatting, and priceText is then passed as null.
            val selectedMethodPrice = viewItem.price?.format(Price.Default, true)
            // buttonClickable follows viewItem.available, so an unavailable method still draws its
            // card, just not as clickable.
            ItemViews.drawVariantItem(
                style = variantStyle,
                buttonClickable = available,
                buttonTitle = viewItem.name,
                iconScale = e2.k_2.b,
                icon = Image.AsyncImage(imageUrl),
                buttonDescription = viewItem.description,
                priceText = selectedMethodPrice?.toLabel()
            )
            // This banner needs three things together: this flag, a non-null viewItem from the
            // enclosing check, and a cart whose delivery is a PickupPointDelivery. Any other
            // delivery type draws nothing here.
            if (showForHorizontalSectionBanner) {
                val deliveryPoint = cart.delivery as? PickupPointDelivery
                if (deliveryPoint != null) {
                    val pickupPoint = deliveryPoint.point
                    val pointModifier = Modifier.padding(horizontal = theme().spacing.medium)
                    val pointStyle = LocalBannerStyles.current.info()
                    val pointName = pickupPoint.name ?: ""
                    // Falls back to the point id when no address is known.
                    val destination = pickupPoint.address?.trim() ?: pickupPoint.id.value
                    val actionLabel =
                        localizedString(R.string.checkout_delivery_and_payment_screen_delivery_method_choose_another_point)
                    // Remembering the wrapper keyed on the callback and the cart gives
                    // drawActionLabel the same onClick across recompositions until either key
                    // changes.
                    val onAnotherPointClick = remember(onSelectAnotherDeliveryPoint, cart) {
                        { onSelectAnotherDeliveryPoint(cart) }
                    }
                    BannerViews.drawActionLabel(
                        style = pointStyle,
                        description = pointName,
                        modifier = pointModifier,
                        infoText = destination,
                        actionLabel = actionLabel,
                        onClick = onAnotherPointClick
                    )
                    VerticalSpacer(theme().spacing.medium)
                }
            }
        }
    }
}
