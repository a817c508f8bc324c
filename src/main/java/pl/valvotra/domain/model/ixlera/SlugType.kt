/*
 * Lists the eight slug kinds that Slug.getSlug turns into strings.
 */
package pl.valvotra.domain.model.ixlera

enum class SlugType {
    PERSONALIZED,
    DESIGNER_NEWS,
    SIMILAR_BRANDS,
    PRODUCT_DETAILS_PERSONALIZED,
    USER_PERSONALIZED,
    ALSO_BROUGHT,
    SIMILAR_PRODUCTS,
    SAME_STYLE
}
