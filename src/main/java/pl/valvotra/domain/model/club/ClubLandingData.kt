/*
 * Gathers the landing's banners, membership flag, status list, optional slug, favourite SKUs and
 * web store; only clubSlug may be null.
 */
package pl.valvotra.domain.model.club

import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.store.WebStore

data class ClubLandingData(
    val landingBanners: ClubLandingBanners,
    val userIsInClub: Boolean,
    val clubStatuses: List<TeldaTraData>,
    val clubSlug: String?,
    val favoriteProductSkus: List<ProductSku>,
    val webStore: WebStore
)
