/*
 * Describes one saved search: its text, category, gender and optional filter and query values.
 */
package pl.valvotra.data_local.room.entity

import pl.valvotra.domain.usecase.common.MainCategory

/**
 * creation is stamped with System.currentTimeMillis() when no value is passed.
 */
data class SearchHistoryItem(
    val value: String,
    val categoryId: String,
    val categoryName: String,
    val genderName: String,
    val gender: MainCategory?,
    val categoryModel: List<Pair<Int, String>>,
    val filterKey: String?,
    val filterValue: String?,
    val filterCode: String?,
    val searchQuery: String?,
    val creation: Long = System.currentTimeMillis()
)
