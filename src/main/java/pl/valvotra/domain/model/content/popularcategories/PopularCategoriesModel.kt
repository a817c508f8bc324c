/*
 * Groups a title with its list of ContentCategoryWithImage entries, which may be empty.
 */
package pl.valvotra.domain.model.content.popularcategories

data class PopularCategoriesModel(
    val title: String,
    val categories: List<ContentCategoryWithImage>
)
