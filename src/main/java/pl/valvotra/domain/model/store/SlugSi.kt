/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-si" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugSi: Slug {
    override val recoClubSlug: String
        get() = "recoclub-si"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-si"
    override val alsoBroughtSlug: String
        get() = "cart-si"
    override val similarBrandsSlug: String
        get() = "podobne-marki-si"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-si"
}
