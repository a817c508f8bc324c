/*
 * Moves the view model to the chosen category and shows its title before the suspend call, so the
 * title appears while the use case runs. It then replaces categoriesById with the result and
 * rebuilds the list from the new map.
 */
package app.categories.filter

import app.categories.model.CategoryId
import app.filters.CategoriesFilter
import app.resources.toLabel
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R

suspend fun CategoriesFilterViewModel.loadCategories(categoryId: CategoryId, selectedIds: ArrayList<CategoriesFilter>) {
    currentCategoryId = categoryId
    val data = categoriesById[categoryId]
    val title = data?.category?.label?.toLabel() ?: Label.fromResId(R.string.filters_screen_categories)

    state.value = state.value.copy(label = title)

    val result = getCategoriesFilterUseCase(
        selectedIds,
        args.appliedFilters,
        args.productListType
    )

    categoriesById = result

    refreshState()
}
