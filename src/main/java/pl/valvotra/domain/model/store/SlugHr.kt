/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-hr" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugHr: Slug {
    override val recoClubSlug: String
        get() = "recoclub-hr"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-hr"
    override val alsoBroughtSlug: String
        get() = "cart-hr"
    override val similarBrandsSlug: String
        get() = "podobne-marki-hr"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-hr"
}
