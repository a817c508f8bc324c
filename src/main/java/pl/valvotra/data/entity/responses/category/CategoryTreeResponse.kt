/*
 * Wraps the top-level category list, and each entry carries its subcategories in its children.
 */
package pl.valvotra.data.entity.responses.category

data class CategoryTreeResponse(
    val items: List<CategoryResponse>
)
