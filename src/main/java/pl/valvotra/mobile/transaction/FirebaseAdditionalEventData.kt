/*
 * Optional item attributes: every property defaults to null, so callers pass only the ones they
 * know, by name.
 */
package pl.valvotra.mobile.transaction

data class FirebaseAdditionalEventData(
    val itemType: String? = null,
    val itemPromo: String? = null,
    val itemVideo: Boolean? = null,
    val item3dView: Boolean? = null,
    val itemPriceCatalogMin: Double? = null,
    val availability: Boolean? = null,
    val productRating: String? = null,
    val productRatingsCount: Int? = null
)
