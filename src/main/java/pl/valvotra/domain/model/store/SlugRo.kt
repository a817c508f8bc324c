/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-ro" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugRo: Slug {
    override val recoClubSlug: String
        get() = "recoclub-ro"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-ro"
    override val alsoBroughtSlug: String
        get() = "cart-ro"
    override val similarBrandsSlug: String
        get() = "podobne-marki-ro"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-ro"
}
