/*
 * Builds the checkout's cart section: one panel per cart in the summary, each with a header, an
 * optional item list and a delivery section, and a primary divider after each panel.
 * CartItemsSection passes the shared response, discount flags and callbacks down unchanged. For
 * each cart it adds the one-based position, the total cart count and whether the cart holds a
 * store gift card for the discount code. Each panel keeps its own saveable expanded flag, toggled
 * from the header. It builds its delivery view item from the cart's delivery details and the
 * method in the response with the cart's delivery method id.
 */
package app.checkout.giftcards

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.checkout.state.DeliveryMethodViewItem
import automation.automationId
import catalog.ProductId
import com.bumptech.glide.c_2
import deliveryoptions.Cart
import deliveryoptions.CheckoutResponse
import discounts.containsStoreGiftCard
import dividers.LocalSectionDividerStyles
import dividers.SectionDivider
import header.CartHeader
import icons.LocalIcons
import labels.toLabel

@Composable
fun CartItemsSection(
    checkoutResponse: CheckoutResponse,
    discountApplied: Boolean,
    discountAppliedInStore: Boolean,
    showCheckoutButton: Boolean,
    discountCode: ProductId?,
    openDeliveryMethods: (ProductId) -> Unit,
    onSelectAnotherDeliveryPoint: (ProductId) -> Unit,
    onMerchantNameClicked: () -> Unit,
) {
    // The count is read once, so every panel gets the same total. For example, three carts give
    // panels numbered 1, 2 and 3, each with a count of 3.
    val cartsCount = checkoutResponse.summary.carts.size
    checkoutResponse.summary.carts.forEachIndexed { index, cart ->
        CheckoutPanel(
            cart = cart,
            checkoutResponse = checkoutResponse,
            // positions shown to the user start at 1
            index = index + 1,
            cartsCount = cartsCount,
            discountApplied = discountApplied,
            discountAppliedInStore = discountAppliedInStore,
            containsGiftCard = cart.containsStoreGiftCard(discountCode),
            showCheckoutButton = showCheckoutButton,
            openDeliveryMethods = openDeliveryMethods,
            onSelectAnotherDeliveryPoint = onSelectAnotherDeliveryPoint,
            onMerchantNameClicked = onMerchantNameClicked,
        )
    }
}

@Composable
fun CheckoutPanel(
    cart: Cart,
    checkoutResponse: CheckoutResponse,
    index: Int,
    cartsCount: Int,
    discountApplied: Boolean,
    discountAppliedInStore: Boolean,
    containsGiftCard: Boolean,
    showCheckoutButton: Boolean,
    openDeliveryMethods: (storeId: ProductId) -> Unit,
    onSelectAnotherDeliveryPoint: (storeId: ProductId) -> Unit,
    onMerchantNameClicked: () -> Unit,
) {
    // Animating the content size smooths the height change when the item list is shown or hidden.
    Column(
        modifier = Modifier.animateContentSize(),
    ) {
        // The flag starts false, so a cart's items stay hidden until its header is tapped. It is
        // saved under the cart's hashCode as key, so it survives recreation.
        val expanded = rememberSaveable(key = cart.hashCode().toString()) { mutableStateOf(false) }
        val collapseIcon = LocalIcons.current.collapse()
        val expandIcon = LocalIcons.current.expand()
        CartHeader(
            cart.merchant,
            index,
            cartsCount,
            discountApplied,
            onMerchantNameClicked,
            Modifier.automationId("checkoutCartHeader"),
            if (expanded.value) collapseIcon else expandIcon,
            { expanded.value = !expanded.value },
        )
        if (expanded.value) {
            CartItems(cart)
        }
        // The view item is null when the cart has no delivery details. It is also null when no
        // method in the response has the cart's deliveryMethodId, which the early return@let null
        // handles.
        val deliveryMethodViewItem = cart.deliveryDetails()?.let { deliveryDetails ->
            val method = checkoutResponse.deliveryMethods.firstOrNull { it.id == cart.deliveryMethodId }
                ?: return@let null
            // When the discount is applied in store, null is passed in place of both the cart's
            // delivery point and its display name.
            DeliveryMethodViewItem(
                method.type,
                c_2.w(method, if (!discountAppliedInStore) cart.deliveryPoint else null),
                deliveryDetails.isSelected,
                deliveryDetails.availability?.status,
                c_2.u(
                    method.description,
                    if (discountAppliedInStore) null else cart.deliveryPoint?.displayName()
                )?.toLabel(),
            )
        }
        // The callbacks are wrapped in new lambdas that forward the store id unchanged.
        DeliverySection(
            deliveryMethodViewItem,
            cart,
            showCheckoutButton,
            containsGiftCard,
            discountAppliedInStore,
            { openDeliveryMethods(it) },
            { onSelectAnotherDeliveryPoint(it) },
        )
    }
    // This primary divider follows each whole panel, while the secondary divider only follows the
    // item list.
    SectionDivider(LocalSectionDividerStyles.current.primary())
}
