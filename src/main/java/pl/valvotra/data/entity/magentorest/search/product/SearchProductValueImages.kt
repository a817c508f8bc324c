/*
 * Holds a non-null list of image items, each of which can be turned into an OfferImage.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductValueImages(
    val value: List<SearchProductValueImagesItem>
)
