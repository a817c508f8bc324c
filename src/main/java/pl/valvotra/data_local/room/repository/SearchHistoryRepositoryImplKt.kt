/*
 * Maps a domain HistoryItem to the Room entity. value joins categoryName and genderName with "_",
 * so "Shoes" and "Men" give "Shoes_Men". Category model keys are parsed as Int, and a key that is
 * not numeric becomes 0.
 */
package pl.valvotra.data_local.room.repository

import pl.valvotra.data_local.room.entity.SearchHistoryItem
import pl.valvotra.domain.model.HistoryItem

fun HistoryItem.toSearchHistoryItem(): SearchHistoryItem =
    SearchHistoryItem(
        value = categoryName + "_" + genderName,
        categoryId = categoryId,
        categoryName = categoryName,
        genderName = genderName,
        gender = gender,
        categoryModel = categoryModel.map { (it.first.toIntOrNull() ?: 0) to it.second },
        filterKey = filterKey,
        filterValue = filterValue,
        filterCode = filterCode,
        searchQuery = searchQuery,
        creation = creation
    )
