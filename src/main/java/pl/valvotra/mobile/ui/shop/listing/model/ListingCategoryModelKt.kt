package pl.valvotra.mobile.ui.shop.listing.model

/**
 * Copies the path list reference as-is into the UI model.
 */
fun pl.valvotra.domain.model.content.listing.ListingCategoryModelDomain.toListingCategoryModel(): ListingCategoryModel =
    ListingCategoryModel(path)
