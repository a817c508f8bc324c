/*
 * Fixed Slug implementation whose getters return literal strings, each ending in "-sk" except
 * sameStyleSlug, which returns an empty string; every read gives the same value.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugSk: Slug {
    override val recoClubSlug: String
        get() = "recoclub-sk"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-sk"
    override val alsoBroughtSlug: String
        get() = "cart-sk"
    override val similarBrandsSlug: String
        get() = "podobne-marki-sk"
    override val sameStyleSlug: String
        get() = ""
    override val personalizedSlug: String
        get() = "mainview2-sk"
}
