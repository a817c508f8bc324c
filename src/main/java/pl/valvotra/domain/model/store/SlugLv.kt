/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-lv" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugLv: Slug {
    override val recoClubSlug: String
        get() = "recoclub-lv"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-lv"
    override val alsoBroughtSlug: String
        get() = "cart-lv"
    override val similarBrandsSlug: String
        get() = "podobne-marki-lv"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-lv"
}
