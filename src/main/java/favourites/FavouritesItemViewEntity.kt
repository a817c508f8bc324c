/*
 * Holds the display data for one favourites item, such as labels, price, image, size choices and
 * flags for availability, one-size products and an add-to-cart in progress. It is a plain
 * immutable value with no logic of its own.
 */
package favourites

import app.pricing.PriceData
import com.valvotra.thesign.resources.Label
import favouritesdata.FavouritesItem
import image.Image
import product.ProductId
import product.SizeVariant

data class FavouritesItemViewEntity(
    val id: ProductId,
    val name: Label,
    val brandName: Label,
    val priceData: PriceData,
    val image: Image,
    val colorName: Label?,
    val chooseSizePlaceholder: Label,
    val isAvailable: Boolean,
    val isOneSize: Boolean,
    val productSizeVariants: List<SizeVariant>,
    val selectedSizeVariant: SizeVariant?,
    val isBeingAddedToCart: Boolean,
    val shareLink: String,
    val favouritesItem: FavouritesItem?,
    val showButtonIcon: Boolean,
)
