/*
 * Maps category and search text field by field between FilterParameters and its API form; a null
 * category stays null in either direction.
 */
package pl.valvotra.mobile.data.filter

import pl.valvotra.domain.model.filter.FilterParametersApi

fun FilterParameters.toFilterParametersApi() = FilterParametersApi(
    selectedCategoryApi = selectedCategory?.selectedCategoryToApi(),
    searchText = searchText,
)

fun FilterParametersApi.toFilterParameters() = FilterParameters(
    selectedCategory = selectedCategoryApi?.apiToSelectedCategory(),
    searchText = searchText,
)
