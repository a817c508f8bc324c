/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-bg" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugBg : Slug {
    override val recoClubSlug: String
        get() = "recoclub-bg"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-bg"
    override val alsoBroughtSlug: String
        get() = "cart-bg"
    override val similarBrandsSlug: String
        get() = "podobne-marki-bg"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-bg"
}
