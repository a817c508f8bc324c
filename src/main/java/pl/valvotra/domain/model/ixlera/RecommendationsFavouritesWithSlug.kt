/*
 * Pairs a list of favourite strings with an IxleraItems products value that may be null.
 */
package pl.valvotra.domain.model.ixlera

data class RecommendationsFavouritesWithSlug(
    val favourites: List<String>,
    val products: IxleraItems?
)
