/*
 * Builds the "sold by" block for one store offer. Delivery options become icon bullets, and the
 * store, bullet and add-to-cart callbacks are rebound to pass the captured store and offer.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composable
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import common.iconSource
import offers.ProductOffer
import pl.valvotra.modivoapp.R
import pricing.toPriceEntity
import soldby.LocalSoldByTheme
import soldby.SoldBySection
import soldbymodel.SoldByBulletModel
import soldbymodel.SoldBySectionModel
import stores.Store

@Composable
fun soldBySection(
    productOffer: ProductOffer,
    store: Store,
    hasSelectedOptionPrice: Boolean,
    isButtonEnabled: Boolean,
    storeInfoClick: (Store) -> Unit,
    addToCartClick: (ProductOffer) -> Unit,
    bulletClick: (String) -> Unit,
) {
    val style = LocalSoldByTheme.current.sectionStyle()
    // The price is always filled in, and isPriceHidden is the inverse of hasSelectedOptionPrice,
    // so the price shows only after an option price is selected.
    val section =
        SoldBySectionModel(
            title = Label.fromResource(R.string.product_sold_by),
            storeName = Label.fromText(store.name.value),
            price = productOffer.price.toPriceEntity(null),
            bullets =
                store.deliveries.map {
                    // One bullet per store delivery, in list order, with the delivery icon loaded
                    // asynchronously from its resolved URL; a store with no deliveries yields no
                    // bullets.
                    SoldByBulletModel(
                        value = Label.fromText(it.text),
                        icon = Image.AsyncImage(iconSource(it.icon).url),
                    )
                },
            isPriceHidden = !hasSelectedOptionPrice,
            isEnabled = isButtonEnabled,
            buttonText = Label.fromResource(R.string.product_page_screen_button_bar_add_to_cart),
        )

    // The store click always passes this same store and the add-to-cart click always passes this
    // offer, whatever the section itself reports.
    SoldBySection(
        style = style,
        model = section,
        onStoreClick = { storeInfoClick(store) },
        onBulletClick = { bulletClick(it) },
        onAddToCartClick = { addToCartClick(productOffer) },
    )
}
