/*
 * Maps a domain BrandWithSingleFilter to BrandWithFilter, converting the single filter only when
 * it is present and otherwise leaving filterToShow null.
 */
@file:JvmName("BrandWithFilterKt")

package pl.valvotra.mobile.data.product

import pl.valvotra.domain.model.filter.BrandWithSingleFilter
import pl.valvotra.mobile.data.filter.toFilterToShow

fun BrandWithSingleFilter.toBrandWithFilter() =
    BrandWithFilter(
        brandName = this.brandName,
        filterToShow = this.singleFilter?.toFilterToShow(),
        categoryId = this.categoryId)
