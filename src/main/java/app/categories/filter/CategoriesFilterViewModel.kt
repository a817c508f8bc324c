/*
 * Drives a category filter screen by keeping a set of selected category ids and a current position
 * in the category tree, then rebuilding the screen state from both after every change.
 * handleIntent receives the screen's intents. Multiple-selection categories toggle ids in
 * selectedIds. A single-selection category either opens its children or, as a leaf, starts
 * selectCategory, which runs loadCategories through doCall with isLoading as its loading flag and
 * replaces the shared categoriesById map. refreshState and emitState turn the position and
 * selection into state. Going back walks parentId links until it reaches initialCategoryId, and
 * then applySelection returns the result through moduleNavigator.
 */
package app.categories.filter

import androidx.compose.runtime.b_2
import app.base.BaseViewModel
import app.base.calls.doCall
import app.categories.defaults.categoriesFilterState
import app.categories.domain.GetCategoriesFilterContinuation
import app.categories.model.CategoryId
import app.categories.navigation.ModuleNavigator
import app.filters.CategoriesFilter
import app.filters.CategoryFilter
import app.filters.GetRessetCouponsContinuation
import app.filters.mapping.groupByCategory
import app.resources.toLabel
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.productlisting.common.CategoriesFilterScreenArgs
import com.valvotra.modivoapp.feature.productlisting.filter.navResults.CategoriesFilterScreenNavResult
import com.valvotra.thesign.resources.Label
import errors.mapToError
import errorviews.toAppErrorViewEntity
import kotlinx.coroutines.flow.MutableStateFlow
import pl.valvotra.modivoapp.R

class CategoriesFilterViewModel(
    internal val args: CategoriesFilterScreenArgs,
    private val moduleNavigator: ModuleNavigator,
    internal val getCategoriesFilterUseCase: GetCategoriesFilterContinuation,
) : BaseViewModel() {

    // state
    val state = MutableStateFlow(categoriesFilterState())
    val isLoading = MutableStateFlow(false)

    // Children of the applied category, or the top level when none of them is applied
    private val baseCategories: List<CategoryFilter> = run {
        val categoriesFilter = args.appliedFilters
            .filterIsInstance<CategoriesFilter>()
            .firstOrNull()

        val activeIds = categoriesFilter?.categoryIds ?: emptyList()

        args.filter.categories
            .firstOrNull { it.id in activeIds }
            ?.children
            ?: args.filter.categories
    }
    /**
     * This map is replaced wholesale after each load, so ids looked up later must exist in the
     * newest map.
     */
    var categoriesById: Map<CategoryId, GetRessetCouponsContinuation> = args.filter.categories.groupByCategory()

    /**
     * This is a mutable copy, so toggles never change args.selectedCategories, and applySelection
     * can still compare against the original.
     */
    private val selectedIds = ArrayList(args.selectedCategories)

    /**
     * This is the first applied id that is also a key of the map built at construction, or null if
     * none is.
     */
    private val initialCategoryId: CategoryId? = args.appliedFilters
        .filterIsInstance<CategoriesFilter>()
        .firstOrNull()
        ?.categoryIds
        ?.firstOrNull { categoriesById.containsKey(it) }

    internal var currentCategoryId: CategoryId? = null

    init {
        // OnClickGoBack compares against this starting point to decide whether to leave the screen
        // or move up one level.
        currentCategoryId = initialCategoryId
    }

    fun handleIntent(intent: CategoriesFilterIntent) {
        when (intent) {
            CategoriesFilterIntent.OnClickApply -> {
                applySelection()
            }

            CategoriesFilterIntent.OnClickClearFilters -> {
                selectedIds.clear()
                refreshState()
            }

            CategoriesFilterIntent.OnClickGoBack -> {
                // At the starting level, going back ends the screen and returns the selection.
                if (currentCategoryId == initialCategoryId) {
                    applySelection()
                } else {
                    val currentData = categoriesById[currentCategoryId]
                    val parent = currentData?.parentId?.let { categoriesById[it] }
                    val parentCategory = parent?.category

                    // With a known parent, the list steps up one level. If the parent id is
                    // missing from the map, the list resets to the starting point instead.
                    if (parentCategory != null) {
                        currentCategoryId = currentData?.parentId
                        emitState(parentCategory, parentCategory.children)
                    } else {
                        currentCategoryId = initialCategoryId
                        refreshState()
                    }
                }
            }

            CategoriesFilterIntent.OnGoToNextSelection -> refreshState()
            CategoriesFilterIntent.OnTryAgain -> {
                // A retry repeats the last load for the current category and does nothing while no
                // category is current.
                val categoryId = currentCategoryId ?: return
                selectCategory(categoryId)
            }

            is OnCategorySelected -> {
                val item = intent.categoriesFilterViewItem
                val categoryId = item.category.id
                val category = item.category

                // Picking an unselected item adds it to the earlier choices; tapping a selected one
                // clears it.
                if (category.allowsMultipleSelection) {
                    // The contains check before adding keeps selectedIds free of duplicates.
                    if (selectedIds.contains(categoryId)) {
                        selectedIds.remove(categoryId)
                    } else {
                        selectedIds.add(categoryId)
                    }
                    refreshState()
                } else {
                    // A leaf loads data for itself, while a category with children only moves the
                    // position down and redraws.
                    if (category.children.isEmpty()) {
                        selectCategory(categoryId)
                    } else {
                        currentCategoryId = categoryId
                        refreshState()
                    }
                }
            }
        }
    }

    private fun selectCategory(categoryId: CategoryId) {
        // The old error is cleared first so a retry does not keep showing a stale error view while
        // it loads.
        state.value = state.value.copy(appErrorViewEntity = null)

        // Any existing category filter is swapped for one holding only this id, and the other
        // filters are kept. For example, [Price, Categories([3])] becomes [Price,
        // Categories([id])], with the new filter appended last.
        val updatedFilters = ArrayList(args.userAppliedFilters).apply {
            removeIf { it is CategoriesFilter }
            add(CategoriesFilter(listOf(categoryId)))
        }

        // On failure, the loading flag is reset by hand and the mapped error is stored in state,
        // where OnTryAgain can retry.
        doCall(
            action = {
                loadCategories(categoryId, updatedFilters)
            },
            onError = {
                isLoading.value = false
                state.value = state.value.copy(appErrorViewEntity = it.mapToError().toAppErrorViewEntity())
            },
            loadingState = isLoading
        )
    }

    internal fun refreshState() {
        // A null id, or an id missing from the current map, falls back to the base list with the
        // default title.
        val currentData = categoriesById[currentCategoryId]
        val currentCategory = currentData?.category

        if (currentCategory != null) {
            emitState(currentCategory, currentCategory.children)
        } else {
            emitState(null, baseCategories)
        }
    }

    private fun emitState(
        currentCategory: CategoryFilter?,
        categories: List<CategoryFilter>?,
    ) {
        // Selected ids that are not keys of the current map are left out of this list but still
        // counted in selectedIds.size below.
        val selectedCategories = categoriesById
            .filterKeys { it in selectedIds }
            .values
            .map { it.category }

        val items = categories
            ?.map { category ->
                b_2.K(category, selectedCategories, category)
            }
            ?: emptyList()

        // Without a current category, for example at the base level, the title is the generic
        // categories string resource.
        val title = currentCategory?.label?.toLabel()
            ?: Label.fromResId(R.string.filters_screen_categories)

        val count = selectedIds.size

        state.value = state.value.copy(
            label = title,
            categories = items,
            selectedItemsCount = count.takeIf { it > 0 },
            showClearFiltersButton = selectedIds.isNotEmpty()
        )
    }

    private fun applySelection() {
        // Comparing sets ignores order and duplicates, so [1, 2] against [2, 1] counts as
        // unchanged.
        val initialSelectedIds = args.selectedCategories.toSet()
        val currentSelectedIds = selectedIds.toSet()

        // Unchanged selection closes the screen without a result
        if (initialSelectedIds == currentSelectedIds) {
            moduleNavigator.goBack()
        } else {
            moduleNavigator.navigateBack(
                NavigationResult(
                    CategoriesFilterScreenNavResult(
                        CategoriesFilter(currentSelectedIds.toList()),
                    )
                )
            )
        }
    }
}
