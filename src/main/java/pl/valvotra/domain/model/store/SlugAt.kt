/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-at" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugAt : Slug {
    override val recoClubSlug: String
        get() = "recoclub-at"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-at"
    override val alsoBroughtSlug: String
        get() = "cart-at"
    override val similarBrandsSlug: String
        get() = "podobne-marki-at"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-at"
}
