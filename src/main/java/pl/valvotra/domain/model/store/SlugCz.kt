/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-cz" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugCz : Slug {
    override val recoClubSlug: String
        get() = "recoclub-cz"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-cz"
    override val alsoBroughtSlug: String
        get() = "cart-cz"
    override val similarBrandsSlug: String
        get() = "podobne-marki-cz"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-cz"
}
