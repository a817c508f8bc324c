/*
 * Records one history entry: a category with its gender, a list of string pairs, an optional
 * filter key, value and code, an optional search query, a result total and a creation timestamp in
 * milliseconds.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.usecase.common.MainCategory

data class HistoryItem(
    val categoryId: String,
    val categoryName: String,
    val genderName: String,
    val gender: MainCategory?,
    val categoryModel: List<Pair<String, String>>,
    val filterKey: String?,
    val filterValue: String?,
    val filterCode: String?,
    val searchQuery: String?,
    val total: Int?,
    val creation: Long
) {
    /**
     * This constructor stamps creation with System.currentTimeMillis(). It takes total before
     * searchQuery, the reverse of the primary constructor, and swaps them back when delegating.
     */
    constructor(
        categoryId: String,
        categoryName: String,
        genderName: String,
        gender: MainCategory?,
        categoryModel: List<Pair<String, String>>,
        filterKey: String?,
        filterValue: String?,
        filterCode: String?,
        total: Int?,
        searchQuery: String?
    ) : this(
        categoryId,
        categoryName,
        genderName,
        gender,
        categoryModel,
        filterKey,
        filterValue,
        filterCode,
        searchQuery,
        total,
        creation = System.currentTimeMillis()
    )
}
