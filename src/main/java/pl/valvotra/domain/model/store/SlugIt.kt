/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-it" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugIt: Slug {
    override val recoClubSlug: String
        get() = "recoclub-it"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-it"
    override val alsoBroughtSlug: String
        get() = "cart-it"
    override val similarBrandsSlug: String
        get() = "podobne-marki-it"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-it"
}
