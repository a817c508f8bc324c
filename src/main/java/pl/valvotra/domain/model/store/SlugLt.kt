/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-lt" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugLt: Slug {
    override val recoClubSlug: String
        get() = "recoclub-lt"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-lt"
    override val alsoBroughtSlug: String
        get() = "cart-lt"
    override val similarBrandsSlug: String
        get() = "podobne-marki-lt"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-lt"
}
