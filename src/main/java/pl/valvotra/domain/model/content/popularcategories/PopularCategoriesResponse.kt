/*
 * Wraps an optional PopularCategoriesModel with an error flag; errorResponse sets the model to
 * null, and because each package declares its own errorResponse, the shared name does not clash.
 */
package pl.valvotra.domain.model.content.popularcategories

data class PopularCategoriesResponse(
    val popularCategoriesModel: PopularCategoriesModel?,
    val withError: Boolean
)

fun errorResponse(withError: Boolean): PopularCategoriesResponse =
    PopularCategoriesResponse(null, withError = withError)
