/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-ua" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugUa: Slug {
    override val recoClubSlug: String
        get() = "recoclub-ua"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-ua"
    override val alsoBroughtSlug: String
        get() = "cart-ua"
    override val similarBrandsSlug: String
        get() = "podobne-marki-ua"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-ua"
}
