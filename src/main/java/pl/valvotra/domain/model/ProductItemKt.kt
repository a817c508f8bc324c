/*
 * Updates lists of ProductItem for favourite state and promo pricing. Three of these functions set
 * isFavourite on the original instances, so the input list sees the change. applyPromoPrice
 * returns copies instead.
 */
package pl.valvotra.domain.model

/**
 * Every item whose id matches is flipped, including duplicates. With no match, every item keeps
 * its state.
 */
public fun kotlin.collections.List<pl.valvotra.domain.model.ProductItem>.toggleFavouriteByOfferId(offerId : kotlin.String) : kotlin.collections.List<pl.valvotra.domain.model.ProductItem> {
	return map { item ->
		if (item.id == offerId) {
			item.isFavourite = !item.isFavourite
		}
		item
	}
}

public fun kotlin.collections.List<pl.valvotra.domain.model.ProductItem>.applyPromoPrice() : kotlin.collections.List<pl.valvotra.domain.model.ProductItem> {
	// Moves the promo price (if any) into the price and clears the promo price
	return map { item ->
		item.copy(price = item.promoPrice ?: item.price, promoPrice = null)
	}
}

public fun kotlin.collections.List<pl.valvotra.domain.model.ProductItem>.markWishlisted(wishlist : kotlin.collections.List<pl.valvotra.domain.model.WishListProduct>) : kotlin.collections.List<pl.valvotra.domain.model.ProductItem> {
	return map { item ->
		item.isFavourite = wishlist.map { it.sku.value }.contains(item.id)
		item
	}
}

public fun kotlin.collections.List<pl.valvotra.domain.model.ProductItem>.markFavourites(favourites : kotlin.collections.List<kotlin.String>) : kotlin.collections.List<pl.valvotra.domain.model.ProductItem> {
	return map { item ->
		item.isFavourite = favourites.contains(item.id)
		item
	}
}
