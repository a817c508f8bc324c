/*
 * Renders each item of one cart as a product card in a padded, evenly spaced column, followed by a
 * secondary section divider. For each item, two checks pick which card model the resolver
 * supplies: whether the product is available, and whether its size is in stock for the item's
 * quantity and store. The same stock check decides whether a sold-out size label is shown. The
 * product's labels, price, image and attributes are mapped into the card's data state.
 */
package app.checkout.giftcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pricing.toPriceModel
import app.productcard.LocalProductCardResolver
import app.productcard.ProductAttribute
import app.productcard.ProductCard
import app.productcard.ProductCardConfig
import app.productcard.ProductDataState
import app.productcard.ProductLabels
import automation.automationId
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import deliveryoptions.Cart
import dividers.LocalSectionDividerStyles
import dividers.SectionDivider
import labels.toLabel
import pl.valvotra.modivoapp.R

@Composable
fun CartItems(cart: Cart) {
    Column(
        modifier = Modifier.automationId("cartItemsColumn")
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        cart.items.forEach { item ->
            val itemModifier = Modifier.automationId("cartItemsItem")
            val product = item.product
            val storeId = item.storeId
            val quantity = item.quantity
            // Order matters here. An unavailable product always gets the unavailable card,
            // whatever its stock. Only an available product is checked for stock, and the regular
            // card is used only when both checks pass.
            val cardModel = when {
                !product.isAvailable -> LocalProductCardResolver.current.unavailable()

                !product.size.isInStock(quantity, storeId) -> LocalProductCardResolver.current.outOfStock()

                else -> LocalProductCardResolver.current.regular()
            }

            ProductCard(
                cardModel,
                ProductLabels(
                    color = Label.resource(R.string.product_page_color_label),
                    size = Label.resource(R.string.product_size_title),
                    quantity = Label.resource(R.string.product_quantity_title)
                ),
                ProductCardConfig(false),
                ProductDataState(
                    product.name.toLabel(),
                    product.description.toLabel(),
                    item.price.toPriceModel(),
                    Image.AsyncImage(product.image.url),
                    product.attributes.map {
                        // Each attribute becomes a name and value pair joined by a colon
                        // separator, e.g. a name and value shown as "name:value".
                        ProductAttribute(
                            name = it.name.toLabel(),
                            value = it.value.toLabel(),
                            separator = Label.text(":")
                        )
                    },
                    null,
                    product.size.name.takeIf { it.isNotEmpty() }?.toLabel(),
                    quantity.toString().toLabel(),
                    product.size.takeIf { !it.isInStock(quantity, storeId) }?.name?.let {
                        Label.resource(
                            R.string.product_size_sold_out_label,
                            it
                        )
                    }
                ),
                itemModifier,
            )
        }
    }
    // The divider is outside the column, so it comes after the list and is not inside the column's
    // vertical padding.
    SectionDivider(LocalSectionDividerStyles.current.secondary())
}
