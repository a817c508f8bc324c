/*
 * Drives a category browser that loads a category tree, shows one level at a time and steps down
 * into expandable nodes and back up to their parents. Intents come in through onIntent. Loading
 * runs through launchWithLoading and ends in applyCategories, which rebuilds categoryMap so that
 * every id can find its parent. All rendering goes through updateState, which writes the mapped
 * children and the label into the shared state flow. Navigation to leaf deeplinks and to the
 * previous screen is delegated to moduleNavigator.
 */
package app.categories2

import analytics.AnalyticsTracker
import categoriesui.CategoriesUiState
import categorymodel.CategoryNode
import com.valvotra.modivoapp.feature.search.common.CategoriesScreenArgs
import app.analytics.event.GenericCategorySelectEvent
import identifiers.CategoryId
import kotlinx.coroutines.flow.MutableStateFlow
import labels.toLabel
import mappers.toUiModel
import mvi.BaseViewModel
import app.di8.AppNavigatorHost
import usecases.GetCategoriesUseCase
import viewmodels.launchWithLoading

class CategoriesViewModel(
    val screenArgs: CategoriesScreenArgs,
    val moduleNavigator: AppNavigatorHost,
    val getCategoriesUseCase: GetCategoriesUseCase,
) : BaseViewModel() {

    /**
     * Starts with no categories and takes its label from the screen arguments' category name, so
     * the title can show before the first load finishes.
     */
    val state = MutableStateFlow(
        CategoriesUiState(
            categories = emptyList(),
            label = screenArgs.categoryName?.toLabel()
        )
    )

    val isLoading = MutableStateFlow(false)

    var selectedNode: CategoryNode? = null
    /**
     * Id of the level currently shown, or null at the top level; BackPressed uses it to look up
     * the parent.
     */
    var selectedId: CategoryId? = null

    /**
     * Index from every id in the loaded tree to its parent id and node, rebuilt on each load.
     */
    var categoryMap = emptyMap<CategoryId, CategoryTreeEntry>()
    var categories = emptyList<CategoryNode>()

    fun onIntent(intent: CategoriesIntent) {
        when (intent) {
            CategoriesIntent.ScreenResumed -> loadCategories()

            is CategoriesIntent.BackPressed -> {
                // With no selection the screen is already at the top level, so back leaves the
                // screen instead of stepping up.
                val id = selectedId ?: run {
                    moduleNavigator.navigateBack()
                    return
                }

                // Step one level up: show the parent's children, or the root list when there is no parent
                val parentId = categoryMap[id]?.parentId
                // Example: with root A holding B holding C and C shown, the parent of C is B, so
                // B's children are shown and B becomes the selection.
                parentId?.let { categoryMap[it]?.node }?.also {
                    selectedId = parentId
                    updateState(it, it.children)
                } ?: run {
                    // Leaves the top level; the label follows selectedNode, which is null unless
                    // something set it.
                    selectedId = null
                    updateState(selectedNode, categories)
                }
            }

            is CategoriesIntent.CategorySelected -> {
                val category = intent.category
                val position = intent.position

                // Expandable nodes open in place; leaves without a deeplink do nothing at all.
                if (category.isExpandable) {
                    selectedId = category.id
                    updateState(category, category.children)
                } else {
                    category.deeplink?.also {
                        // The analytics event is tracked before navigation, with the tapped list
                        // position and the deeplink URL.
                        GenericCategorySelectEvent(
                            category.id.value,
                            position,
                            it.url
                        ).also(AnalyticsTracker::track)

                        moduleNavigator.appNavigator.navigate(it)
                    }
                }
            }

            // With nothing shown the initial load is retried; otherwise the same selection is
            // reloaded.
            is CategoriesIntent.LoadRequested -> loadCategories()
        }
    }

    fun loadCategories() {
        // Clears any earlier error first, so a retry does not keep showing it while the new
        // request runs.
        state.value = state.value.copy(error = null)
        launchWithLoading(
            block = {
                applyCategories(selectedNode, getCategoriesUseCase())
            },
            onError = {
                state.value = state.value.copy(error = it)
            },
            loadingState = isLoading,
        )
    }

    /**
     * A null node list renders as an empty list, and a null node gives a null label.
     */
    fun updateState(node: CategoryNode?, nodes: List<CategoryNode>?) {
        state.value = state.value.copy(
            categories = nodes?.map { it.toUiModel() }.orEmpty(),
            label = node?.name?.toLabel()
        )
    }

    fun applyCategories(node: CategoryNode?, nodes: List<CategoryNode>) {
        selectedNode = node

        // When selectedNode is set, its children are used as the root list and the fetched nodes
        // are ignored.
        categories = if (node != null) node.children.orEmpty() else nodes

        // Top-level nodes are flattened with a null parent, so stepping back from one of them
        // reaches the root list; when ids repeat, toMap keeps the last entry.
        categoryMap = categories.flatMap { flattenTree(null, it) }.toMap()

        updateState(selectedNode, categories)
    }

    companion object {
        /**
         * Searches depth first and returns the first hit. An expandable match selects itself,
         * while a leaf match selects the node passed in as its parent. Example: for roots [A] with
         * the leaf B under A, a search for B recurses with A as the parent and returns
         * CategorySelection(A). A leaf matched at the top with a null selectedNode gives null, so
         * the search moves on.
         */
        fun findSelection(
            categoryId: CategoryId,
            selectedNode: CategoryNode?,
            nodes: List<CategoryNode>?
        ): SelectionResult? = nodes?.firstNotNullOfOrNull {
            when {
                it.id == categoryId -> {
                    if (it.isExpandable) CategorySelection(it) else selectedNode?.let(::CategorySelection)
                }

                else -> findSelection(categoryId, it, it.children)
            }
        }

        // Pairs every node id with its node and the id of its parent
        fun flattenTree(
            parentId: CategoryId?,
            node: CategoryNode
        ): List<Pair<CategoryId, CategoryTreeEntry>> =
            listOf(node.id to CategoryTreeEntry(parentId, node)) + node.children.orEmpty()
                .filterNot { it.id == node.id }
                .flatMap { flattenTree(node.id, it) }
    }
}
