package pl.valvotra.mobile.ui.bf

import pl.valvotra.domain.model.content.bf.BlackFridayCategoryWithFilterModel
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.addFilterValue
import pl.valvotra.mobile.data.filter.toFilterModel

// Adds the category's brand filter to the filter model, starting from an empty model when there is none.
fun BlackFridayCategoryWithFilterModelUI.toFilterModel(): FilterModel? {
    // With no brand filter the existing model is returned unchanged, so the result is null only
    // when both are null.
    return (blackFridayCategoryUI.brandFilter?.let { brandFilter ->
        filterModel?.addFilterValue(brandFilter) ?: FilterModel.fromSelectedFilters(mutableMapOf()).addFilterValue(brandFilter)
    } ?: filterModel)
}

/**
 * A null API filter model maps to a null filterModel, which toFilterModel later treats as "no
 * filters yet".
 */
fun BlackFridayCategoryWithFilterModel.toBlackFridayCategoryWithFilterModelUI() = BlackFridayCategoryWithFilterModelUI(
    blackFridayCategoryUI = blackFridayCategory.toCategoryUI(),
    filterModel = filterModelApi?.toFilterModel()
)
