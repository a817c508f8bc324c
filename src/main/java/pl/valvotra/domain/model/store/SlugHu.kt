/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-hu" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugHu : Slug {
    override val recoClubSlug: String
        get() = "recoclub-hu"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-hu"
    override val alsoBroughtSlug: String
        get() = "cart-hu"
    override val similarBrandsSlug: String
        get() = "podobne-marki-hu"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-hu"
}
