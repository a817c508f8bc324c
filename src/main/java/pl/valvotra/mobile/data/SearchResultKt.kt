/*
 * Converts aggregations, id–name pairs and stored history items into HistoryItemUi values for
 * display. The list functions map each element through the single-item converters. The aggregation
 * and pair converters build a one-entry categoryModel from the id and name and stamp creation with
 * the current time. historyItemToUi instead copies the stored item's fields, including its own
 * creation time.
 */
@file:JvmName("SearchResultKt")

package pl.valvotra.mobile.data

import pl.valvotra.domain.model.Aggregations
import pl.valvotra.domain.model.HistoryItem

fun List<PairIdName>.pairIdNamesToHistoryItems(): List<HistoryItemUi> =
    map { it.pairIdNameToHistoryItemUi() }

/**
 * Gender, filters, search query and total are left null, and the gender name is empty.
 */
fun Aggregations.Aggregation.aggregationToHistoryItemUi(): HistoryItemUi = HistoryItemUi(
    categoryId = this.id,
    categoryName = this.name,
    genderName = "",
    gender = null,
    categoryModel = listOf(this.id to this.name),
    filterKey = null,
    filterValue = null,
    filterCode = null,
    searchQuery = null,
    total = null,
    creation = System.currentTimeMillis()
)

fun PairIdName.pairIdNameToHistoryItemUi(): HistoryItemUi = HistoryItemUi(
    categoryId = this.first,
    categoryName = this.second,
    genderName = "",
    gender = null,
    categoryModel = listOf(this.first to this.second),
    filterKey = this.filterKey,
    filterValue = this.filterValue,
    filterCode = this.filterCode,
    searchQuery = null,
    total = null,
    creation = System.currentTimeMillis()
)

fun List<Aggregations.Aggregation>.aggregationsToHistoryItemUis(): List<HistoryItemUi> =
    map { it.aggregationToHistoryItemUi() }

fun HistoryItem.historyItemToUi(): HistoryItemUi = HistoryItemUi(
    categoryId = categoryId,
    categoryName = categoryName,
    genderName = genderName,
    gender = gender?.toUi(),
    categoryModel = categoryModel,
    filterKey = filterKey,
    filterValue = filterValue,
    filterCode = filterCode,
    searchQuery = searchQuery,
    total = total,
    creation = creation
)
