/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-fr" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugFr: Slug {
    override val recoClubSlug: String
        get() = "recoclub-fr"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-fr"
    override val alsoBroughtSlug: String
        get() = "cart-fr"
    override val similarBrandsSlug: String
        get() = "podobne-marki-fr"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-fr"
}
