/*
 * Converts between the domain SelectedCategoryApi and the parcelable SelectedCategory in both
 * directions, so converting one way and back again gives the same values.
 */
package pl.valvotra.mobile.data.filter

import pl.valvotra.domain.model.filter.SelectedCategoryApi

/**
 * Field-by-field mapping of id, name and the flag.
 */
fun SelectedCategoryApi.apiToSelectedCategory(): SelectedCategory {
    return SelectedCategory(
        id = id,
        name = name,
        originalCategoryIdIsNull = originalCategoryIdIsNull
    )
}

fun SelectedCategory.selectedCategoryToApi(): SelectedCategoryApi {
    return SelectedCategoryApi(
        id = id,
        name = name,
        originalCategoryIdIsNull = originalCategoryIdIsNull
    )
}
