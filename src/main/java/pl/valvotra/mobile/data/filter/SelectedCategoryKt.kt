package pl.valvotra.mobile.data.filter

import pl.valvotra.domain.model.filter.SelectedCategoryApi

/**
 * Field-by-field mapping; name is carried as categoryName and id as categoryId.
 */
fun SelectedCategoryApi.apiToSelectedCategory(): SelectedCategory {
    return SelectedCategory(
        id = categoryId,
        name = categoryName,
        originalCategoryIdIsNull = originalCategoryIdIsNull
    )
}

/**
 * Inverse of apiToSelectedCategory, so a round trip keeps all three fields.
 */
fun SelectedCategory.selectedCategoryToApi(): SelectedCategoryApi {
    return SelectedCategoryApi(
        categoryId = id,
        categoryName = name,
        originalCategoryIdIsNull = originalCategoryIdIsNull
    )
}
