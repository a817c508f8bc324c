/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-de" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugDe : Slug {
    override val recoClubSlug: String
        get() = "recoclub-de"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-de"
    override val alsoBroughtSlug: String
        get() = "cart-de"
    override val similarBrandsSlug: String
        get() = "podobne-marki-de"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-de"
}
