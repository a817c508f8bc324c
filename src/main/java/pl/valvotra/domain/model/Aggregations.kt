/*
 * Bundles filter data for a listing: the current category with its subcategories, nullable
 * producer entries and category entries, each an id and name.
 */
package pl.valvotra.domain.model

data class Aggregations(
    val category: Category,
    val producers: List<Aggregation?>,
    val categories: List<Aggregation>
) {
    class Category(
        val categoryId: String,
        val categoryName: String,
        val filterBrandId: String,
        // Pair<Id, Name>
        val subCategories: List<Pair<String, String>>
    )

    class Aggregation(
        val id: String,
        val name: String
    )

}
