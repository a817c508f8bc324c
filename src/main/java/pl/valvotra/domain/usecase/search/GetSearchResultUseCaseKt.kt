/*
 * Applies filterAvailable to every SearchResultForCategory in a list. JvmName fixes the generated
 * class name for Java callers, and the Single variant does the same work inside map.
 */
@file:JvmName("GetSearchResultUseCaseKt")

package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.filterAvailable

fun Single<List<SearchResultForCategory>>.removeZeroPriceInSingle(): Single<List<SearchResultForCategory>> = map(::removeZeroPriceInList)

fun removeZeroPriceInList(list: List<SearchResultForCategory>): List<SearchResultForCategory> = list.map { it.filterAvailable() }
