/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-gr" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugGr: Slug {
    override val recoClubSlug: String
        get() = "recoclub-gr"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-gr"
    override val alsoBroughtSlug: String
        get() = "cart-gr"
    override val similarBrandsSlug: String
        get() = "podobne-marki-gr"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-gr"
}
