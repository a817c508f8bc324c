/*
 * Fixed Slug implementation returning literal strings; unlike the other store objects here,
 * personalizedSlug has no store suffix and sameStyleSlug is "app-pdp-1" rather than empty.
 */
package pl.valvotra.domain.model.store

import pl.valvotra.domain.model.ixlera.Slug

object SlugPl : Slug {
    override val recoClubSlug: String
        get() = "recoclub-pl"
    override val designerNewsSlug: String
        get() = "nowosci-projektanta-pl"
    override val alsoBroughtSlug: String
        get() = "cart-pl"
    override val similarBrandsSlug: String
        get() = "podobne-marki-pl"
    override val sameStyleSlug: String
        get() = "app-pdp-1"
    override val personalizedSlug: String
        get() = "mainview2"
}
