/*
 * One titled group of store details, holding mixed DetailsItem entries such as Label and Text.
 */
package store

data class StoreDetailsSection(
    val sectionTitle: String,
    val sectionItems: ArrayList<DetailsItem>
)
